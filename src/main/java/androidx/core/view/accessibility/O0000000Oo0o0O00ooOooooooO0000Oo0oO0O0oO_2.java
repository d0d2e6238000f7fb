/*
 * Declares an abstract class with no members, so it offers nothing to call.
 */
package androidx.core.view.accessibility;

public abstract class O0000000Oo0o0O00ooOooooooO0000Oo0oO0O0oO_2 {
}
