/*
 * Static helpers that each forward to one Android framework call and keep no state, so the caller
 * decides when and in what order they run. They turn outline clipping on or off for image filter
 * views and buttons, set an outline to a rounded rectangle, attach a heads-up content view to a
 * notification, and read the "uri", "name" and "key" strings from a PersistableBundle.
 */
package androidx.constraintlayout.utils.widget;

import android.app.Notification;
import android.graphics.Outline;
import android.os.PersistableBundle;
import android.widget.RemoteViews;

public abstract class O0000000Oo0o0O00ooOooooooO0000Oo0oO0O0oO_2 {

    public static void O00000oOOOooooo0ooO0O0OO0o00o0OooOOOo00O(ImageFilterView imageFilterView) {
        imageFilterView.setClipToOutline(false);
    }

    public static void O00000oOOOoo00o0OOoooOo0O0o0o0o0oO00oO0O(ImageFilterButton imageFilterButton) {
        imageFilterButton.setClipToOutline(false);
    }

    public static void O00000OO000O000Oo0000oOOo0OO0oOoo0o0oo00(Notification notification, RemoteViews remoteViews) {
        notification.headsUpContentView = remoteViews;
    }

    /**
     * Like the two readers below, this returns null when the bundle has no string stored under its
     * key.
     */
    public static String O00000o0oO0O0o0Oo0Oo0O0Oo0o0O0oOooOoOO0O(PersistableBundle persistableBundle) {
        return persistableBundle.getString("uri");
    }

    public static String O000000oooOoo00ooo0O0000000o00O0Oooo0OOO(PersistableBundle persistableBundle) {
        return persistableBundle.getString("name");
    }

    public static String O00000oo000ooOo0oO0ooOo000oo0Oo0o00000O0(PersistableBundle persistableBundle) {
        return persistableBundle.getString("key");
    }

    /**
     * The rectangle always starts at the origin and spans i by i2 with corner radius f; for
     * example, i=100, i2=50 and f=8 give a 100x50 outline with 8-pixel corners.
     */
    public static void O00000OOoOOO00O00o0ooooooooO000ooooO0000(Outline outline, int i, int i2, float f) {
        outline.setRoundRect(0, 0, i, i2, f);
    }

    /**
     * Clipping only uses the outline once this is true, so a rounded outline set above has no
     * visible effect until it is enabled.
     */
    public static void O00000OoOOoO0oOo0o0o0OoOOooOOo0o0O00000o(ImageFilterView imageFilterView) {
        imageFilterView.setClipToOutline(true);
    }

    public static void O00000OOoOOoOOOo00oo0000O00ooo0oO00O00oO(ImageFilterButton imageFilterButton) {
        imageFilterButton.setClipToOutline(true);
    }
}
