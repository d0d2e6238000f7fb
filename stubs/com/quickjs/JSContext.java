// Stand-in for com.quickjs.JSContext (the native QuickJS engine of the quickjs-android library is not served). Each
// context enters a Mozilla Rhino context on the calling thread with its own global scope; scripts, and the Java
// callbacks they call, run there until close().
package com.quickjs;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.NativeArray;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.Undefined;
import org.mozilla.javascript.Wrapper;

public class JSContext extends JSObject {

    public JSContext(QuickJS runtime) {
        super(null, newScope());
    }

    private static Scriptable newScope() {
        Context cx = Context.enter();
        cx.setOptimizationLevel(-1);
        cx.setLanguageVersion(Context.VERSION_ES6);
        return cx.initStandardObjects();
    }

    // The library's executeScript(type, source, fileName): runs the script, returns its completion value.
    public Object execute(JSValue.TYPE type, String code, String fileName) {
        return toJava(Context.getCurrentContext().evaluateString(value, code, fileName, 1, null));
    }

    public void close() {
        Context.exit();
    }

    Object toJava(Object v) {
        if (v instanceof Wrapper) v = ((Wrapper) v).unwrap();
        if (v == null || v == Scriptable.NOT_FOUND || v instanceof Undefined) return null;
        if (v instanceof CharSequence) return v.toString();
        if (v instanceof Number) {
            double d = ((Number) v).doubleValue();
            return d == (int) d ? (Object) (int) d : (Object) d;
        }
        if (v instanceof NativeArray) return new JSArray(this, (Scriptable) v);
        if (v instanceof Scriptable) return new JSObject(this, (Scriptable) v);
        return v;
    }

    Object toJs(Object v) {
        if (v instanceof JSObject) return ((JSObject) v).value;
        if (v instanceof Number && !(v instanceof Integer)) return ((Number) v).doubleValue();
        return v instanceof String || v instanceof Boolean || v instanceof Integer || v == null ? v : Context.javaToJS(v, value);
    }
}
