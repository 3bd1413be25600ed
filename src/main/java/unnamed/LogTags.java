package unnamed;

import androidx.work.Logger;

public final class LogTags {
    public static final LogTags INSTANCE = new LogTags();
    /**
     * Holds the simple name of LogSource, not of LogTags.
     */
    public static final String TAG = Logger.class.getSimpleName();

    /** WorkManager's log tag for the name (androidx.work.Logger.tagWithPrefix). */
    public static String tagWithPrefix(String name) {
        return Logger.tagWithPrefix(name);
    }

    /** WorkManager's log tag for the name (androidx.work.Logger.tagWithPrefix). */
    public static String tag(String name) {
        return Logger.tagWithPrefix(name);
    }
}
