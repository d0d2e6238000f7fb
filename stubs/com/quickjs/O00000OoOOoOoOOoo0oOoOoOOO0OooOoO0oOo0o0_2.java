// Stand-in for com.quickjs's value-type enum (the library's JSValue.TYPE, obfuscated name as the app calls it);
// the QuickJS library is not served, scripts run in Mozilla Rhino (see JSContext). UNKNOWN: no conversion asked.
package com.quickjs;

public enum O00000OoOOoOoOOoo0oOoOoOOO0OooOoO0oOo0o0_2 {
    UNKNOWN
}
