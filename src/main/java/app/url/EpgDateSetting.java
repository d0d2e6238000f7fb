package app.url;

/** Setting of the channel list: keep the chosen programme-guide date when the popup reopens. */
public final class EpgDateSetting {
    public static boolean restoreEpgDate;
}
