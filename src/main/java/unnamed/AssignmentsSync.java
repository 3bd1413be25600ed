package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The sync manager's assignments contributor (container binding 87, one per SyncManager; the
 * container's local name for it is signUpSync): reports whether assignments took part in a run.
 */
public final class AssignmentsSync implements SyncContributor {
    /** The app preferences. */
    public final AppPreferences prefs;
    /** The app's data cache. */
    public final org.landevia.app.tigerduck.data.cache.DataCache dataCache;

    public AssignmentsSync(AppPreferences prefs, org.landevia.app.tigerduck.data.cache.DataCache dataCache) {
        this.prefs = prefs;
        this.dataCache = dataCache;
    }

    /** Its part of a sync run (see SyncContributorParts); true when it ran. */
    @Override
    public Object emitValue(SyncContext context, Continuation<? super Boolean> continuation) {
        return SyncContributorParts.runAssignmentsPart(this, context, continuation);
    }
}
