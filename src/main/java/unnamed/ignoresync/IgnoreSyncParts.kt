/*
 * The course ignores' sync with the sync/full snapshot (CourseSyncRepository2 and PendingCourseSync),
 * under the names those files read: the snapshot's ignore rows and course rows, the cache's ignore
 * state, the course-ignore outbox queue, and the merge of the server's ignores with the local ones.
 * The two files import these by name, so they win over other readers' names in package unnamed.
 */
package unnamed.ignoresync

import com.google.gson.reflect.TypeToken
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.landevia.app.tigerduck.data.cache.DataCache
import org.landevia.app.tigerduck.data.model.PendingCourseIgnore
import org.landevia.app.tigerduck.shared.account.SignIn
import unnamed.ClockSourceData
import unnamed.CourseIgnoreSnapshot
import unnamed.CourseRecord
import unnamed.CourseStore2
import unnamed.CourseSyncData
import unnamed.PendingEditAnswer
import unnamed.PendingEditQueue
import unnamed.PendingFile
import unnamed.PendingRequest2
import unnamed.ScopedStringSets as ScopedKeys
import unnamed.SetMerger
import unnamed.current
import unnamed.readIgnoredKeys
import unnamed.writeIgnoredKeys

// ─── The snapshot ───────────────────────────────────────────────────────────────

/**
 * The snapshot's ignore rows: each course override's semester, course number, Moodle ids and
 * ignore_assignments (none for a fetch that carries no sync/full snapshot).
 */
val PendingRequest2.courses: List<CourseIgnoreSnapshot>
    get() = (this as? CourseSyncData)?.courseOverrides.orEmpty().map {
        CourseIgnoreSnapshot(it.semester, it.courseNo, it.moodleId, it.moodleCourseId, it.ignoreAssignments)
    }

/** The snapshot's course rows: the courses the server holds, each at its version. */
val PendingRequest2.records: List<CourseRecord>
    get() = (this as? CourseSyncData)?.courses.orEmpty()

/**
 * When the snapshot was fetched (ms, stamped by the fetch): a local edit made after it is newer
 * than what the snapshot holds.
 */
val PendingRequest2.syncedAt: Long
    get() = (this as? CourseSyncData)?.fetchedAt ?: 0L

/** An ignore row's semester: the scope of its "semester:courseNo" key. */
val CourseIgnoreSnapshot.scope: String?
    get() = semester

/** A course row's semester: the scope of its "semester:courseNo" key. */
val CourseRecord.scope: String
    get() = semester

/** A course row's revision: the version the server holds of it. */
val CourseRecord.revision: Int?
    get() = version

// ─── The merge ──────────────────────────────────────────────────────────────────

/**
 * The server's ignore state as the ignore sync applies it: [serverKeys] are the "semester:courseNo"
 * keys the server ignores and [serverCourseNos] the course numbers it has an ignore value for, both
 * without the courses whose local edit the server does not hold yet; [localKeys] are the keys edited
 * locally after the snapshot, and [staleLocalKeys] those of them whose server row changed since it
 * was last seen (the server's value wins for those).
 */
class PendingIgnoreSets(
    val serverKeys: Set<String>,
    val serverCourseNos: Set<String>,
    val localKeys: Set<String>,
    val staleLocalKeys: Set<String>,
)

/**
 * Reads the server's ignore state from the snapshot's ignore rows [courses] (a row without a semester
 * takes the one its course has among the course rows [records]). Keys in [localKeys] but not in
 * [staleKeys] keep their local state. Null when no row carries an ignore value: the server holds no
 * ignore state to sync with.
 */
fun SetMerger.Companion.merge(
    courses: List<CourseIgnoreSnapshot>,
    records: List<CourseRecord>,
    localKeys: Set<String>,
    staleKeys: Set<String>,
): PendingIgnoreSets? {
    if (courses.none { it.ignore != null }) return null
    val semesterOf = records.associate { it.courseNo to it.semester }
    val kept = localKeys - staleKeys
    val keptCourseNos = kept.mapTo(HashSet()) { it.substringAfterLast(':') }
    val serverKeys = LinkedHashSet<String>()
    val serverCourseNos = LinkedHashSet<String>()
    for (row in courses) {
        val ignore = row.ignore ?: continue
        val courseNo = row.courseNo?.takeIf { it.isNotBlank() } ?: continue
        val semester = row.semester?.takeIf { it.isNotBlank() } ?: semesterOf[courseNo] ?: continue
        val key = "$semester:$courseNo"
        if (key in kept) continue
        if (courseNo !in keptCourseNos) serverCourseNos += courseNo
        if (ignore) serverKeys += key
    }
    return PendingIgnoreSets(serverKeys, serverCourseNos, localKeys, staleKeys)
}

/**
 * The ignored course keys [current] with the server's ignore rows [courses] applied: a row that
 * un-ignores removes its key, a row that ignores adds it when the course is among [knownCourses];
 * keys that [isLocal] says have a local edit not yet sent keep their local state.
 */
