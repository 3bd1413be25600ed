package unnamed;

public final class LogTags {
    public static final LogTags INSTANCE = new LogTags();
    /**
     * Holds the simple name of LogSource, not of LogTags.
     */
    public static final String TAG = LogSource.class.getSimpleName();
}
