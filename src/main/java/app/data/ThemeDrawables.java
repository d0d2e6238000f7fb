/*
 * Keeps the shared backgrounds of the live screen's dialogs and panels in static, non-final
 * fields, so views read them when they are built and other code can swap any of them at runtime.
 */
package app.data;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

/** Backgrounds of the dialogs and panels (all one translucent dark grey). */
public final class ThemeDrawables {
    /**
     * Each field gets its own ColorDrawable of the same colour. Assigning a new drawable to one
     * field changes only views that read it afterwards, since a view given a background keeps that
     * reference.
     */
    public static Drawable dialogBackground = new ColorDrawable(0xCC202020);
    public static Drawable channelBackground = new ColorDrawable(0xCC202020);
    public static Drawable containerBackground = new ColorDrawable(0xCC202020);
    public static Drawable settingsBackground = new ColorDrawable(0xCC202020);
    public static Drawable boxOffBackground = new ColorDrawable(0xCC202020);
    public static Drawable divRightBackground = new ColorDrawable(0xCC202020);
    public static Drawable divLeftBackground = new ColorDrawable(0xCC202020);
    public static Drawable shortcutsMenuBackground = new ColorDrawable(0xCC202020);
    public static Drawable descChannelBackground = new ColorDrawable(0xCC202020);
    public static Drawable bgSimple = new ColorDrawable(0xCC202020);
    public static Drawable bgDefault = new ColorDrawable(0xCC202020);
    public static Drawable bgChannel = new ColorDrawable(0xCC202020);
    public static Drawable bgBottom = new ColorDrawable(0xCC202020);
    public static Drawable bgGrouped = new ColorDrawable(0xCC202020);
    public static Drawable bgGroup = new ColorDrawable(0xCC202020);
    public static Drawable bgChannelPanel = new ColorDrawable(0xCC202020);
}
