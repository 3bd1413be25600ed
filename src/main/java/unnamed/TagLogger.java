package unnamed;

import androidx.work.Logger;

/** WorkManager's log tag maker (androidx.work.Logger.tagWithPrefix), under the name the caller uses. */
public final class TagLogger {

    private TagLogger() {
    }

    /** The WorkManager log tag for the given name. */
    public static String makeTag(String name) {
        return Logger.tagWithPrefix(name);
    }
}
