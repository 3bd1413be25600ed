package unnamed;

/**
 * The cloud sync's view of the signed-in account and its sync switches, read from the app
 * preferences (container binding 25, one instance for the app). The sync engine's channels and the
 * sync manager take it; the container builds it from the AppPreferences it reads.
 */
public final class CourseCache {
    /** The preference key of the cloud sync switch (AppPreferences.isSyncEnabled). */
    public static final String ENABLED = "cloudSyncEnabled";

    /** The app preferences the sync state is read from. */
    public final AppPreferences prefs;

    public CourseCache(AppPreferences prefs) {
        this.prefs = prefs;
    }
}
