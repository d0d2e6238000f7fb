package com.google.android.exoplayer2.video;

// Stand-in for ExoPlayer's VideoSize as the app's obfuscated ExoPlayer build carried it (not to be had);
// a value type only: ui.ListenerRouter hands it on.
public final class VideoSize {
}
