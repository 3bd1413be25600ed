package unnamed

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.landevia.app.tigerduck.data.CourseDelete
import org.landevia.app.tigerduck.data.cache.DataCache
import org.landevia.app.tigerduck.data.model.EditClocks
import org.landevia.app.tigerduck.shared.Course
import org.landevia.app.tigerduck.shared.account.SignIn

/*
 * The course-delete outbox lane (CourseDeleteSync): its pending deletes, kept in
 * pending_course_deletes.json as term -> course number -> the delete's millisecond stamp, the
 * queue over that file, and the stored-form pieces of its queue spec.
 */

/** Serialises every read-change-write of the pending deletes file (one data cache per app). */
private val pendingDeletesLock = Mutex()

private val stampsType = object : TypeToken<Map<String, Map<String, Long>>>() {}.type

/**
 * The stamps kept in [file] of the cache directory: term (or account) -> course number -> the
 * millisecond stamp of its pending change. A missing or unreadable file holds none.
 */
suspend fun DataCache.loadTimestamps(file: PendingFile): Map<String, Map<String, Long>> =
    withContext(Dispatchers.IO) {
        val stored = File(cacheDir, file.fileName)
        if (!stored.exists()) return@withContext emptyMap()
        try {
            gson.fromJson<Map<String, Map<String, Long>>>(stored.readText(), stampsType) ?: emptyMap()
        } catch (_: Exception) {
            emptyMap()
        }
    }

/** The pending course deletes: term -> course number -> the delete's stamp. */
suspend fun DataCache.loadPendingCourseDeletes(): Map<String, Map<String, Long>> =
    loadTimestamps(PendingFile.COURSE_DELETES)

/**
 * Replaces the pending course deletes with what [change] makes of them, while [signIn] is current
 * (null when it is not, so nothing changed); answers what [change] answered besides the new map.
 */
suspend fun <R> DataCache.changePendingCourseDeletes(
    signIn: SignIn,
    change: (Map<String, Map<String, Long>>) -> Pair<Map<String, Map<String, Long>>, R>,
): R? = pendingDeletesLock.withLock {
    if (!signIn.isCurrent()) return@withLock null
    val current = loadPendingCourseDeletes()
    val (next, answer) = change(current)
    if (next != current) saveJson(next, PendingFile.COURSE_DELETES.fileName)
    answer
}

/**
 * Drops [delete] from the pending deletes once it has been sent: only when the course still carries
 * the delete's stamp (a newer delete of the same course stays). A term left without deletes goes.
 */
suspend fun DataCache.dropPendingCourseDelete(delete: CourseDelete, signIn: SignIn): Boolean =
    changePendingCourseDeletes(signIn) { current ->
        val courses = current[delete.ownerId]
        if (courses == null || courses[delete.courseId] != delete.editedAt) {
            current to false
        } else {
            val rest = courses - delete.courseId
            (if (rest.isEmpty()) current - delete.ownerId else current + (delete.ownerId to rest)) to true
        }
    } == true

/** Whether course [courseNo] of [term] is in the cached courses of that term. */
suspend fun DataCache.hasCourse(term: String, courseNo: String): Boolean =
    coursesFor(term).any { it.courseNo == courseNo }

/** The milliseconds of this edit time (its wall clock reading). */
fun ClockSourceData.toEpochMilliseconds(): Long = millis

/**
 * The clocks of a delete stamped at [stamp] under the edit time [time]: the edit clock's sequence
 * and skew floor ([EditClocks.of]); the stamp itself is kept beside them, so
 * editTimeOf(stamp, clocks) gives the delete's edit time.
 */
@Suppress("UNUSED_PARAMETER")
fun EditClocks.Companion.of(time: EditTime, stamp: Long): EditClocks = EditClocks.of(time)

