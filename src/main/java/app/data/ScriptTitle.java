package app.data;

/** Title of the dialog a script runs for; JsBridge reads it before running. */
public final class ScriptTitle {
    public static String title;
}
