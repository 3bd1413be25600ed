package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.landevia.app.tigerduck.data.cache.DataCache
import org.landevia.app.tigerduck.data.model.PendingCourseOverride
import org.landevia.app.tigerduck.shared.Course
import org.landevia.app.tigerduck.shared.account.SignIn
import java.util.WeakHashMap

/*
 * The parts of the cloud-sync take-over that CourseSyncViewModel runs when a pending sync request
 * (the conflict check's SyncConflictData: the kinds it checked and the snapshot it compared
 * against) is answered: the supported kinds, the merge of the snapshot's courses, the assignment
 * step, and the engine's members under the names the view model calls them.
 */

/** The kinds a pending sync request may carry: the ones cloud sync carries on this device. */
object SyncKeys {
    val supported: Set<String> get() = AppPreferences.DEFAULT_SOURCES
}

/**
 * The view model's conflict state: the result of the last check ([checkResult], null while none is
 * held), whether a check runs, and whether an answer is being applied.
 */
data class ConflictData(
    @JvmField val checkResult: Any?,
    @JvmField val isChecking: Boolean,
    @JvmField val isResolving: Boolean,
)

/**
 * Where the course merge takes its semesters from: the catalog's [semesters] at the answer, and
 * [onSemesterLocked], run when a semester cannot be merged now (no courses of it are cached).
 */
class CourseMergeSource(
    @JvmField val semesters: List<String>,
    @JvmField val onSemesterLocked: () -> Unit,
)

/** How the course merge treats a course both sides hold. */
enum class CourseMergePolicy {
    /** The local course stays as it is; only courses this device lacks are taken from the snapshot. */
    DEFAULT,
}

/** What the course merge writes with: the stores, the sign-in and the override lane's revision. */
class CourseMergeContext(
    @JvmField val accountApiRepository: AccountApiRepository,
    @JvmField val appPreferences: AppPreferences,
    @JvmField val calendarRepository: CourseOverrideSyncer,
    @JvmField val signIn: SignIn,
    @JvmField val revision: Long,
    @JvmField val dataCache: DataCache,
    @JvmField val importRepository: ImportedClassTableRepository,
)

/**
 * The course merge of a sync switched on: each semester of [coursesBySemester] that has cached
 * courses ([isCached]) gets the snapshot's courses of that semester it does not hold yet (with
 * their custom names from [customFields]); a semester without cached courses is left to the next
 * sync ([CourseMergeSource.onSemesterLocked]). A course the snapshot holds is no longer hidden. When a
 * semester's courses changed, [onChanged] asks for a sync so the merged state goes out. Answers
 * the hidden course keys ("semester:courseNo") after the merge.
 */
suspend fun mergeCourses(
    coursesBySemester: List<Pair<String, List<Course>>>,
    hiddenCourseKeys: Set<String>,
    context: CourseMergeContext,
    customFields: Map<String, Map<String, String>>,
    isCached: (String) -> Boolean,
    source: CourseMergeSource,
    onChanged: () -> Unit,
    snapshot: PendingRequest2,
    signIn: () -> SignIn,
    policy: CourseMergePolicy,
): Set<String> {
    val remote = snapshot.items.filterIsInstance<CourseRecord>()
    var hidden = hiddenCourseKeys
    var changed = false
    var locked = false
    for ((semester, local) in coursesBySemester) {
        if (!isCached(semester)) {
            locked = true
            continue
        }
        val rows = remote.filter { it.semester == semester && it.courseNo.isNotBlank() }
        hidden = hidden - rows.map { "$semester:${it.courseNo}" }.toSet()
        val held = local.mapTo(HashSet()) { it.courseNo }
        val added = when (policy) {
            CourseMergePolicy.DEFAULT -> rows.filter { it.courseNo !in held }
                .distinctBy { it.courseNo }
                .map { it.toCourse(null, customFields[it.courseNo]) }
        }
        if (added.isNotEmpty()) {
            context.dataCache.saveCourses(semester, local + added, signIn())
            changed = true
        }
    }
    if (locked) source.onSemesterLocked()
    if (changed) onChanged()
    return hidden
}

