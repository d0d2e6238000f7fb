// Stand-in for com.quickjs's JSValue, only its value-type enum TYPE; the QuickJS library is not served, scripts run
// in Mozilla Rhino (see JSContext). UNKNOWN: no conversion asked.
package com.quickjs;

public class JSValue {
    public enum TYPE {
        UNKNOWN
    }
}
