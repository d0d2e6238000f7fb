package app.live.ui;

import com.github.tvbox.osc.ui.activity.ActivityCounters;

/** Seeds (62) and the positive predicates and gate of the popup's state machines and wrappers. */
public class ControlFlowHelperE {
    public static int valueD = 62;
    public static int limitA = 62;
    public static int budget = 62;
    public static int level = 62;

    public static int flowValueE() {
        return 1;
    }

    public static int check() {
        return 1;
    }

    public static int readSign() {
        return 1;
    }

    /** Label to state, as ActivityCounters.stateOf. */
    public static int stateOf(String label) {
        return ActivityCounters.stateOf(label);
    }

    /** Label to state, as ActivityCounters.stateOf. */
    public static int jumpTo(String label) {
        return ActivityCounters.stateOf(label);
    }
}
