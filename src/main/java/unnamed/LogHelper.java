package unnamed;

import android.util.Log;

/** Warning logs of failures: the prefix followed by the failure's message (ErrorFormatter). */
public final class LogHelper {
    private LogHelper() {
    }

    /** Logs prefix + the failure's message under tag as a warning. */
    public static void logFailure(String prefix, String tag, Throwable error) {
        Log.w(tag, prefix + ErrorFormatter.format(error));
    }

    /** logFailure with the failure first, as other callers pass it. */
    public static void warn(Throwable error, String prefix, String tag) {
        logFailure(prefix, tag, error);
    }
}