/** The course-delete queue's source: the pending deletes file, read through [loadPending]. */
class CourseDeleteStore(
    private val cache: DataCache,
    private val loadPending: suspend () -> Map<String, Map<String, Long>>,
) {
    /** The pending deletes, oldest term first as stored; [clocks] gives each one's clocks when known. */
    suspend fun load(clocks: (String) -> EditClocks?): List<CourseDelete> =
        loadPending().flatMap { (term, courses) ->
            courses.map { (courseNo, stamp) ->
                CourseDelete(term, courseNo, stamp, clocks(CourseDeleteKey(CourseDelete(term, courseNo, stamp, null))))
            }
        }

    suspend fun <R> change(
        signIn: SignIn,
        change: (Map<String, Map<String, Long>>) -> Pair<Map<String, Map<String, Long>>, R>,
    ): R? = cache.changePendingCourseDeletes(signIn, change)

    suspend fun drop(delete: CourseDelete, signIn: SignIn): Boolean = cache.dropPendingCourseDelete(delete, signIn)
}

/** A course delete's queue key: its course key, "client:<term>:<courseNo>". */
object CourseDeleteKey : (CourseDelete) -> Any? {
    override fun invoke(delete: CourseDelete): String = delete.key
}

/** The JSON form of one queued edit: [encode] writes it, [decode] reads it back (null for no edit). */
class ItemCodec<T>(val encode: (T) -> String, val decode: (String) -> T?)

private val deleteGson = Gson()

/** A course delete as JSON. */
object CourseDeleteEncoder : (CourseDelete) -> String {
    override fun invoke(delete: CourseDelete): String = deleteGson.toJson(delete)
}

/** A course delete read back from its JSON; null when the text holds none. */
object CourseDeleteDecoder : (String) -> CourseDelete? {
    override fun invoke(text: String): CourseDelete? =
        try {
            deleteGson.fromJson(text, CourseDelete::class.java)
        } catch (_: Exception) {
            null
        }
}

/** Of two edits of one key, the later by its edit time wins (the newer one on a tie). */
class LatestWins {
    fun <T> pick(old: T, new: T, timeOf: (T) -> EditTime): T = if (timeOf(new) >= timeOf(old)) new else old
}

/**
 * How two queued edits of one key merge: [timeOf] gives an edit's time, [rule] picks the one that
 * stays, and [withFloor] raises an edit to a skew floor.
 */
class MergeRules<T>(val timeOf: (T) -> EditTime, val rule: LatestWins, val withFloor: (T, EditTime) -> T) {
    fun merge(old: T?, new: T): T = if (old == null) new else rule.pick(old, new, timeOf)
}

/** A course delete's edit time. */
object CourseDeleteClocks : (CourseDelete) -> EditTime {
    override fun invoke(delete: CourseDelete): EditTime = delete.madeAt
}

/** A course delete raised to a skew floor. */
object CourseDeleteMerger : (CourseDelete, EditTime) -> CourseDelete {
    override fun invoke(delete: CourseDelete, floor: EditTime): CourseDelete = delete.withFloor(floor)
}

/**
 * What a course delete is about, from the course's state: the course was [DELETED] already, is a
 * hand-added course without Moodle id ([LOCAL_ONLY]), is still [PRESENT] (cached, or a course of
 * the school's selection), or is [GONE].
 */
enum class CourseDeleteState {
    DELETED,
    LOCAL_ONLY,
    PRESENT,
    GONE,
    ;

    companion object {
        fun from(deleted: Boolean, missingMoodleId: Boolean, present: Boolean): CourseDeleteState = when {
            deleted -> DELETED
            missingMoodleId -> LOCAL_ONLY
            present -> PRESENT
            else -> GONE
        }
    }
}

/** The state a course delete was recorded with (see CourseDeleteSync.recordDelete). */
data class CourseDeleteStatus(val state: CourseDeleteState)

/** Issues the next course key of the delete channel. */
typealias CourseDeleteKeys = suspend () -> CourseKey

/** Resolves a delete's state from (term, course number, the course when known, whether it was deleted). */
typealias CourseDeleteStatusOf = suspend (String, String, Course?, Boolean) -> CourseDeleteStatus

