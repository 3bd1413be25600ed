package unnamed

import org.landevia.app.tigerduck.data.cache.DataCache
import org.landevia.app.tigerduck.data.model.Assignment
import unnamed.ClassroomStore as SettingsStore

class CacheSync(
    val prefs: AppPreferences,
    val writer: SettingsStore,
    val cache: DataCache,
) {

    /**
     * Same fields, taking the arguments in a different order.
     */
    constructor(writer: SettingsStore, cache: DataCache, prefs: AppPreferences) : this(prefs, writer, cache)

    suspend fun syncIfEnabled() {
        if (prefs.isSyncEnabled()) {
            val serializable = cache.sync()
            writer.refresh(serializable as List<*>, prefs.getTimestamp())
        }
    }

    /**
     * Unlike syncIfEnabled, this ignores the sync preference.
     */
    suspend fun syncNow() {
        val serializable = cache.sync()
        writer.refresh(serializable as List<*>, prefs.getTimestamp())
    }
}

/**
 * The cached assignments that still count after the ignored courses changed: those of a course
 * whose assignments are ignored (its "semester:courseNo" key among the completed course keys) all
 * count as completed, so they are left out.
 */
private suspend fun DataCache.sync(): List<Assignment> {
    val ignored = loadCompletedCourseKeys()
    return loadAssignments().filter { "${it.semester}:${it.courseNo}" !in ignored }
}

/**
 * Sets again the due reminders that were set, from [assignments] (the cached list that still
 * counts): an assignment left out loses its reminder. [syncedAtMs] is when the overrides were
 * last synced in the background.
 */
private fun SettingsStore.refresh(assignments: List<*>, syncedAtMs: Long) {
    rearm(assignments.filterIsInstance<Assignment>())
}
