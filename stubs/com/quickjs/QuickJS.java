// Stand-in for the QuickJS engine runtime of com.quickjs (the native quickjs-android library, shipped with
// obfuscated member names, is not served). Scripts run in Mozilla Rhino (org.mozilla:rhino); see JSContext.
package com.quickjs;

public class QuickJS {

    // The library's createRuntime(): the runtime itself holds nothing here, each JSContext has its own Rhino scope.
    public static QuickJS O0000000Oo0o0O00ooOooooooO0000Oo0oO0O0oO() {
        return new QuickJS();
    }

    public void close() {
    }
}
