package unnamed

import android.content.SharedPreferences
import com.google.gson.reflect.TypeToken
import org.landevia.app.tigerduck.data.CourseAdd
import org.landevia.app.tigerduck.data.cache.DataCache
import org.landevia.app.tigerduck.data.model.PendingCourseOverride
import org.landevia.app.tigerduck.fdroid.R

/*
 * What SyncStatusCalculator reads to tell whether local data waits for the cloud: the status
 * values, the sync switches, the pending-change flags, and the cache's and the preferences' reads
 * under the names it calls them.
 */

/**
 * What the sync status reports: local data the cloud does not hold yet, and imported class tables;
 * [labelRes] names it in the school sign-out's confirmation.
 */
enum class CloudSyncStatus(@JvmField val labelRes: Int) {
    UNSYNCED_DATA(R.string.cloud_sync_status_unsynced_data),
    IMPORTED_CLASS_TABLES(R.string.cloud_sync_status_imported_class_tables),
}

/** The sync switches of each kind, and the kinds cloud sync carries ([enabledKeys]). */
data class SyncFlags(
    val syncHolidays: Boolean,
    val syncCourses: Boolean,
    val syncCourseNames: Boolean,
    val syncColors: Boolean,
    val syncAssignments: Boolean,
    val enabledKeys: Set<String>,
)

/** Per kind, whether changes of it wait in a queue (or are chosen for syncing with local edits). */
data class PendingSyncChanges(
    val courses: Boolean,
    val courseNames: Boolean,
    val courseColours: Boolean,
    val assignmentMarks: Boolean,
    val holidays: Boolean,
)

/** [LocalEdits] with its six flags named, as SyncStatusCalculator builds it. */
fun localEdits(
    courses: Boolean,
    courseNames: Boolean,
    courseColours: Boolean,
    assignmentMarks: Boolean,
    ignoredCourses: Boolean,
    holidays: Boolean,
): LocalEdits = LocalEdits(courses, courseNames, courseColours, assignmentMarks, ignoredCourses, holidays)

/** Whether a kind is synced: its switch ([flag]) is on and cloud sync carries its [key]. */
fun hasFeatureFlag(flags: SyncFlags, flag: Boolean, key: String): Boolean = flag && key in flags.enabledKeys

/** One sync-key reading of the stored settings, made when [provider] is called. */
class SyncKeyRule<T>(@JvmField val provider: () -> T)

/** The kinds switched on besides assignments ("syncCourses", "syncCourseNames", "syncCourseColors", each on unless turned off). */
val SharedPreferences.baseKeys: SyncKeyRule<Set<String>>
    get() = SyncKeyRule {
        buildSet {
            if (getBoolean("syncCourses", true)) add("courses")
            if (getBoolean("syncCourseNames", true)) add("course_names")
            if (getBoolean("syncCourseColors", true)) add("course_colors")
        }
    }

/** Whether assignments are synced ("syncAssignments", on unless turned off). */
val SharedPreferences.assignmentsEnabled: SyncKeyRule<Boolean>
    get() = SyncKeyRule { getBoolean("syncAssignments", true) }

/** The kinds the syncs have brought to this device ("syncedCategories", AppPreferences.SyncKeySets.enabled). */
val SharedPreferences.selectedKeys: SyncKeyRule<Set<String>>
    get() = SyncKeyRule { StoredValue.ofStringSet(this, "syncedCategories").read() }

/** The custom course names per course number. */
suspend fun DataCache.loadCourseNameMaps(): Map<String, Map<String, String>> = loadCourseCustomNames()

/** The courses added by hand that wait in the add queue. */
suspend fun DataCache.loadManualAssignments(): List<CourseAdd> = loadPendingCourseAdds()

/** The ids of the assignments marked ignored. */
suspend fun DataCache.loadCustomNameOverrides(): List<String> = loadIgnoredAssignments()

/** The ids of the assignments marked completed. */
suspend fun DataCache.loadColorOverrides(): List<String> = loadMarkedCompletedAssignments()

/** The keys of the courses whose assignments are ignored. */
suspend fun DataCache.loadAssignmentOverrides(): Set<String> = readIgnoredKeys()

/** The course numbers the cloud held per term at the last sync. */
suspend fun DataCache.loadCourseKeyMap(): Map<String, List<String>> = CourseSyncShared.cloudCourseNos(this)

/** The course colour and name edits that wait to be sent. */
suspend fun DataCache.loadPendingCourseOverrides(): List<PendingCourseOverride> = readPendingOverrides()

/** The course numbers that wait in the add queue, per term. */
suspend fun DataCache.loadOverrideMap(): Map<String, List<String>> = loadAllowedIds()

/** What waits in [file] of a dated channel (course number -> stamp, per key). */
suspend fun DataCache.drainPending(file: PendingFile): Map<String, Map<String, Long>> = loadTimestamps(file)

private val pendingListType = object : TypeToken<List<Any?>>() {}.type

/** The assignment marks that wait to be sent. */
suspend fun DataCache.loadPendingAssignments(): List<Any?> =
    PendingFileStore<Any?>(this, PendingFile.UNSENT_MARKS, pendingListType).load()

/** The course-ignore edits that wait to be sent. */
suspend fun DataCache.loadPendingHolidays(): List<Any?> =
    PendingFileStore<Any?>(this, PendingFile.COURSE_IGNORES, pendingListType).load()
