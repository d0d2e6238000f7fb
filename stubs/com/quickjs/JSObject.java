// Stand-in for com.quickjs.JSObject (the QuickJS library is not served): a script object held as a Mozilla Rhino
// Scriptable of the owning JSContext.
package com.quickjs;

import org.json.JSONObject;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.NativeJSON;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;

public class JSObject {
    public final JSContext context;
    final Scriptable value;

    public JSObject(JSContext context) {
        this(context, Context.getCurrentContext().newObject(context.value));
    }

    JSObject(JSContext context, Scriptable value) {
        this.context = context == null ? (JSContext) this : context;
        this.value = value;
    }

    public JSObject set(String key, Object value) {
        ScriptableObject.putProperty(this.value, key, context.toJs(value));
        return this;
    }

    // The value's text, as JSON (JSON.stringify): an array's text is its JSON array.
    @Override
    public String toString() {
        return (String) NativeJSON.stringify(Context.getCurrentContext(), context.value, value, null, null);
    }

    // The object as JSON.
    public JSONObject toJSONObject() {
        try {
            return new JSONObject(toString());
        } catch (org.json.JSONException e) {
            throw new RuntimeException(e);
        }
    }
}
