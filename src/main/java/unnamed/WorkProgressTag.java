/*
 * The static initializer builds a WorkManager log tag for WorkProgressUpdater and discards it.
 */
package unnamed;

import androidx.work.Logger;

public final class WorkProgressTag {
    static {
        Logger.tagWithPrefix("WorkProgressUpdater");
    }
}
