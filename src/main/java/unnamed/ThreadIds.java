package unnamed;

/** The current thread's id. */
public final class ThreadIds {
    private ThreadIds() {}

    public static long currentThreadId() {
        return Thread.currentThread().getId();
    }
}
