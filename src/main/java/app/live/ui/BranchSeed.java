package app.live.ui;

import com.github.tvbox.osc.ui.activity.ActivityCounters;

/** Seed (655, as GuardedCalls.flag) and negative step of the popup's state machines. */
public class BranchSeed {
    public static int seed = 655;

    public static int step() {
        return -1;
    }

    /** Label to state, as ActivityCounters.stateOf. */
    public static int jump(String label) {
        return ActivityCounters.stateOf(label);
    }
}
