package unnamed

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.withContext
import org.landevia.app.tigerduck.data.cache.DataCache
import org.landevia.app.tigerduck.data.model.PendingCourseOverride
import org.landevia.app.tigerduck.shared.Course
import org.landevia.app.tigerduck.shared.account.SignIn

/*
 * The course-override outbox lane's pieces (CourseOverrideSyncer): its switches, its sequence
 * counter, the stored form of its edits, and the edits it makes to its queue of pending
 * overrides (each a transform of the queued overrides, oldest first), each kind of the merged
 * lambdas it used as its own small class.
 */

/**
 * Whether course overrides of one kind (a colour when invoked with true, a name otherwise) take
 * part in sync, read from the preferences behind [cache] when invoked: kind 0 is asked whether an
 * edit is kept in the queue, kind 1 whether it may be uploaded now. Both follow the kind's switch
 * (syncCourseColors / syncCourseNames under cloud sync), as the preferences hold no other.
 */
class CourseOverrideSource(private val cache: CourseCache, val kind: Int) : (Boolean) -> Boolean {
    override fun invoke(isColor: Boolean): Boolean =
        if (isColor) cache.prefs.shouldSyncCourseColors() else cache.prefs.shouldSyncCourseNames()
}

/** The semester catalog's terms (none without a catalog): the semesters a course id is matched in. */
class CatalogTermsSource(private val catalogSelection: SemesterCatalog?) : () -> List<String> {
    override fun invoke(): List<String> = catalogSelection?.catalogTerms() ?: emptyList()
}

/**
 * The override channel's sequence state: [flag] is set by the first sync after sign-in (see
 * [SyncStateCheck]), [syncTimestamps] keeps the time each override key was last merged, and
 * [removedSeqs] the sequence at which a key was removed, so that older edits of it stay blocked.
 * Sequences never go back and never fall behind the wall clock ([clock], epoch milliseconds).
 */
class SeqCalculator(private val clock: () -> Long) {
    val flag = AtomicBoolean(false)
    val syncTimestamps = HashMap<String, Long>()
    val removedSeqs = HashMap<String, Long>()
    private var lastSeq = 0L

    /** The sequence above every stored, removed and earlier given one: the next edit's. */
    @Synchronized
    fun count(entries: Collection<PendingCourseOverride>): Long =
        maxOf(lastSeq, entries.maxOfOrNull { it.seq } ?: 0L, removedSeqs.values.maxOrNull() ?: 0L) + 1

    /** Takes the next sequence for an edit of [entries]' queue. */
    @Synchronized
    fun nextSeq(entries: Collection<PendingCourseOverride>): Long {
        lastSeq = maxOf(count(entries), clock())
        return lastSeq
    }
}

/** True for the first caller after sign-in (or after the channel was cleared) only. */
class SyncStateCheck(private val state: SeqCalculator) : () -> Boolean {
    override fun invoke(): Boolean = state.flag.compareAndSet(false, true)
}

/** The course overrides' stored form and edit-time accessors, as CourseOverrideSyncer hands them to its queue spec. */
object CourseOverrideFields {
    private val gson = Gson()
    private val listType = object : TypeToken<List<PendingCourseOverride>>() {}.type

    val encode: (PendingCourseOverride) -> String = { gson.toJson(it) }

    /** One stored override, or null when the text is no override. */
    val decode: (String) -> PendingCourseOverride? = { text ->
        try {
            gson.fromJson(text, PendingCourseOverride::class.java)
        } catch (_: Exception) {
            null
        }
    }

    /** The stored overrides; unreadable text holds none. */
    val decodeList: (String) -> List<PendingCourseOverride> = { text ->
        try {
            gson.fromJson<List<PendingCourseOverride>>(text, listType) ?: emptyList()
        } catch (_: Exception) {
            emptyList()
        }
    }

    /** The edit time the override was made at (with its clocks), else the time it was changed. */
    val read: (PendingCourseOverride) -> ClockSourceData? = { override ->
        override.madeAt?.takeIf { it.millis > 0L } ?: ClockSourceData(override.changedAtMs, override.seq, null)
    }

    val write: (ClockSourceData) -> String = { it.toString() }

    /** The override's time known only by its wall-clock milliseconds. */
    val readRemote: (PendingCourseOverride) -> ClockSourceData? = { ClockSourceData(it.changedAtMs, null, null) }

