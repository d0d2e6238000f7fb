// Stand-in for com.quickjs.JSFunction (the QuickJS library is not served): a Mozilla Rhino function that hands its
// arguments, as a JSArray, to a Java callback and gives the callback's result back to the script.
package com.quickjs;

import org.mozilla.javascript.BaseFunction;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.ScriptRuntime;
import org.mozilla.javascript.Scriptable;

public class JSFunction extends JSObject {

    public JSFunction(JSContext context, JavaCallback callback) {
        super(context, bind(context, callback, null));
    }

    public JSFunction(JSContext context, JavaVoidCallback callback) {
        super(context, bind(context, null, callback));
    }

    private static Scriptable bind(final JSContext context, final JavaCallback callback, final JavaVoidCallback voidCallback) {
        BaseFunction fn = new BaseFunction() {
            @Override
            public Object call(Context cx, Scriptable scope, Scriptable thisObj, Object[] args) {
                JSArray array = new JSArray(context, cx.newArray(context.value, args));
                if (callback == null) {
                    voidCallback.invoke(array);
                    return org.mozilla.javascript.Undefined.instance;
                }
                return context.toJs(callback.invoke(array));
            }
        };
        ScriptRuntime.setFunctionProtoAndParent(fn, context.value);
        return fn;
    }
}
