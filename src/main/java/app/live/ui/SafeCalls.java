package app.live.ui;

import com.github.tvbox.osc.ui.activity.ActivityCounters;

/** Seed (62) and positive gate of the safe calls. */
public class SafeCalls {
    public static int limit = 62;
    public static int maskSeed = 62;

    public static int safeValue() {
        return 1;
    }

    /** Label to state, as ActivityCounters.stateOf. */
    public static int goTo(String label) {
        return ActivityCounters.stateOf(label);
    }
}
