package unnamed;

/**
 * The sync manager's sign-up step (container binding 87, one per SyncManager).
 */
public final class AssignmentsSync {
    /** The app preferences. */
    public final AppPreferences prefs;
    /** The app's data cache. */
    public final org.landevia.app.tigerduck.data.cache.DataCache dataCache;

    public AssignmentsSync(AppPreferences prefs, org.landevia.app.tigerduck.data.cache.DataCache dataCache) {
        this.prefs = prefs;
        this.dataCache = dataCache;
    }
}
