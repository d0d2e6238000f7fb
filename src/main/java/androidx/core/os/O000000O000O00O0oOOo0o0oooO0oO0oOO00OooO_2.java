/*
 * Static helpers that return the first locale of a LocaleList and parse an HTML string into a
 * Spanned with given flags.
 */
package androidx.core.os;

import android.os.LocaleList;
import android.text.Html;
import android.text.Spanned;

import java.util.Locale;

public abstract class O000000O000O00O0oOOo0o0oooO0oO0oOO00OooO_2 {

    public static Locale O00000o00OOOOo0o00Oo00OooOoooOO0OOOoOoo0(LocaleList localeList) {
        return localeList.get(0);
    }

    /**
     * The flags come first and the HTML second, the reverse of Html.fromHtml's own argument order.
     */
    public static Spanned O000000oOoo00OOooOoOOoO000Oo0OoO0o0OOooo(int i, String str) {
        return Html.fromHtml(str, i);
    }
}
