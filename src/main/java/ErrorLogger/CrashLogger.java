package ErrorLogger;

import android.util.Log;

import com.github.tvbox.osc.base.App;

/** Crash callback: logs an uncaught exception, then hands it to the handler that was there before. */
public class CrashLogger implements Thread.UncaughtExceptionHandler {
    private Thread.UncaughtExceptionHandler previous;

    public void attach(App app) {
        previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable e) {
        Log.e("ErrorLogger", thread.getName(), e);
        if (previous != null) {
            previous.uncaughtException(thread, e);
        }
    }
}
