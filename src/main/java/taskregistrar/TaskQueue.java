package taskregistrar;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

/** Pending timer tasks, keyed "prefix-id", and the main-thread handler they are posted on. */
public final class TaskQueue {
    public final HashMap<String, Runnable> tasks = new HashMap<>();
    public final Handler handler = new Handler(Looper.getMainLooper());
}
