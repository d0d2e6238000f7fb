package com.github.tvbox.osc.ui.activity;

import app.data.ApiConfig;

/**
 * Seeds, predicates and gates read by the flattened state machines and by the guarded wrappers.
 * The seeds are 204; the predicates and gates are negative, the sign on which the wrappers
 * forward and the flattened methods take their working branches.
 */
public class ActivityGateOne {
    public static int gateMask = 204;
    public static int seed = 204;
    public static int offsetB = 204;
    public static int sizeValue = 204;
    public static int limit = 204;
    public static int counterValue = 204;
    public static int skip = 204;

    public static int gateValue() {
        return -1;
    }

    public static int gateValueOne() {
        return -1;
    }

    public static int check() {
        return -1;
    }

    public static int gateLevel() {
        return -1;
    }

    public static int signValue() {
        return -1;
    }

    public static int nextCounter() {
        return -1;
    }

    public static int reset() {
        return -1;
    }

    public static int resetHint() {
        return -1;
    }

    /** The gate token start-up hands to ActivityNavigator.handle. */
    public static int token() {
        return gateValue();
    }

    /** Takes the start-up ApiConfig and gives it back. */
    public static ApiConfig consume(ApiConfig config) {
        return config;
    }

    /** Label to state, as ActivityCounters.stateOf. */
    public static int stateOf(String label) {
        return ActivityCounters.stateOf(label);
    }

    /** Label to state, as ActivityCounters.stateOf. */
    public static int gateOf(String label) {
        return ActivityCounters.stateOf(label);
    }

    /** Label to state, as ActivityCounters.stateOf. */
    public static int jumpTo(String label) {
        return ActivityCounters.stateOf(label);
    }

    /** Label to state, as ActivityCounters.stateOf. */
    public static int nextState(String label) {
        return ActivityCounters.stateOf(label);
    }

    /** Label to state, as ActivityCounters.stateOf. */
    public static int stateFor(String label) {
        return ActivityCounters.stateOf(label);
    }

    /** Label to state, as ActivityCounters.stateOf. */
    public static int pickState(String label) {
        return ActivityCounters.stateOf(label);
    }
}
