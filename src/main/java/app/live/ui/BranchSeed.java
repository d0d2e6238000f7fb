package app.live.ui;

/** Seed (655, as GuardedCalls.flag) and negative step of the popup's state machines. */
public class BranchSeed {
    public static int seed = 655;

    public static int step() {
        return -1;
    }
}
