package app.live.ui;

/** LiveConfig: the update-log text the live source gives; when set it replaces the built-in changelog. */
public final class AppConfig {
    public static String LiveConfig;
}
