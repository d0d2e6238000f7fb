// Stand-in for com.quickjs's void Java callback interface (the library's JavaVoidCallback); the QuickJS library is
// not served, scripts run in Mozilla Rhino (see JSContext).
package com.quickjs;

public interface JavaVoidCallback {
    void invoke(JSArray args);
}