    /** A time in the server's form: epoch microseconds as text. */
    val writeRemote: (ClockSourceData) -> String = { (it.millis * 1000L).toString() }

    /** The server-form clock now (epoch microseconds). */
    val loadRemote: () -> Any? = { WallClockMicros.nowUs() }
}

/** Appends [pending] unless an override of [key] is queued (the queued one is kept). */
class AppendOverrideUnlessQueued(private val pending: PendingCourseOverride, private val key: String) :
    (List<PendingCourseOverride>) -> List<PendingCourseOverride> {
    override fun invoke(overrides: List<PendingCourseOverride>): List<PendingCourseOverride> =
        if (overrides.any { it.key == key }) overrides else overrides + pending
}

/** Drops the overrides of the Moodle courses [moodleIds] queued before sequence [key]; keeps the rest in order. */
class DropSyncedOverrides(private val moodleIds: List<*>, private val key: Long) :
    (List<PendingCourseOverride>) -> List<PendingCourseOverride> {
    override fun invoke(overrides: List<PendingCourseOverride>): List<PendingCourseOverride> =
        overrides.filterNot { it.moodleId in moodleIds && it.seq < key }
}

/**
 * Records that the server removed the override keys [deletes] and wrote [upserts]: each of those
 * keys counts as removed at the next sequence, so the local edits of it queued before are
 * superseded (see [DropSupersededOverrides]).
 */
class RecordServerOverrides(
    private val state: SeqCalculator,
    private val deletes: Collection<String?>,
    private val upserts: Collection<PendingCourseOverride?>,
) : () -> Unit {
    override fun invoke() {
        val keys = deletes.filterNotNull() + upserts.mapNotNull { it?.key }
        if (keys.isEmpty()) return
        synchronized(state) {
            val seq = state.nextSeq(emptyList())
            for (key in keys) state.removedSeqs[key] = seq
        }
    }
}

/** Drops the queued overrides whose key was removed at a later sequence than theirs. */
class DropSupersededOverrides(private val state: SeqCalculator) :
    (List<PendingCourseOverride>) -> List<PendingCourseOverride> {
    override fun invoke(overrides: List<PendingCourseOverride>): List<PendingCourseOverride> {
        val removed = synchronized(state) { HashMap(state.removedSeqs) }
        return overrides.filterNot { override -> override.key?.let { removed[it] }?.let { it > override.seq } == true }
    }
}

/** The term-reset key of a queued override ([OverrideResetPath]). */
typealias CourseDetailLookup = (PendingCourseOverride) -> String?

/** What became of one queued override's write (see PendingCourseOverrideSync.syncOverride). */
sealed class OverridePatchOutcome {
    /** The server took the write; [serverClockUs] is its clock for it, when it answered one. */
    class SyncDone(val serverClockUs: Long?) : OverridePatchOutcome()

    /** The override cannot be written (its course is unknown to the server): it leaves the queue. */
    object Dropped : OverridePatchOutcome()

    /** The write failed for now: it is tried again. */
    object Retry : OverridePatchOutcome()

    /** The write failed for good: it leaves the queue. */
    object Fatal : OverridePatchOutcome()

    /** Nothing was sent (sync off, or the account changed): the override stays queued as it is. */
    object Skipped : OverridePatchOutcome()
}

// The override queue's edits, under the names CourseOverrideSyncer calls them by.

/** Applies [transform] to the queued overrides while [signIn] is current (see PendingEditQueue.updateAll). */
suspend fun <T, R> PendingEditQueue<T, R>.runWith(signIn: SignIn, transform: (List<T>) -> List<T>): Boolean =
    updateAll(signIn, transform)

/** [runWith], then, when [sendNow], sends the queue in the queue's scope (once the caller's lock is released). */
suspend fun <T, R> PendingEditQueue<T, R>.runWithFlag(signIn: SignIn, sendNow: Boolean, transform: (List<T>) -> List<T>): Boolean {
    val ran = updateAll(signIn, transform)
    if (ran && sendNow) pushLater(signIn)
    return ran
}

/**
 * Runs [task] (a suspend lambda object that takes its continuation) when [requestFilter] allows it
 * and [signIn] is current; the task takes the queue's locks itself.
 */
