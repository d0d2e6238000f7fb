package app.util;

import com.orhanobut.hawk.Hawk;

/** Writes a boolean setting. */
public final class SettingsStore {
    public static void putBoolean(boolean value, String key) {
        Hawk.put(key, value);
    }
}
