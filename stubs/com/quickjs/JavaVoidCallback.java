// Stand-in for com.quickjs's void Java callback interface (the library's JavaVoidCallback, obfuscated names as the
// app calls them); the QuickJS library is not served, scripts run in Mozilla Rhino (see JSContext).
package com.quickjs;

public interface JavaVoidCallback {
    void O000000O000O00O0oOOo0o0oooO0oO0oOO00OooO(JSArray args);
}
