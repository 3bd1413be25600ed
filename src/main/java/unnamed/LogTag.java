package unnamed;

import androidx.work.Logger;

/** WorkManager's log tag maker (androidx.work.Logger.tagWithPrefix), under the name the caller uses. */
public final class LogTag {

    private LogTag() {
    }

    /** The WorkManager log tag for the given name. */
    public static String create(String name) {
        return Logger.tagWithPrefix(name);
    }
}
