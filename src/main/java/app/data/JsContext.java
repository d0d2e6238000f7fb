package app.data;

import com.quickjs.JSFunction;
import com.quickjs.JSObject;
import com.quickjs.QuickJS;

import java.util.ArrayList;

import okhttp3.WebSocket;

/** One script context per JsBridge.evaluate: the bridge, and the sockets and timers the script opened. */
public final class JsContext extends com.quickjs.JSContext {
    public final JsBridge bridge;
    public final ScriptResources holder = new ScriptResources();

    public JsContext(JsBridge bridge, QuickJS quickJS) {
        super(quickJS);
        this.bridge = bridge;
    }

    // The script's console.log lines go to the given log.
    public void setConsole(ConsoleLog log) {
        set("console", new JSObject(this).set("log", new JSFunction(this, log)));
    }

    // What the script left open ends with its context.
    @Override
    public void close() {
        for (WebSocket socket : new ArrayList<>(holder.sockets.values())) {
            socket.close(1000, null);
        }
        holder.sockets.clear();
        for (Runnable task : holder.queue.tasks.values()) {
            holder.queue.handler.removeCallbacks(task);
        }
        holder.queue.tasks.clear();
        super.close();
    }
}
