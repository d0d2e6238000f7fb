// Stand-in for com.quickjs's void Java callback interface (the library's JavaVoidCallback, obfuscated names as the
// app calls them); the QuickJS library is not served, scripts run in Mozilla Rhino (see JSContext).
package com.quickjs;

public interface O00000o0oO0O0o0Oo0Oo0O0Oo0o0O0oOooOoOO0O_2 {
    void O000000O000O00O0oOOo0o0oooO0oO0oOO00OooO(JSArray args);
}
