package app.live.ui;

/** Seed (655, as GuardedCalls.flag) and negative predicate of the constructor's state machine. */
public class FlowGuard {
    public static int seed = 655;

    public static int check() {
        return -1;
    }
}
