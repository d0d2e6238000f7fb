// Stand-in for com.quickjs's value-returning Java callback interface (the library's JavaCallback); the QuickJS
// library is not served, scripts run in Mozilla Rhino (see JSContext).
package com.quickjs;

public interface JavaCallback {
    Object invoke(JSArray args);
}
