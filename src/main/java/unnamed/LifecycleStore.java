package unnamed;

/**
 * The library data kept in memory for the app's lifetime (container binding 77). It is dropped
 * when the system asks the app to trim memory (TrimMemoryCallbacks) and when the library sync is
 * switched off (SyncToggle), which clears it under this object's monitor.
 */
public final class LifecycleStore {
    /** The data held, or null when nothing is held. */
    public Object cached;

    public LifecycleStore() {
    }

    /** Drops the data held. */
    public final synchronized void clear() {
        this.cached = null;
    }
}
