package app.live.ui;

import com.github.tvbox.osc.ui.activity.ActivityCounters;

/** Seed (655, the value of ControlFlowHelperD.opaqueKey) and negative gate of the guarded calls. */
public class GuardedCalls {
    public static int flag = 655;

    public static int guardValue() {
        return -1;
    }

    public static int reset() {
        return -1;
    }

    /** Label to state, as ActivityCounters.stateOf. */
    public static int nextState(String label) {
        return ActivityCounters.stateOf(label);
    }
}
