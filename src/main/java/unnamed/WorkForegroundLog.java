package unnamed;

public abstract class WorkForegroundLog {
    public static final int DEFAULT_FLAGS = 0;

    static {
        TagLogger.makeTag("WorkForegroundRunnable");
    }
}
