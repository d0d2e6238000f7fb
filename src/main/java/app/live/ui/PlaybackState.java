package app.live.ui;

/** The programme being played back: its time label and title. */
public final class PlaybackState {
    public static String label;
    public static String detail;
}
