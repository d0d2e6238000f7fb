package com.google.android.exoplayer2.trackselection;

// Stand-in for ExoPlayer's TrackSelectionParameters as the app's obfuscated ExoPlayer build carried it (not to be had);
// a value type only: ui.ListenerRouter hands it on.
public class TrackSelectionParameters {
}
