/*
 * Seven distinct singleton instances with no fields of their own, so they differ only by identity.
 */
package unnamed;

public final class SharedState extends SharedBase {
    public static final SharedState idle = new SharedState();
    public static final SharedState running = new SharedState();
    public static final SharedState paused = new SharedState();
    public static final SharedState stopped = new SharedState();
    public static final SharedState failed = new SharedState();
    public static final SharedState done = new SharedState();
    public static final SharedState cancelled = new SharedState();
}
