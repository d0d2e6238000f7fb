/*
 * Runs a JavaScript string in a fresh QuickJS runtime on each call to evaluate, exposing a global
 * helper object whose functions are backed by ScriptFunction constants, and returns the script's
 * result as text. Console output is gathered into a list during execution and can be placed before
 * the result. The static cache, instance and config fields are shared by every bridge; the
 * constructor checks config before anything runs.
 */
package app.data;

import android.content.Context;

import com.quickjs.JSFunction;
import com.quickjs.JSObject;
import com.quickjs.QuickJS;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import listtasks.Task;
import org.json.JSONObject;
import app.live.task.TaskRunner;

public final class JsBridge {

    public final Context context;
    public static JsBridge instance;
    public static final HashMap cache = new HashMap();


    // Exposes the helper functions to scripts as the global "ku9" object
    public static void register(JsContext ctx) {
        // Each JSFunction is bound to the context passed in, so evaluate calls this again for
        // every new runtime rather than reusing the object.
        ctx.set("ku9", new JSObject(ctx)
                .set("request", new JSFunction(ctx, ScriptFunction.REQUEST))
                .set("get", new JSFunction(ctx, ScriptFunction.GET))
                .set("post", new JSFunction(ctx, ScriptFunction.POST))
                .set("md5", new JSFunction(ctx, ScriptFunction.MD5))
                .set("setCache", new JSFunction(ctx, ScriptFunction.SET_CACHE))
                .set("getCache", new JSFunction(ctx, ScriptFunction.GET_CACHE))
                .set("getQuery", new JSFunction(ctx, ScriptFunction.GET_QUERY))
                .set("encodeBase64", new JSFunction(ctx, ScriptFunction.ENCODE_BASE64))
                .set("decodeBase64", new JSFunction(ctx, ScriptFunction.DECODE_BASE64))
                .set("isBase64", new JSFunction(ctx, ScriptFunction.IS_BASE64))
                .set("sha1", new JSFunction(ctx, ScriptFunction.SHA1))
                .set("opensslEncrypt", new JSFunction(ctx, ScriptFunction.OPENSSL_ENCRYPT))
                .set("opensslDecrypt", new JSFunction(ctx, ScriptFunction.OPENSSL_DECRYPT))
                .set("isJsonObject", new JSFunction(ctx, ScriptFunction.IS_JSON_OBJECT))
                .set("isJsonArray", new JSFunction(ctx, ScriptFunction.IS_JSON_ARRAY))
                .set("getHeaders", new JSFunction(ctx, ScriptFunction.GET_HEADERS))
                .set("uri", new JSFunction(ctx, ScriptFunction.URI))
                .set("toTimestamp", new JSFunction(ctx, ScriptFunction.TO_TIMESTAMP))
                .set("toDate", new JSFunction(ctx, ScriptFunction.TO_DATE))
                .set("formatDateTime", new JSFunction(ctx, ScriptFunction.FORMAT_DATE_TIME))
                .set("sniff", new JSFunction(ctx, ScriptFunction.SNIFF))
                .set("sha256", new JSFunction(ctx, ScriptFunction.SHA256))
                .set("sha512", new JSFunction(ctx, ScriptFunction.SHA512))
                .set("rc4Decrypt", new JSFunction(ctx, ScriptFunction.RC4_DECRYPT))
                .set("rc4Encrypt", new JSFunction(ctx, ScriptFunction.RC4_ENCRYPT))
                .set("websocket", new JSFunction(ctx, ScriptFunction.WEBSOCKET))
        );
    }

    /**
     * Static, so one value is shared by all bridges; the constructor only tests whether it is
     * still null.
     */
    public static JSONObject config;


    // Runs the script and returns its result, optionally preceded by the lines it logged
    public final String evaluate(String jsCode, String title, boolean showLog) {
        // ConsoleLog appends to this list while the script runs; it is read only after the runtime
        // has been closed.
        ArrayList<String> logs = new ArrayList<String>();
        String result = null;

        // Both are declared outside the try so the finally block can close whichever of them was
        // actually created.
        JsContext ctx = null;
        QuickJS quickJS = null;
        try {
            quickJS = QuickJS.createRuntime();
            ctx = new JsContext(this, quickJS);
            register(ctx);

            ctx.setConsole(new ConsoleLog(logs));
            String baseTitle = ScriptTitle.title;
            // The script is named title plus ".js", e.g. "demo" becomes "demo.js". An exception
            // thrown here still passes through the finally cleanup and then propagates, so no
            // result is returned.
            Object res = ctx.execute(com.quickjs.JSValue.TYPE.UNKNOWN,
                    jsCode, title + ".js");

            // Only an object whose class is exactly JSObject is converted through its
            // toJSONObject() result; any other result is cast straight
            // to its text by String.valueOf: a string, number, boolean or array.
            if (res.getClass() == JSObject.class) {
                JSObject jsObject = (JSObject) res;
                result = jsObject.toJSONObject().toString();
            } else {
                result = String.valueOf(res);
            }
        } finally {
            if (ctx != null) {
                // The context is closed before the runtime it was created from.
                ctx.close();
            }
            if (quickJS != null) {
                quickJS.close();
            }
        }
        // Logs are joined with newlines and followed by one more newline before the result. For
        // example, logs "a" and "b" with result 42 give "a\nb\n42", while no logs give "\n42".
        if (showLog) {
            StringBuilder tmp = new StringBuilder();
            Iterator<String> it = logs.iterator();
            if (it.hasNext()) {
                // A newline is appended only between entries, never after the last one.
                while (true) {
                    tmp.append(it.next());
                    if (!it.hasNext()) break;
                    tmp.append("\n");
                }
            }
            result = new StringBuilder().append(tmp.toString()).append("\n").append(result).toString();
        }
        return result;
    }

    public JsBridge(Context context) {
        this.context = context;
        // The context field is assigned first, so the bridge is still built when a task is shown
        // here.
        if (config == null) {
            TaskRunner.show(new Task(1));
        }
    }
}
