/*
 * Static readers for a PersistableBundle: one returns the "extraLocusId" string, one returns the
 * "extraPersonCount" int, and two report whether the person-count or "extraLongLived" key is
 * present.
 */
package androidx.core.content;

import android.os.PersistableBundle;

public abstract class O0000000Oo0o0O00ooOooooooO0000Oo0oO0O0oO_2 {

    public static String O000000oOoo00OOooOoOOoO000Oo0OoO0o0OOooo(PersistableBundle persistableBundle) {
        return persistableBundle.getString("extraLocusId");
    }

    /**
     * getInt returns 0 when the key is absent, so a caller checks the containsKey helper below to
     * tell a stored 0 from a missing entry.
     */
    public static int O0000000Oo0o0O00ooOooooooO0000Oo0oO0O0oO(PersistableBundle persistableBundle) {
        return persistableBundle.getInt("extraPersonCount");
    }

    public static boolean O00000Oo00O0oOOO0O0Ooo0Oo0OOooO0ooO0oO0o(PersistableBundle persistableBundle) {
        return persistableBundle.containsKey("extraPersonCount");
    }

    public static boolean O00000o0oO0O0o0Oo0Oo0O0Oo0o0O0oOooOoOO0O(PersistableBundle persistableBundle) {
        return persistableBundle.containsKey("extraLongLived");
    }
}
