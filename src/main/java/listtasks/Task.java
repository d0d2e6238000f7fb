package listtasks;

import app.data.JsBridge;

import org.json.JSONObject;

/** Runnable whose kind picks the job; kind 1: the script bridge's first start-up gives it its (empty) config. */
public final class Task implements Runnable {
    public final int kind;

    public Task(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1 && JsBridge.config == null) {
            JsBridge.config = new JSONObject();
        }
    }
}
