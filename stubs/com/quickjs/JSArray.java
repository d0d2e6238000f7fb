// Stand-in for com.quickjs.JSArray (the QuickJS library is not served): a script array held as a Mozilla Rhino
// array of the owning JSContext.
package com.quickjs;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;

public class JSArray extends JSObject {

    public JSArray(JSContext context) {
        this(context, Context.getCurrentContext().newArray(context.value, 0));
    }

    JSArray(JSContext context, Scriptable value) {
        super(context, value);
    }

    public int length() {
        return (int) ((org.mozilla.javascript.NativeArray) value).getLength();
    }

    // The element as a Java value (String, Integer, Double, Boolean, JSArray, JSObject), null when absent.
    public Object get(int index) {
        return context.toJava(ScriptableObject.getProperty(value, index));
    }

    public String getString(int index) {
        Object v = ScriptableObject.getProperty(value, index);
        return v == null || v == Scriptable.NOT_FOUND || v instanceof org.mozilla.javascript.Undefined ? null : Context.toString(v);
    }

    // The element as an int, 0 when absent.
    public int getInteger(int index) {
        Object v = ScriptableObject.getProperty(value, index);
        return v == Scriptable.NOT_FOUND ? 0 : (int) Context.toNumber(v);
    }

    public JSArray push(Object item) {
        ScriptableObject.putProperty(value, length(), context.toJs(item));
        return this;
    }
}
