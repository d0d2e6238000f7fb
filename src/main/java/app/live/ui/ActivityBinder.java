package app.live.ui;

import com.github.tvbox.osc.ui.activity.LivePlayActivity;

/** Holds the live screen the popup was built for. */
public final class ActivityBinder {
    public final LivePlayActivity activity;

    public ActivityBinder(LivePlayActivity activity) {
        this.activity = activity;
    }
}
