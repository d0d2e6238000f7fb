package app.data;

import java.util.HashMap;

import okhttp3.WebSocket;
import taskregistrar.TaskQueue;

/** A script's open websockets (by URL) and its pending timers. */
public final class ScriptResources {
    public final HashMap<String, WebSocket> sockets = new HashMap<>();
    public final TaskQueue queue = new TaskQueue();
}
