package com.google.android.exoplayer2;

// Stand-in for ExoPlayer's Player (and Player.Commands) as the app's obfuscated ExoPlayer build carried it (not to be had);
// types only: ui.ListenerRouter hands them on.
public interface Player {
    final class Commands {
    }
}
