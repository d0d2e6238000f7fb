/*
 * Declares an abstract class with no members, so it offers nothing to call.
 */
package androidx.core.view.accessibility;

public abstract class O000000OoooOoo0Ooo0OO00o00oOOo0O0ooooO0o_2 {
}
