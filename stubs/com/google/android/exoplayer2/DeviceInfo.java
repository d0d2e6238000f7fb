package com.google.android.exoplayer2;

// Stand-in for ExoPlayer's DeviceInfo as the app's obfuscated ExoPlayer build carried it (not to be had);
// a value type only: ui.ListenerRouter hands it on.
public final class DeviceInfo {
}
