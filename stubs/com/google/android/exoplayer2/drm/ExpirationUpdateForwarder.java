package com.google.android.exoplayer2.drm;

import android.media.MediaDrm;

// Stand-in for a shrunk lambda of the app's obfuscated ExoPlayer build (FrameworkMediaDrm's expiration listener; not
// to be had): it passes MediaDrm's expiration updates on to the player's listener.
public final class ExpirationUpdateForwarder implements MediaDrm.OnExpirationUpdateListener {
    public final MediaDrm.OnExpirationUpdateListener listener;

    public ExpirationUpdateForwarder(MediaDrm.OnExpirationUpdateListener listener) {
        this.listener = listener;
    }

    @Override
    public void onExpirationUpdate(MediaDrm mediaDrm, byte[] sessionId, long expirationTimeMs) {
        listener.onExpirationUpdate(mediaDrm, sessionId, expirationTimeMs);
    }
}
