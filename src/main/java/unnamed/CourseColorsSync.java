package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The sync manager's course colours and names contributor (container binding 87, one per
 * SyncManager; the container's local name for it is honorVerdictRefresh): runs the course-override
 * channel and redraws the widgets.
 */
public final class CourseColorsSync implements SyncContributor {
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

    /** Its part of a sync run (see the end of SyncManager.kt); true when it ran. */
    @Override
    public Object emitValue(SyncContext context, Continuation<? super Boolean> continuation) {
        return SyncManagerKt.runCourseOverridesPart(this, context, continuation);
    }
}