/**
 * The assignment step of a sync switched on ("assignments" requested): the marks still waiting to
 * be sent are dropped, since this device's state is what the sync takes over; then, while
 * assignment sync is on and courses are cached, the ignore list is reconciled once the document
 * could be read. [onDone] runs last in every case.
 */
suspend fun syncAssignments(
    request: SyncConflictData,
    discardPending: suspend () -> Unit,
    isEnabled: () -> Boolean,
    loadCourses: suspend () -> List<Course>,
    fetchSnapshot: suspend () -> CourseSyncData,
    reconcile: suspend () -> Unit,
    onDone: suspend () -> Unit,
) {
    try {
        if ("assignments" !in request.assignmentKeys) return
        discardPending()
        if (isEnabled() && loadCourses().isNotEmpty() && runCatching { fetchSnapshot() }.isSuccess) {
            reconcile()
        }
    } finally {
        onDone()
    }
}

// ─── The engine's members under the names CourseSyncViewModel calls them ─────────────────────

/** The kinds a pending request carries. */
val SyncConflictData.keys: Set<String> get() = assignmentKeys

/** The snapshot a pending request was checked against. */
val SyncConflictData.snapshot: CourseSyncData get() = pending

/** Runs the conflict check of the kinds waiting for it, then [onComplete] (ConflictDetector.startSync). */
fun ConflictDetector.schedule(onComplete: (List<String>) -> Unit, force: Boolean) = startSync(onComplete, force)

/** The counters of the local changes a sync answer made, one set per conflict detector. */
class SyncMutations {
    @JvmField
    var localMutations: Int = 0

    @JvmField
    var revision: Long = 0L
}

private val mutationsByDetector = WeakHashMap<ConflictDetector, SyncMutations>()

/** This detector's mutation counters; lock on the returned object to change them together. */
val ConflictDetector.mutations: SyncMutations
    get() = synchronized(mutationsByDetector) { mutationsByDetector.getOrPut(this) { SyncMutations() } }

/** The sequence the override lane gives its next edit (read once, shared by one sync's uploads). */
suspend fun CourseOverrideSyncer.currentRevision(): Long = syncState.count(runner.loadAll())

/**
 * Queues [customizations] as course overrides of the current semester: a colour as the colour
 * override of its Moodle course, any other field as the custom name of that locale slot.
 */
suspend fun CourseOverrideSyncer.uploadCustomizations(
    customizations: List<CourseCustomization>,
    revision: Long,
    signIn: SignIn,
) {
    if (customizations.isEmpty()) return
    val semester = SemesterCodes.current()
    upsertOverrides(
        customizations.map {
            if (it.field == CourseCustomization.FIELD_COLOR) {
                PendingCourseOverride(it.moodleIdNumber, it.value, null, null, System.currentTimeMillis(), semester, seq = revision)
            } else {
                PendingCourseOverride(it.moodleIdNumber, null, it.value, it.field, System.currentTimeMillis(), semester, seq = revision)
            }
        },
        signIn,
    )
}

/**
 * Wipes this device's course customisations of the requested [keys]: the queued colour overrides
 * and the cached courses' colours for "course_colors", the queued name overrides for
 * "course_names".
 */
suspend fun CourseOverrideSyncer.clearCustomizations(keys: Collection<String>, signIn: SignIn) {
    val colors = "course_colors" in keys
    val names = "course_names" in keys
    if (!colors && !names) return
    mutex.withLock {
        runner.runWith(signIn) { queued: List<PendingCourseOverride> ->
            queued.filterNot { (colors && it.colorHex != null) || (names && it.customName != null) }
        }
    }
    if (colors) {
        val semester = SemesterCodes.current()
        val courses = cache.coursesFor(semester)
        if (courses.any { it.customColorHex != null }) {
            cache.saveCourses(semester, courses.map { it.copy(customColorHex = null) }, signIn)
        }
    }
}

/** Drops every assignment mark still waiting to be sent. */
suspend fun UnsentMarkSyncer.discardPending(signIn: SignIn) {
    sender.updateAll(signIn) { emptyList() }
}

