/*
 * Static helpers that create a StaticLayout builder over a prefix of some text, run its build
 * step, and fetch the UserManager system service from a Context.
 */
package androidx.core.hardware.fingerprint;

import android.content.Context;
import android.os.UserManager;
import android.text.StaticLayout;
import android.text.TextPaint;

public abstract class O0000000Oo0o0O00ooOooooooO0000Oo0oO0O0oO_2 {

    /**
     * The text runs from index 0 to i, so i must lie within charSequence's length, and the width
     * of Integer.MAX_VALUE means lines never wrap for lack of room.
     */
    public static StaticLayout.Builder O000000oOo0oOOOOoO0ooooo0oOOoO00Oo0Oo000(CharSequence charSequence, int i, TextPaint textPaint) {
        return StaticLayout.Builder.obtain(charSequence, 0, i, textPaint, Integer.MAX_VALUE);
    }

    public static void O00000OO000O000Oo0000oOOo0OO0oOoo0o0oo00(StaticLayout.Builder builder) {
        builder.build();
    }

    /**
     * The service is looked up by class but returned as a plain Object, so callers must cast it to
     * UserManager.
     */
    public static Object O000000ooOO0oOoOo00OoooOOo0OO00o0000o0oO(Context context) {
        return context.getSystemService(UserManager.class);
    }
}