suspend fun <T, R> PendingEditQueue<T, R>.fetchAll(signIn: SignIn, requestFilter: () -> Boolean, task: (Any?) -> Any?): Any? {
    if (!signIn.isCurrent() || !requestFilter()) return null
    return suspendCoroutineUninterceptedOrReturn { continuation -> task(continuation) }
}

/** The size of [file] in bytes (0 when there is none), read on the store's dispatcher. */
suspend fun SyncCallback.sizeOf(file: File): Long = withContext(scope) { if (file.exists()) file.length() else 0L }

/**
 * Whether an override may be uploaded now: [signIn] is still current and overrides of its kind
 * (a colour when [isColorEdit], else a name) sync ([uploadAllowed]).
 */
class OverrideUploadCheck(
    private val uploadAllowed: (Boolean) -> Boolean,
    private val isColorEdit: Boolean,
    private val signIn: SignIn,
) : () -> Boolean {
    override fun invoke(): Boolean = signIn.isCurrent() && uploadAllowed(isColorEdit)
}

/**
 * Patches the colour of the cached courses of Moodle course [moodleId], in every semester they are
 * cached under: [patch] gets the colour by override key ("<moodleId>:color") and answers it
 * patched; a changed colour is stored unless [uid] has ended.
 */
internal suspend fun DataCache.patchCourseColor(
    moodleId: String?,
    uid: SignIn,
    patch: suspend (Map<String, String?>) -> Map<String, String?>,
) {
    val id = moodleId?.takeIf { it.isNotBlank() } ?: return
    val key = PendingCourseOverride.colorKey(id)
    for ((term, courses) in loadCourseGroups()) {
        val course = courses.firstOrNull { it.moodleIdNumber == id } ?: continue
        val live = mapOf(key to course.customColorHex)
        val patched = patch(live)
        if (patched[key] == live[key]) continue
        val updated = courses.map { if (it.moodleIdNumber == id) it.copy(customColorHex = patched[key]) else it }
        saveCourseGroups(term, updated, uid)
    }
}

/**
 * Patches the custom course names (the aliases kept per course number and original name): [patch]
 * gets every alias of a cached course with a Moodle id, by override key
 * ("<moodleId>:name:<original name>"), and answers them patched; the changed aliases are stored
 * unless [uid] has ended.
 */
internal suspend fun DataCache.patchCourseNames(uid: SignIn, patch: suspend (Map<String, String?>) -> Map<String, String?>) {
    val aliases = loadCourseCustomNames()
    val slots = ArrayList<kotlin.Triple<String, String, String>>()
    for (course in loadCourseGroups().values.flatten()) {
        val id = course.moodleIdNumber?.takeIf { it.isNotBlank() } ?: continue
        for (original in aliases[course.courseNo]?.keys.orEmpty()) {
            slots.add(kotlin.Triple(PendingCourseOverride.nameKey(id, original), course.courseNo, original))
        }
    }
    val live = LinkedHashMap<String, String?>()
    for ((key, courseNo, original) in slots) live[key] = aliases[courseNo]?.get(original)
    val patched = patch(live)
    val updated = aliases.mapValuesTo(LinkedHashMap()) { LinkedHashMap(it.value) }
    var changed = false
    for ((key, courseNo, original) in slots) {
        if (!patched.containsKey(key)) continue
        val name = patched[key]
        if (name == live[key]) continue
        if (name == null) {
            updated[courseNo]?.remove(original)
        } else {
            updated.getOrPut(courseNo) { LinkedHashMap() }[original] = name
        }
        changed = true
    }
    if (changed) saveCustomFields(updated, uid)
}

/** The channel's store kind: the position of the pending course overrides' file among the pending files. */
val DataCache.Companion.STORE_KIND: Byte
    get() = PendingFile.COURSE_OVERRIDES.ordinal.toByte()

/** The pending course overrides stored in the cache's pending_course_overrides.json (none when unreadable). */
internal suspend fun DataCache.readPendingOverrides(): List<PendingCourseOverride> =
    PendingFileStore<PendingCourseOverride>(this, PendingFile.COURSE_OVERRIDES, object : TypeToken<List<PendingCourseOverride>>() {}.type).load()

/** Writes [items] as the cache file [fileName] unless [signIn] has ended; answers whether it was written. */
internal suspend fun DataCache.saveJsonFile(items: Any?, fileName: String, signIn: SignIn): Boolean {
    if (!signIn.isCurrent()) return false
    saveJson(items, fileName)
    return true
}