/** The course numbers with a pending delete in a term. */
typealias CourseDeletePendingKeys = suspend (String) -> Set<String>

/** A block the delete sender runs as its one exclusive send. */
typealias ExclusiveRun = suspend () -> Any?

/**
 * The course-delete channel's queue over its pending deletes file ([store]): [update] changes the
 * pending deletes (and keeps the clocks of the delete that change records), [flush] hands every
 * pending delete to [sender] and drops it unless the answer asks to retry (up to the spec's
 * maxAttempts), [reconcile] drops a pending delete the server already holds.
 */
class CourseDeleteEngine(
    val kind: CourseChangeKind,
    private val store: CourseDeleteStore,
    val spec: PendingEditSpec<CourseDelete>,
    guard: Any?,
    private val scope: CoroutineScope,
    private val sender: suspend (CourseDelete, SignIn) -> Any?,
) {
    /** The clocks of the deletes recorded in this process, by queue key. */
    private val clocks = ConcurrentHashMap<Any, EditClocks>()

    /** Sends that asked to retry, by queue key. */
    private val attempts = ConcurrentHashMap<Any, Int>()

    private fun keyOf(delete: CourseDelete): Any = spec.keyOf(delete) ?: delete.key

    private suspend fun pending(): List<CourseDelete> = store.load { clocks[it] }

    /**
     * Replaces the pending deletes with the map [change] makes, while [signIn] is current, and keeps
     * the clocks of the delete it records; false when the sign-in was no longer current.
     */
    suspend fun update(
        signIn: SignIn,
        change: (Map<String, Map<String, Long>>) -> Pair<Map<String, Map<String, Long>>, CourseDelete?>,
    ): Boolean {
        val recorded = store.change(signIn) { current ->
            val (next, delete) = change(current)
            next to (delete ?: Unit)
        } ?: return false
        val delete = recorded as? CourseDelete
        val clocksOfDelete = delete?.editCounter
        if (delete != null && clocksOfDelete != null) clocks[keyOf(delete)] = clocksOfDelete
        return true
    }

    /** Sends every pending delete, oldest term first, while [signIn] is current. */
    suspend fun flush(signIn: SignIn) {
        for (delete in pending()) {
            if (!signIn.isCurrent()) return
            val key = keyOf(delete)
            val answer = sender(delete, signIn)
            val tries = attempts.merge(key, 1) { old, one -> old + one } ?: 1
            if (answer !is PendingEditAnswer.Retry || tries >= spec.maxAttempts) {
                attempts.remove(key)
                if (store.drop(delete, signIn)) clocks.remove(key)
            }
        }
    }

    /** The edit time of [key]'s pending delete, when it is newer than [since]; else null. */
    suspend fun pendingSince(key: String, since: EditTime): EditTime? =
        pending().firstOrNull { keyOf(it) == key }?.madeAt?.takeIf { it > since }

    /**
     * The server now holds [key]'s value of edit time [time] (replacing the one of [previous]): a
     * pending delete of the key that [time] covers leaves the queue.
     */
    suspend fun reconcile(key: String, time: EditTime, previous: EditTime?, signIn: SignIn) {
        if (!signIn.isCurrent()) return
        val covered = pending().filter { keyOf(it) == key && time.covers(it.madeAt) }
        for (delete in covered) {
            if (store.drop(delete, signIn)) clocks.remove(key)
        }
    }

    /** Forgets what this process kept of the queue (on sign-out); the file is read afresh. */
    fun clear() {
        clocks.clear()
        attempts.clear()
    }
}

/**
 * A policy of how fresh a lane's cached state must be: [strict] state only, at most [maxAgeMs]
 * old, refreshed after [refreshAfterMs], with [perKey] ages by key.
 */
class FreshnessPolicy(
    val strict: Boolean,
    val maxAgeMs: Long?,
    val refreshAfterMs: Long?,
    val perKey: Map<String, Long>,
)
