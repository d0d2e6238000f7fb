package app.live.ui;

/** Seed (62) and positive gate of the safe calls. */
public class SafeCalls {
    public static int limit = 62;
    public static int maskSeed = 62;

    public static int safeValue() {
        return 1;
    }
}
