package app.live.ui;

/** Seed (62, as SafeCalls.limit) and positive predicate of the constructor's state machine. */
public class FlowSwitch {
    public static int seed = 62;

    public static int check() {
        return 1;
    }
}
