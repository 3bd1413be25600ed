/*
 * Sets NO_FLAGS to 0 and builds a WorkManager log tag when the class loads.
 */
package unnamed;

import androidx.work.Logger;

public abstract class ProcessUtils {
    public static final int NO_FLAGS;

    static {
        NO_FLAGS = 0;
        Logger.tagWithPrefix("ProcessUtils");
    }
}
