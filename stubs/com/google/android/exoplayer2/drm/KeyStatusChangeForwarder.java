package com.google.android.exoplayer2.drm;

import android.media.MediaDrm;

import java.util.List;

// Stand-in for a shrunk lambda of the app's obfuscated ExoPlayer build (FrameworkMediaDrm's key-status listener; not
// to be had): it passes MediaDrm's key-status changes on to the player's listener.
public final class KeyStatusChangeForwarder implements MediaDrm.OnKeyStatusChangeListener {
    public final MediaDrm.OnKeyStatusChangeListener listener;

    public KeyStatusChangeForwarder(MediaDrm.OnKeyStatusChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onKeyStatusChange(MediaDrm mediaDrm, byte[] sessionId, List<MediaDrm.KeyStatus> keyInformation, boolean hasNewUsableKey) {
        listener.onKeyStatusChange(mediaDrm, sessionId, keyInformation, hasNewUsableKey);
    }
}
