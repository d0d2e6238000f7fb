package com.google.android.exoplayer2.audio;

// Stand-in for ExoPlayer's AudioAttributes as the app's obfuscated ExoPlayer build carried it (not to be had);
// a value type only: ui.ListenerRouter hands it on.
public final class AudioAttributes {
}
