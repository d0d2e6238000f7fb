package app.live.ui;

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
}
