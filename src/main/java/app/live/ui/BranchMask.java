package app.live.ui;

import com.github.tvbox.osc.ui.activity.ActivityCounters;

/** Seed (62, as SafeCalls.limit) and positive step of the popup's state machines. */
public class BranchMask {
    public static int mask = 62;

    public static int advance() {
        return 1;
    }

    /** Label to state, as ActivityCounters.stateOf. */
    public static int jump(String label) {
        return ActivityCounters.stateOf(label);
    }
}