/**
 * Brings the ignored assignments' courses in line with [snapshot] (CourseSyncRepository2.reconcileIgnores);
 * without a snapshot, sends the ignore edits that wait instead.
 */
suspend fun CourseSyncRepository2.reconcileAssignments(snapshot: CourseSyncData?, signIn: SignIn) {
    if (snapshot == null) syncRepository.syncPending(signIn) else reconcileIgnores(snapshot, signIn)
}

/** One lock per sign-in: a sync for an account waits for the one that runs for it. */
private object ExclusiveSyncs {
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val locks = WeakHashMap<SignIn, Mutex>()

    fun lockOf(signIn: SignIn): Mutex = synchronized(locks) { locks.getOrPut(signIn) { Mutex() } }
}

/**
 * Launches [block] for [signIn] once no other such block runs for it; it is skipped when the
 * sign-in has ended by then.
 */
fun AccountSession.runExclusive(signIn: SignIn, block: suspend () -> Unit): Job =
    ExclusiveSyncs.scope.launch {
        ExclusiveSyncs.lockOf(signIn).withLock {
            if (signIn.isCurrent()) block()
        }
    }

/** The course changes' store, under the name the settings view model reads it. */
val CourseChangesRepository.updates get() = asFlow()

// ─── The snapshot (GET sync/full) and the cache under the names CourseSyncViewModel reads them ─

/** The snapshot's course rows. */
val CourseSyncData.remoteCourses: List<CourseRecord> get() = courses

/** The snapshot's course overrides (colour, names, ignore switch per course). */
val CourseSyncData.overrides: List<CourseOverride> get() = courseOverrides

/** The custom names the snapshot's overrides give, by course number. */
val CourseSyncData.customFields: Map<String, Map<String, String>>
    get() = courseOverrides.mapNotNull { override -> override.courseNo?.let { it to override.customNames } }.toMap()

/** The assignment ids the snapshot marks as completed. */
val CourseSyncData.completedAssignments: Set<String> get() = completedIds

/** The assignment ids the snapshot marks as archived or ignored. */
val CourseSyncData.dismissedAssignments: Set<String> get() = hiddenIds

/** A row's semester-prefixed course code: its Moodle id number ("<semester><courseNo>" when the site gives one). */
val CourseRecord.fullCode: String? get() = moodleId

/** The semester whose courses the app shows now. */
fun DataCache.currentSemester(): String = SemesterCodes.current()

/** Replaces the custom field values with what [update] makes of them, unless [signIn] has ended. */
suspend fun DataCache.updateCustomFields(
    signIn: SignIn,
    update: (Map<String, Map<String, String>>) -> Map<String, Map<String, String>>,
) {
    saveCustomFields(update(customFields()), signIn)
}

// ─── The language setting under the names CourseSyncViewModel.setAppLanguage uses ───────────

/** The stored app language tag ("appLanguage"), null to follow the system. */
fun AppPreferences.appLanguage(): String? = savedLanguage

private val languageChangesByPreferences = WeakHashMap<AppPreferences, MutableSharedFlow<Unit>>()

/**
 * Signals that the stored app language changed (one flow per preferences; the latest signal is
 * kept for a late collector).
 */
val AppPreferences.languageChanges: MutableSharedFlow<Unit>
    get() = synchronized(languageChangesByPreferences) {
        languageChangesByPreferences.getOrPut(this) {
            MutableSharedFlow(replay = 1, extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
        }
    }

// ─── The cloud-sync switch on the backend (CloudSyncToggle) ─────────────────────────────────

/**
 * Carries the cloud-sync switch to the backend: the device's registration (PushRegistration, as
 * [CourseRepository.onSignedIn] makes it) is renewed for the current sign-in with [enabled]. Nothing
 * is sent while the user keeps server push off; a registration the backend does not take throws.
 */
suspend fun CourseRepository.setCloudSyncEnabled(enabled: Boolean) {
    if (pushOptOut.value) return
    val registration = (EntryPointLookup.fromContext(context) as ServiceContainer)
        .resolve(PushRegistration::class.java) as PushRegistration
    check(registration.register(authSession.schoolSeries.current, enabled)) {
        "the backend did not take the device registration"
    }
}