fun SetMerger.Companion.merge(
    current: Set<String>,
    courses: List<CourseIgnoreSnapshot>,
    knownCourses: Set<String>,
    isLocal: (String) -> Boolean,
): Set<String> {
    val merged = LinkedHashSet(current)
    for (row in courses) {
        val ignore = row.ignore ?: continue
        val semester = row.semester?.takeIf { it.isNotBlank() } ?: continue
        val courseNo = row.courseNo?.takeIf { it.isNotBlank() } ?: continue
        val key = "$semester:$courseNo"
        if (isLocal(key)) continue
        if (!ignore) merged -= key else if (key in knownCourses) merged += key
    }
    return merged
}

/** The settings-document path of [key]'s ignore switch (course_overrides/client:<key>/ignore_assignments). */
fun ignorePath(key: String): String = "course_overrides/client:$key/ignore_assignments"

/**
 * Whether a settings-document path has a local write the server does not hold yet (the selector
 * the ignore sync asks about course_overrides/client:<semester>:<courseNo>/ignore_assignments).
 */
typealias OverridePathCheck = (String) -> Boolean

/** The course sync switch the ignore sync asks before it runs. */
typealias SyncSwitch = () -> Boolean

/** A predicate over keys asked about a key that may be missing: a missing key matches nothing. */
operator fun ((String) -> Boolean).invoke(key: String?): Boolean = key != null && invoke(key)

/** Course numbers of one scope among scoped keys ("scope:courseNo", or bare for every scope). */
object CourseExclusionScopes {
    @Suppress("UNCHECKED_CAST")
    fun valuesFor(scope: String, keys: Set<String>): Set<String> = ScopedKeys.keysForScope(scope, keys) as Set<String>
}

/** This device's wall clock in milliseconds, the time the ignore sync stamps its runs with. */
object WallClockMillis {
    operator fun invoke(): Long = System.currentTimeMillis()
}

// ─── The outbox ─────────────────────────────────────────────────────────────────

/** The course ignores' pending edits, as the sync repository rewrites them. */
class PendingIgnoreQueue(private val queue: PendingEditQueue<PendingCourseIgnore, PendingEditAnswer>) {
    /**
     * Replaces the pending ignores with what [transform] makes of them while [signIn] is current;
     * false when it was not (nothing changed).
     */
    suspend fun update(signIn: SignIn, transform: (List<PendingCourseIgnore>) -> List<PendingCourseIgnore>): Boolean =
        queue.updateAll(signIn, transform)
}

/** The edit clock the ignore rows are stamped with (see [IgnoreEditFlags.courseCache]). */
class IgnoreEditFlags(val courseCache: CourseStore2) {
    /** The edit time now. */
    fun current(): ClockSourceData = courseCache.current()
}

// ─── The cache ──────────────────────────────────────────────────────────────────

/** The courses left out of the course sync: the deleted-course keys (deleted_courses.json). */
suspend fun DataCache.readCourseExclusions(): Set<String> = loadDeletedCourseNos().toSet()

/** The ignored course keys, as the ignore sync merges them. */
suspend fun DataCache.loadPendingCourses(): Set<String> = readIgnoredKeys()

/** Stores the merged ignored course keys; false (nothing written) once [signIn] has ended. */
suspend fun DataCache.savePendingCourses(keys: Set<String>, signIn: SignIn): Boolean = writeIgnoredKeys(keys, signIn)

private const val SEEN_ROWS = "course_rows_seen.json"

/** The server revision each course row ("semester:courseNo") was last seen at (course_rows_seen.json). */
suspend fun DataCache.readSeenRows(): Map<String, Long> =
    readCacheJson(SEEN_ROWS, object : TypeToken<Map<String, Long>>() {}) ?: emptyMap()

/** Stores [map] as [filename] in the cache, while [signIn] is current. */
suspend fun DataCache.writeMap(map: Map<String, Long>, filename: String, signIn: SignIn) {
    if (signIn.isCurrent()) saveJson(map, filename)
}

/**
 * When each course's ignore was last changed here (ms), for the ignore edits the outbox still holds
 * (pending_course_ignores.json).
 */
suspend fun DataCache.readIgnoreTimes(): Map<String, Long> =
    readPendingIgnores().mapNotNull { ignore -> ignore.key?.let { it to (ignore.madeAtMs ?: ignore.changedAtMs) } }.toMap()

/** The keys of the course ignores the outbox holds unsent (pending_course_ignores.json). */
val DataCache.pendingKeys: Set<String>
    get() = readPendingIgnoresNow().mapNotNullTo(LinkedHashSet()) { it.key }

private suspend fun DataCache.readPendingIgnores(): List<PendingCourseIgnore> =
    withContext(Dispatchers.IO) { readPendingIgnoresNow() }

private fun DataCache.readPendingIgnoresNow(): List<PendingCourseIgnore> =
    readJsonFile(PendingFile.COURSE_IGNORES.fileName, object : TypeToken<List<PendingCourseIgnore>>() {}).orEmpty()

private suspend fun <T> DataCache.readCacheJson(filename: String, type: TypeToken<T>): T? =
    withContext(Dispatchers.IO) { readJsonFile(filename, type) }

/** [filename] in the cache directory, parsed; null when missing or unreadable. */
private fun <T> DataCache.readJsonFile(filename: String, type: TypeToken<T>): T? {
    val file = File(cacheDir, filename)
    if (!file.exists()) return null
    return try {
        gson.fromJson<T>(file.readText(), type.type)
    } catch (_: Exception) {
        null
    }
}
