/*
 * Static helpers that queue Z-axis changes on a ViewPropertyAnimator. Two add a delta to the
 * current value and two set an absolute target, in each case for either translationZ or z
 * (elevation plus translationZ).
 */
package androidx.core.os;

import android.view.ViewPropertyAnimator;

public abstract class O0000000Oo0o0O00ooOooooooO0000Oo0oO0O0oO_2 {

    /**
     * The "By" form adds f to the current translationZ; for example, a current value of 2 and f=3
     * animate to 5.
     */
    public static void O0000O000O000oo0Ooo0oOOOO0OOooOoO0OooO0o(ViewPropertyAnimator viewPropertyAnimator, float f) {
        viewPropertyAnimator.translationZBy(f);
    }

    public static void O00000Oo00O0oOOO0O0Ooo0Oo0OOooO0ooO0oO0o(ViewPropertyAnimator viewPropertyAnimator, float f) {
        viewPropertyAnimator.zBy(f);
    }

    public static void O0000O000OOOoo0o00O0000O00OoOo0000ooOOo0(ViewPropertyAnimator viewPropertyAnimator, float f) {
        viewPropertyAnimator.translationZ(f);
    }

    /**
     * Because z includes elevation, the animator reaches this absolute z by adjusting
     * translationZ.
     */
    public static void O00000oo0O0Oo0OO0oOoOoOOOOoOOoo0oOoOOOoO(ViewPropertyAnimator viewPropertyAnimator, float f) {
        viewPropertyAnimator.z(f);
    }
}
