package com.github.tvbox.osc.ui.activity;

/**
 * Seeds, predicates and the gate read by the flattened state machines and by the guarded
 * wrappers. The seeds are 687; the predicates and the gate are negative, the sign on which the
 * wrappers forward and the flattened methods take their working branches.
 */
public class ActivityCounters {
    public static int counter = 687;
    public static int seed = 687;
    public static int valueE = 687;
    public static int bias = 687;
    public static int factor = 687;
    public static int offset = 687;

    /** Label to state: the label's hash, which is the case value of that label. */
    public static int stateOf(String label) {
        return label.hashCode();
    }

    public static int counterValue() {
        return -1;
    }

    public static int check() {
        return -1;
    }

    public static int tick() {
        return -1;
    }

    public static int nextValue() {
        return -1;
    }

    public static int reset() {
        return -1;
    }

    /** Label to state, as ActivityCounters.stateOf. */
    public static int jumpTo(String label) {
        return ActivityCounters.stateOf(label);
    }

    /** Label to state, as ActivityCounters.stateOf. */
    public static int jump(String label) {
        return ActivityCounters.stateOf(label);
    }

    /** Label to state, as ActivityCounters.stateOf. */
    public static int dispatch(String label) {
        return ActivityCounters.stateOf(label);
    }

    /** Label to state, as ActivityCounters.stateOf. */
    public static int nextState(String label) {
        return ActivityCounters.stateOf(label);
    }
}
