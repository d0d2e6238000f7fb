package app.live.ui;

/** Seed (62, as SafeCalls.limit) and positive step of the popup's state machines. */
public class BranchMask {
    public static int mask = 62;

    public static int advance() {
        return 1;
    }
}
