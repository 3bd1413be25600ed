/*
 * Asks WorkManager's Logger once, when the class loads, for the prefixed foreground-runnable tag.
 */
package unnamed;

import androidx.work.Logger;

public abstract class WorkForegroundLog {
    public static final int DEFAULT_FLAGS = 0;

    static {
        Logger.tagWithPrefix("WorkForegroundRunnable");
    }
}
