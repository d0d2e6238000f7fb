package app.live.ui;

import com.github.tvbox.osc.ui.activity.ActivityCounters;

/** Seed (62, as SafeCalls.limit) and positive predicate of the constructor's state machine. */
public class FlowSwitch {
    public static int seed = 62;

    public static int check() {
        return 1;
    }

    /** Label to state, as ActivityCounters.stateOf. */
    public static int stateOf(String label) {
        return ActivityCounters.stateOf(label);
    }
}
