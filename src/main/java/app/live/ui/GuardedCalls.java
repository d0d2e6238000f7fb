package app.live.ui;

/** Seed (655, the value of ControlFlowHelperD.opaqueKey) and negative gate of the guarded calls. */
public class GuardedCalls {
    public static int flag = 655;

    public static int guardValue() {
        return -1;
    }

    public static int reset() {
        return -1;
    }
}
