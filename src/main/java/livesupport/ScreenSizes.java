package livesupport;

/** Height in px given to every list of the channel popup (the lists line up). */
public final class ScreenSizes {
    public static int listHeight = 600;
}
