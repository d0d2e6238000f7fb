package com.google.android.exoplayer2.source;

// Stand-in for ExoPlayer's TrackGroup as the app's obfuscated ExoPlayer build carried it (not to be had);
// a group of length tracks.
public final class TrackGroup {
    public final int length;

    public TrackGroup(int length) {
        this.length = length;
    }
}
