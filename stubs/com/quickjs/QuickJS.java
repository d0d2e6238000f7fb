// Stand-in for the QuickJS engine runtime of com.quickjs (the native quickjs-android library is not served).
// Scripts run in Mozilla Rhino (org.mozilla:rhino); see JSContext.
package com.quickjs;

public class QuickJS {

    // The runtime itself holds nothing here, each JSContext has its own Rhino scope.
    public static QuickJS createRuntime() {
        return new QuickJS();
    }

    public void close() {
    }
}
