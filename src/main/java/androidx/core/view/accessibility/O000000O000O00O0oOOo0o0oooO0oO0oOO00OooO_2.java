/*
 * Static helpers that remove a listener from a Transition and add or remove a target View. Adding
 * a target narrows the transition to the views that were added.
 */
package androidx.core.view.accessibility;

import android.transition.Transition;
import android.view.View;

public abstract class O000000O000O00O0oOOo0o0oooO0oO0oOO00OooO_2 {

    public static void O00000OO000O000Oo0000oOOo0OO0oOoo0o0oo00(Transition transition, Transition.TransitionListener transitionListener) {
        // Removing a listener that was never added leaves the transition unchanged.
        transition.removeListener(transitionListener);
    }

    public static void O00000OOoOOO00O00o0ooooooooO000ooooO0000(Transition transition, View view) {
        transition.addTarget(view);
    }

    public static void O00000oOOOooooo0ooO0O0OO0o00o0OooOOOo00O(Transition transition, View view) {
        transition.removeTarget(view);
    }
}
