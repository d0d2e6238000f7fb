package app.live.ui;

public class ListPresenter {
    /** The loaded live source; count is the number of channels read from it. */
    public static class SourceCache {
        public static int count;
    }
}
