package app.live.ui;

import com.github.tvbox.osc.ui.activity.ActivityCounters;

/** Seed (655, as GuardedCalls.flag) and negative predicate of the constructor's state machine. */
public class FlowGuard {
    public static int seed = 655;

    public static int check() {
        return -1;
    }

    /** Label to state, as ActivityCounters.stateOf. */
    public static int stateOf(String label) {
        return ActivityCounters.stateOf(label);
    }
}
