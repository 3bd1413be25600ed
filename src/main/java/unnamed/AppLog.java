package unnamed;

import android.util.Log;

/** The app's informational log lines (logcat, tag "AppLog"). */
public final class AppLog {
    private AppLog() {}

    public static void info(String message) {
        Log.i("AppLog", message);
    }
}
