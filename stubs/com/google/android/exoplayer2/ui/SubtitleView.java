package com.google.android.exoplayer2.ui;

// Stand-in for ExoPlayer's SubtitleView (exoplayer-ui) as the app's obfuscated ExoPlayer build carried it (not to be had);
// a type only: LivePlayActivity.subtitleView has it.
import android.content.Context;
import android.widget.FrameLayout;

public class SubtitleView extends FrameLayout {
    public SubtitleView(Context context) {
        super(context);
    }
}
