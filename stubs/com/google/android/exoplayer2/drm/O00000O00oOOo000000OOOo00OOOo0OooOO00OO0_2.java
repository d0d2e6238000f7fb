package com.google.android.exoplayer2.drm;

import android.media.MediaDrm;

// Stand-in for a shrunk lambda of the app's obfuscated ExoPlayer build (FrameworkMediaDrm's expiration listener; not
// to be had): it passes MediaDrm's expiration updates on to the player's listener.
public final class O00000O00oOOo000000OOOo00OOOo0OooOO00OO0_2 implements MediaDrm.OnExpirationUpdateListener {
    public final MediaDrm.OnExpirationUpdateListener listener;

    public O00000O00oOOo000000OOOo00OOOo0OooOO00OO0_2(MediaDrm.OnExpirationUpdateListener listener) {
        this.listener = listener;
    }

    @Override
    public void onExpirationUpdate(MediaDrm mediaDrm, byte[] sessionId, long expirationTimeMs) {
        listener.onExpirationUpdate(mediaDrm, sessionId, expirationTimeMs);
    }
}
