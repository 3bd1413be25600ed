package unnamed;

import android.util.Log;

/** Logging hand-ons: an error with its cause, under a tag, to the platform log. */
public final class Logger {
    private Logger() {
    }

    /** Logs message + the cause's text under tag, with the cause's stack trace. */
    public static void logError(String message, String tag, Throwable cause) {
        Log.e(tag, message + cause, cause);
    }

    /** The same, in the order the Kotlin callers pass it. */
    public static void logError(Throwable cause, String message, String tag) {
        logError(message, tag, cause);
    }
}
