package unnamed;

import android.content.SharedPreferences;

/** One-key preference writes (SharedPreferences edit, applied asynchronously). */
public final class PrefsHelper {
    private PrefsHelper() {
    }

    public static void putBoolean(SharedPreferences prefs, String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }
}
