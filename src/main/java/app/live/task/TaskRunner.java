package app.live.task;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs the app's Runnables: on the main thread (post, show) or on a background thread (execute). */
public final class TaskRunner {
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static ExecutorService background;

    /** Runs r on the main thread: at once when called there, else as soon as that thread is free. */
    public static void post(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            mainHandler.post(r);
        }
    }

    public static void show(Runnable r) {
        mainHandler.post(r);
    }

    public static synchronized void execute(Runnable r) {
        if (background == null) {
            background = Executors.newSingleThreadExecutor();
        }
        background.execute(r);
    }

    /** Lets the background thread end once its queued work is done; a later execute starts a new one. */
    public static synchronized void release() {
        if (background != null) {
            background.shutdown();
            background = null;
        }
    }

    /** A Context of the given one that carries name as its attribution tag. */
    public static Context create(Context context, String name) {
        return context.createAttributionContext(name);
    }
}
