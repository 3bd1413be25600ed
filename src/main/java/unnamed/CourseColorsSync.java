package unnamed;

/**
 * The sync manager's honour-verdict refresh (container binding 87, one per SyncManager).
 */
public final class CourseColorsSync {
    /** The app's data cache. */
    public final org.landevia.app.tigerduck.data.cache.DataCache dataCache;
    /** The sync runner. */
    public final SyncRunner syncRunner;
    /** The course override channel. */
    public final CourseOverrideSyncer calendar;
    /** The cloud sync state. */
    public final CourseCache courseCache;
    /** The app preferences. */
    public final AppPreferences prefs;

    public CourseColorsSync(org.landevia.app.tigerduck.data.cache.DataCache dataCache, SyncRunner syncRunner, CourseOverrideSyncer calendar, CourseCache courseCache, AppPreferences prefs) {
        this.dataCache = dataCache;
        this.syncRunner = syncRunner;
        this.calendar = calendar;
        this.courseCache = courseCache;
        this.prefs = prefs;
    }
}
