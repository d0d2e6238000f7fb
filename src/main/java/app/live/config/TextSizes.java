package app.live.config;

/** Offset in px added to the chosen text-size index for the popup's measured widths. */
public final class TextSizes {
    public static float textSizeOffset = 20f;
}
