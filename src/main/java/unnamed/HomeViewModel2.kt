package unnamed

import unnamed.SyncContributor as ValueCollector
import org.landevia.app.tigerduck.data.cache.CourseSync as CourseSyncHandle
import unnamed.TermSyncState as SyncState
import unnamed.TermCourseGroup as CourseGroup
import unnamed.TermCourseMerge as CourseMerger
import unnamed.TermCourseSync as AppHelpers2
import unnamed.TermRefs as ShareCodec
import unnamed.CloudCourseNos as SyncService
import unnamed.courseSyncTables as current
import com.google.gson.reflect.TypeToken
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import android.util.Log
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.landevia.app.tigerduck.data.cache.DataCache
import org.landevia.app.tigerduck.shared.Course
import org.landevia.app.tigerduck.shared.account.SignIn

/**
 * Syncs course data per semester in PUSH or PULL mode and submits the payload roster.
 */
class HomeViewModel2(
    private val cache: DataCache,
    private val credentials: SignInController,
    private val courseApi: AccountApiRepository,
    private val store: GradeRules,
    private val prefs: SemesterCatalog,
    private val config: SyncRunner,
    private val sessionStore: CourseAddSyncer,
    private val userRepository: CourseDeleteSync,
    private val scheduleManager: CourseOverrideSyncer,
    private val rosterService: CourseSyncer2,
    private val scope: CoroutineScope,
    private val featureFlags: CourseCache,
) : ValueCollector {

    /**
     * Used only for PULL; PUSH goes through syncAll and refreshCache.
     */
    private val courseSyncer = CourseSyncRepository(
        cache = cache,
        sessionStore = store,
        subscriptions = courseApi,
        courseStore = sessionStore,
        profileStore = userRepository,
        settings = scheduleManager,
    )

    override suspend fun emitValue(context: SyncContext): Boolean {
        val payload = context.payload
        val signIn = context.signIn
        return when (context.mode) {
            SyncMode.PUSH -> {
                val shareMode = context.flags.isEnabled(CodecProfile.COURSES)
                syncAll(payload, context.threshold(), context.sync, signIn, shareMode)
                if (shareMode) {
                    val roster = payload.roster
                    if (roster.isNotEmpty()) {
                        // Without stored credentials or password the roster is not sent, but
                        // shareMode is still returned.
                        val user = credentials.accountStore.getCurrentCredentials() ?: return shareMode
                        val password = credentials.accountStore.getCurrentPassword() ?: return shareMode
                        // The PUSH roster upload is launched in scope and not awaited, so its
                        // failures never reach this caller.
                        scope.launch { rosterService.submit(roster, user, password, signIn) }
                    }
                }
                shareMode
            }

            SyncMode.PULL -> {
                val shareMode = featureFlags.current().isEnabled(CodecProfile.COURSES)
                // PULL does nothing when the flag is off and reports false.
                if (!shareMode) return shareMode

                courseSyncer.syncCourses(
                    payload,
                    context.threshold(),
                    context.sync,
                    signIn,
                    context.kinds.contains(CodecProfile.COURSES),
                )
                uploadRoster(payload.roster, signIn)
                shareMode
            }
        }
    }

    private suspend fun uploadRoster(request: List<*>, signIn: SignIn) {
        // Empty rosters and missing credentials or password end quietly without a request.
        if (request.isEmpty()) return
        val user = credentials.accountStore.getCurrentCredentials() ?: return
        val password = credentials.accountStore.getCurrentPassword() ?: return
        try {
            rosterService.submit(request, user, password, signIn)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ListFactory.logFailure(e, "roster request failed: ", "HomeViewModel")
        }
    }

    private suspend fun refreshCache(
        payload: SyncState,
        code: String,
    ): Boolean {
        val request = payload.request
        val signIn = payload.signIn
        val list = cache.coursesFor(code)
        // Captured before payload.courseIds is overwritten below, so syncSemester sees both old
        // and new ids.
        val originalCourseIds = payload.courseIds
        val pendingRefs = ShareCodec.pendingRefs(code, request.refs)
        val outcome = buildCourseState(payload, code, list, payload.threshold)

        cache.storeCourseDetails(code, outcome.outcome.byCourse, signIn)
        courseApi.retainCourses(code, outcome.outcome.byCourse.keys)
        val caughtUpIds = payload.entriesByKey[code].orEmpty().map { it.courseId }
        cache.markSynced(code, caughtUpIds, request.timestamp, signIn)

        val canonicalCourses = outcome.outcome.ids
        val canonicalNos = outcome.outcome.courses
        val removedNos = outcome.outcome.removals
        val courseUrls = outcome.outcome.updates
        // Later semesters in the same loop start from these ids, so the order of semesters
        // matters.
        payload.courseIds = canonicalCourses
        if (courseUrls.isNotEmpty()) {
            payload.updates[code] = courseUrls.toList()
        }

        val fetchedWithRefs = ShareCodec.applyRefs(code, list, payload.courseIds, false)

        if (canonicalNos.isNotEmpty()) {
            canonicalNos.map { it.courseNo }.toString()
        }
        if (removedNos.isNotEmpty()) {
            removedNos.toList().toString()
        }

        val changed = AppHelpers2.syncSemester(
            cache = cache,
            sync = payload.sync,
            semester = code,
            originalCourseIds = originalCourseIds,
            canonicalIds = payload.courseIds,
            pendingRefs = pendingRefs,
            fetched = list,
            fetchedWithRefs = fetchedWithRefs,
            removalNos = removedNos,
            canonicalCourses = outcome.outcome.extras,
            addedNos = canonicalNos,
            addedUrls = outcome.outcome.addedUrls,
            scheduleManager = scheduleManager,
            signIn = signIn,
            goneFromLms = outcome.gone,
        )

        val originalEntries = payload.entriesByKey[code].orEmpty()
        val pendingIds = CourseMerger.pendingIds(request, code)
        cache.updateEntries(code, signIn) { all ->
            CourseMerger.mergeEntries(code, all, originalEntries, pendingIds, payload)
        }
        // Upload is attempted only for pending courses, under sessionStore's lock.
        if (outcome.outcome.pending.isEmpty()) return changed
        sessionStore.runLocked {
            uploadSemester(payload, code, outcome.outcome)
        }
        return changed
    }

    private suspend fun buildCourseState(
        payload: SyncState,
        code: String,
        list: List<Course>,
        threshold: ValueThreshold,
    ): TermOutcome =
        CourseMerger.buildOutcome(
            code = code,
            fetched = list,
            originalEntries = payload.entriesByKey[code].orEmpty(),
            refs = payload.request.refs,
            originalCourseIds = payload.courseIds,
            previous = CourseGroup(
                courseIds = sessionStore.pendingAdds(code) + userRepository.pendingDeletes(code),
                threshold = threshold,
                semester = code,
            ),
            removedIds = payload.removedByKey[code].orEmpty().toSet(),
            suppressed = payload.pendingByKey[code].orEmpty().toSet(),
            overrides = cache.loadOverrides(code),
            timestamp = payload.request.timestamp,
        )

    private suspend fun syncAll(
        payload: PendingRequest2,
        threshold: ValueThreshold,
        sync: CourseSyncHandle,
        signIn: SignIn,
        shareMode: Boolean,
    ) {
        // Nothing is read or written when sharing is off.
        if (!shareMode) return
        val localGrades = cache.loadSyncTimes()
        val remoteGrades = payload.entries
        val timestamp = payload.timestamp
        val pending = payload.refs
        val activeSemesters = prefs.activeSemesters()
        val originalTs = cache.syncingSemesters.toSet()
        // Semesters stamped locally after the request are skipped, together with those already
        // syncing.
        val reportedSemesters = localGrades.entries
            .filter { it.value > timestamp }
            .associate { it.key to it.value }
            .keys
        val skippedSemesters = reportedSemesters + originalTs
        val semesters = buildSet {
            remoteGrades.forEach { entry ->
                entry.semester.takeUnless(String::isBlank)?.let(::add)
            }
            pending.forEach { ref ->
                ref.semester.takeUnless(String::isBlank)?.let(::add)
            }
            addAll(activeSemesters.filterNot(String::isBlank))
            // Removal runs after all additions, so a skipped semester is dropped even if it is
            // active or has pending refs.
            removeAll(skippedSemesters)
        }.toList()

        // Semesters whose stored stamp is more than a minute older than the request.
        val staleSemesters = localGrades.entries
            .filter { timestamp - it.value > 60000L }
            .associate { it.key to it.value }
            .keys
        // Example: a request at 200000 expires a semester stored at 130000 (70000 apart) but keeps
        // one at 150000 (50000 apart).
        cache.expireSemesters(staleSemesters, signIn)

        val gradesByCode = remoteGrades.groupBy { it.semester }
        val cachedTs = cache.loadPendingByKey()
        val originalTimes = cache.loadRemovedByKey()
        val originalRefs = AppHelpers2.collectRefs(cache, semesters, signIn)
        val state = SyncState(payload, sync, signIn, gradesByCode, cachedTs, originalTimes, originalRefs, threshold)
        val originalSem = store.currentSemester()
        var gradeReset = false
        semesters.forEach { code ->
            if (refreshCache(state, code) && code == originalSem) {
                gradeReset = true
            }
        }
        val updates = state.updates
        // Only written back when refreshing changed the map loaded at the start.
        if (updates != originalTimes) {
            cache.saveRemovedByKey(signIn, SyncService(updates))
        }
        // Refresh happens only when the current semester reported a change.
        if (gradeReset) {
            config.refresh()
        }
    }

    private suspend fun uploadSemester(
        payload: SyncState,
        code: String,
        outcome: CourseIndex,
    ) {
        val outcome1 = runCatching {
            val pending = outcome.pending
            courseApi.subscribeTopicsDefault(pending, code, payload.signIn, true, null)
        }
        outcome1.onSuccess { successList ->
            if (successList != null && successList.isNotEmpty()) {
                // A non-empty result replaces this semester's entry with the earlier updates plus
                // the uploaded ones.
                payload.updates[code] = (outcome.updates + successList).toList()
            }
        }
        // A failed upload is only logged; the semester's change flag is still returned.
        outcome1.onFailure { throwable ->
            if (throwable is CancellationException) throw throwable
            Log.w("HomeViewModel", "[Sync] $code: auto-upload failed: ${throwable.describe()}")
        }
        outcome.pending.size
    }
}

// ─── The course sync's parts, under the names HomeViewModel2 calls them ──────────────────────
//
// The snapshot (PendingRequest2) is the sync/full document (CourseSyncData): its course rows are
// the entries, its tombstones the refs, its fetch time the timestamp. A term's courses are keyed
// "term:courseNo" (the form of the hidden and deleted course keys).

/**
 * How a run brings the courses in: PUSH for the Home's foreground run (the snapshot is applied
 * here, the courses the cloud lacks are uploaded and the roster read is launched), PULL for the
 * account's background run (through CourseSyncRepository, awaiting the roster read).
 */
private enum class SyncMode { PUSH, PULL }

/** The run's mode, from its importance. */
private val SyncContext.mode: SyncMode
    get() = if (importance == Importance.FOREGROUND) SyncMode.PUSH else SyncMode.PULL

/**
 * The run's threshold on the recorded server clocks ([SyncContext.notifier]): a course key whose
 * recorded clock is at or after the snapshot's server clock was written after the snapshot, so
 * the snapshot does not override it. A snapshot without a server clock leaves no key newer.
 */
private fun SyncContext.threshold(): ValueThreshold =
    ValueThreshold((fetched as? CourseSyncData)?.serverHlc ?: Long.MAX_VALUE, notifier)

/** The snapshot's course rows. */
private val PendingRequest2.entries: List<CourseRecord>
    get() = (this as? CourseSyncData)?.courses.orEmpty()

/** The snapshot's tombstones in force: courses deleted on some device and not added again since. */
private val PendingRequest2.refs: List<TombstoneRecord>
    get() = (this as? CourseSyncData)?.tombstonesInForce().orEmpty()

/** When the snapshot was fetched (0 when it was not). */
private val PendingRequest2.timestamp: Long
    get() = (this as? CourseSyncData)?.fetchedAt ?: 0L

/** The terms the snapshot holds courses of: the terms whose school course selection is read. */
private val PendingRequest2.roster: List<String>
    get() = entries.map { it.semester }.filter { it.isNotBlank() }.distinct()

/** A snapshot row's id among the term's entries: its course number. */
private val CourseRecord.courseId: String get() = courseNo

/** The key of [courseNo] in [term]. */
private fun courseKey(term: String, courseNo: String): String = "$term:$courseNo"

/** The tables cloud sync carries on this device, as the course sync reads them. */
private fun CourseCache.courseSyncTables(): Set<String> = prefs.enabledTables()

/** The stored school credentials of the signed-in account. */
private val SignInController.accountStore: DatabaseHelper get() = credentials

private fun DatabaseHelper.getCurrentCredentials(): String? = username?.takeIf { it.isNotBlank() }

private fun DatabaseHelper.getCurrentPassword(): String? = password?.takeIf { it.isNotBlank() }

/** Reads the school's course selection of the [roster] terms with the account's credentials. */
private suspend fun CourseSyncer2.submit(roster: List<*>, user: String, password: String, signIn: SignIn): Boolean =
    syncSemesters(roster.filterIsInstance<String>(), user, password, signIn)

/** The terms whose active term list the course sync walks: the selected one. */
private fun SemesterCatalog.activeSemesters(): List<String> = listOf(selectedSemester())

/** Redraws the widgets after the current term's courses changed. */
private suspend fun SyncRunner.refresh() = update()

/** The course numbers of [term] with a course add waiting in the outbox. */
private suspend fun CourseAddSyncer.pendingAdds(term: String): Set<String> =
    loadIdsFor(term).mapTo(LinkedHashSet()) { it.toString() }

/** Terms whose course upload runs now: a snapshot fetched meanwhile may predate it. */
private object TermUploads {
    val running: MutableSet<String> = ConcurrentHashMap.newKeySet()
}

/** The terms being synced now (their course upload runs). */
private val DataCache.syncingSemesters: Set<String> get() = TermUploads.running

/** The terms' local reset stamps (semester_reset_at.json): a term reset after a fetch is skipped. */
private suspend fun DataCache.loadSyncTimes(): Map<String, Long> = loadSemesterResetAt()

/** Clears the reset stamps of [terms], which the snapshot has caught up with. */
private suspend fun DataCache.expireSemesters(terms: Set<String>, signIn: SignIn) {
    if (!signIn.isCurrent()) return
    for (term in terms) clearSemesterResetAt(term)
}

/** The courses deleted on this device, per term (deleted_courses.json's "term:courseNo" keys). */
private suspend fun DataCache.loadPendingByKey(): Map<String, List<String>> =
    loadDeletedCourseNos().filter { ':' in it }
        .groupBy({ it.substringBefore(':') }, { it.substringAfter(':') })

/** The cache file of the course numbers the cloud held per term at the last sync. */
private const val CLOUD_COURSE_NOS = "cloud_course_nos.json"

/** The course numbers the cloud held per term at the last sync (none before the first). */
private suspend fun DataCache.loadRemovedByKey(): Map<String, List<String>> = withContext(Dispatchers.IO) {
    try {
        val file = File(cacheDir, CLOUD_COURSE_NOS)
        if (!file.exists()) return@withContext emptyMap()
        val type = object : TypeToken<Map<String, List<String>>>() {}.type
        DataCache.parseJsonIfContains<Map<String, List<String>>>(file.readText(), null, gson, type) ?: emptyMap()
    } catch (_: Exception) {
        emptyMap()
    }
}

/** Stores the course numbers the cloud holds per term, while [signIn] is current. */
private suspend fun DataCache.saveRemovedByKey(signIn: SignIn, known: SyncService) {
    if (signIn.isCurrent()) saveJson(known.byTerm, CLOUD_COURSE_NOS)
}

/** Records the snapshot's course numbers of [term] (fetched [at]) as the ones the cloud holds. */
private suspend fun DataCache.markSynced(term: String, ids: List<String>, at: Long, signIn: SignIn) {
    if (at <= 0L || !signIn.isCurrent()) return
    saveJson(loadRemovedByKey() + (term to ids), CLOUD_COURSE_NOS)
}

/** Stores the Moodle course ids of a term's courses (moodle_course_ids.json, by course number). */
private suspend fun DataCache.storeCourseDetails(term: String, byCourse: Map<String, Course>, signIn: SignIn) {
    if (!signIn.isCurrent()) return
    val ids = loadMoodleCourseIds().toMutableMap()
    byCourse.forEach { (courseNo, course) -> course.moodleNumericCourseId?.let { ids[courseNo] = it } }
    saveJson(ids, "moodle_course_ids.json")
}

/** Rewrites [term]'s cached courses with [update]; nothing is written when nothing changed. */
private suspend fun DataCache.updateEntries(term: String, signIn: SignIn, update: (List<Course>) -> List<Course>) {
    val all = coursesFor(term)
    val next = update(all)
    if (next != all) saveCourses(term, next, signIn)
}

/** The user's own course fields (custom names) by course number. */
private suspend fun DataCache.loadOverrides(term: String): Map<String, Map<String, String>> =
    loadCourseCustomNames()

/** Hands [courseNos], the term's courses now, to the course uploads of [term]. */
private suspend fun AccountApiRepository.retainCourses(term: String, courseNos: Set<String>) {
    suspendCoroutineUninterceptedOrReturn<Any?> { updateCollection(term, courseNos, it) }
}

/**
 * Uploads [courses] of [term] (the settings-document course keys); the course numbers the upload
 * reports back, or null. While it runs, the term counts as syncing.
 */
private suspend fun AccountApiRepository.subscribeTopicsDefault(
    courses: List<Course>,
    term: String,
    signIn: SignIn,
    force: Boolean,
    extra: List<*>?,
): List<String>? {
    TermUploads.running += term
    try {
        val uploaded = subscribeTopicsDefault(courses as List<*>?, term as String?, signIn as SignIn?, force, extra)
        return (uploaded as? List<*>)?.map { it.toString() }
    } finally {
        TermUploads.running -= term
    }
}

/** The kind and message of a failure, for the log. */
private fun Throwable.describe(): String = javaClass.simpleName + ": " + message

/** A snapshot row as a course; the fields only this device keeps come from [held]. */
internal fun CourseRecord.toCourse(held: Course?, custom: Map<String, String>?): Course = Course(
    courseNo = courseNo,
    courseName = name,
    instructor = instructors.joinToString(", ").ifEmpty { null },
    credits = credits,
    classroom = classroom,
    enrolledCount = enrolledCount,
    maxCount = maxCount,
    scheduleJson = scheduleJson,
    classroomMapJson = classroomMap,
    moodleIdNumber = moodleId ?: held?.moodleIdNumber,
    moodleNumericCourseId = held?.moodleNumericCourseId,
    customColorHex = held?.customColorHex,
    // A course that arrives from the cloud only was added by hand on another device.
    isManual = held?.isManual ?: true,
    customCourseName = held?.customCourseName ?: custom?.values?.firstOrNull(),
    dimension = held?.dimension,
    allYear = held?.allYear,
    requireOption = held?.requireOption,
    isUserAddedOnServer = true,
)

/** One sync of the snapshot into the terms' courses: what refreshCache reads and updates per term. */
private class TermSyncState(
    val request: PendingRequest2,
    val sync: CourseSyncHandle,
    val signIn: SignIn,
    /** The snapshot's rows per term. */
    val entriesByKey: Map<String, List<CourseRecord>>,
    /** The courses deleted on this device per term. */
    val pendingByKey: Map<String, List<String>>,
    /** The course numbers the cloud held per term at the last sync. */
    val removedByKey: Map<String, List<String>>,
    /** The course keys of all synced terms, as far as the run has come. */
    var courseIds: Set<String>,
    val threshold: ValueThreshold,
) {
    /** The course numbers the cloud holds per term after this run. */
    val updates: MutableMap<String, List<String>> = LinkedHashMap(removedByKey)
}

/** The cloud's course numbers per term, as stored. */
private class CloudCourseNos(val byTerm: Map<String, List<String>>)

/** The local side of a term: the course numbers with an outbox edit waiting, and the clocks. */
private class TermCourseGroup(
    val courseIds: Set<String>,
    val threshold: ValueThreshold,
    val semester: String,
) {
    /** Whether this device's state of [courseNo] wins over the snapshot. */
    fun keepsLocal(courseNo: String): Boolean =
        courseNo in courseIds || threshold.meetsThreshold(courseKey(semester, courseNo))
}

/**
 * A term's merge of the snapshot: [ids] the course keys of all terms so far, [courses] the courses
 * the snapshot added, [removals] the course numbers it removed, [updates] the term's course numbers
 * the cloud holds, [byCourse] and [extras] the term's courses after the merge, [addedUrls] the keys
 * of the added courses and [pending] the courses to upload (the cloud lacks them).
 */
data class CourseIndex(
    val ids: Set<String>,
    val courses: List<Course>,
    val removals: Set<String>,
    val updates: List<String>,
    val byCourse: Map<String, Course>,
    val extras: List<Course>,
    val addedUrls: Set<String>,
    val pending: List<Course>,
)

/** The snapshot's tombstones of a term, and the courses the run's keys hold. */
private object TermRefs {
    /** The course numbers of [term] the tombstones delete. */
    fun pendingRefs(term: String, refs: List<TombstoneRecord>): Set<String> =
        refs.filter { it.semester == term }
            .mapTo(LinkedHashSet()) { it.courseNo ?: it.courseKey.substringAfterLast(':') }

    /** [courses] whose key is (keep) or is not (!keep) among [courseIds]. */
    fun applyRefs(term: String, courses: List<Course>, courseIds: Set<String>, keep: Boolean): List<Course> =
        courses.filter { (courseKey(term, it.courseNo) in courseIds) == keep }
}

/** A term's merge of the snapshot's rows into the held courses. */
private object TermCourseMerge {
    fun buildOutcome(
        code: String,
        fetched: List<Course>,
        originalEntries: List<CourseRecord>,
        refs: List<TombstoneRecord>,
        originalCourseIds: Set<String>,
        previous: CourseGroup,
        removedIds: Set<String>,
        suppressed: Set<String>,
        overrides: Map<String, Map<String, String>>,
        timestamp: Long,
    ): TermOutcome {
        val held = fetched.associateBy { it.courseNo }
        val rows = originalEntries.associateBy { it.courseNo }
        val gone = LinkedHashSet(ShareCodec.pendingRefs(code, refs))
        val byCourse = LinkedHashMap(held)
        val added = ArrayList<Course>()
        for ((courseNo, row) in rows) {
            // Rows deleted (here or elsewhere) stay out; where this device's state wins, it stays.
            if (courseNo in gone || courseNo in suppressed || previous.keepsLocal(courseNo)) continue
            val course = row.toCourse(held[courseNo], overrides[courseNo])
            byCourse[courseNo] = course
            if (courseNo !in held) added += course
        }
        // A held course goes when a tombstone deletes it, or when the cloud held it at the last
        // sync (fetched before now) and holds it no more.
        val removals = LinkedHashSet<String>()
        for (courseNo in held.keys) {
            if (previous.keepsLocal(courseNo)) continue
            val droppedInCloud = timestamp > 0L && courseNo !in rows && courseNo in removedIds
            if (courseNo in gone || droppedInCloud) removals += courseNo
        }
        removals.forEach { byCourse.remove(it) }
        val pending = byCourse.values.filter { it.courseNo !in rows && it.courseNo !in previous.courseIds }
        val termKeys = byCourse.keys.map { courseKey(code, it) }
        val ids = originalCourseIds.filterNotTo(LinkedHashSet()) { it.startsWith("$code:") } + termKeys
        val index = CourseIndex(
            ids = ids,
            courses = added,
            removals = removals,
            updates = rows.keys.filter { it !in gone },
            byCourse = byCourse,
            extras = byCourse.values.toList(),
            addedUrls = added.mapTo(LinkedHashSet()) { courseKey(code, it.courseNo) },
            pending = pending,
        )
        return TermOutcome(index, gone)
    }

    /** The course numbers of [code] the snapshot's tombstones delete: their rows are not applied. */
    fun pendingIds(request: PendingRequest2, code: String): Set<String> = ShareCodec.pendingRefs(code, request.refs)

    /** The term's courses with the snapshot's fields, where this device's state does not win. */
    fun mergeEntries(
        code: String,
        all: List<Course>,
        originalEntries: List<CourseRecord>,
        pendingIds: Set<String>,
        state: SyncState,
    ): List<Course> {
        val rows = originalEntries.associateBy { it.courseNo }
        return all.map { course ->
            val row = rows[course.courseNo]
            if (row == null || course.courseNo in pendingIds ||
                state.threshold.meetsThreshold(courseKey(code, course.courseNo))
            ) course else row.toCourse(course, null)
        }
    }
}

/** The writes of a term's merged courses. */
private object TermCourseSync {
    /**
     * Stores [semester]'s merged courses ([canonicalCourses]), keeping the held courses that were
     * added back on this device while the run fetched. True when the term's courses changed.
     */
    suspend fun syncSemester(
        cache: DataCache,
        sync: CourseSyncHandle,
        semester: String,
        originalCourseIds: Set<String>,
        canonicalIds: Set<String>,
        pendingRefs: Set<String>,
        fetched: List<Course>,
        fetchedWithRefs: List<Course>,
        removalNos: Set<String>,
        canonicalCourses: List<Course>,
        addedNos: List<Course>,
        addedUrls: Set<String>,
        scheduleManager: CourseOverrideSyncer,
        signIn: SignIn,
        goneFromLms: Set<*>,
    ): Boolean {
        if (!signIn.isCurrent()) return false
        val addedBack = sync.addedBack()
        val mergedNos = canonicalCourses.mapTo(HashSet()) { it.courseNo }
        val keptBack = fetchedWithRefs.filter { courseKey(semester, it.courseNo) in addedBack && it.courseNo !in mergedNos }
        val next = canonicalCourses + keptBack
        if (next == fetched) return false
        Log.i("HomeViewModel", "[Sync] $semester: ${addedNos.size} added, ${removalNos.size} removed")
        cache.saveCourses(semester, next, signIn)
        return true
    }

    /** The course keys of the cached courses of [semesters]. */
    suspend fun collectRefs(cache: DataCache, semesters: List<String>, signIn: SignIn): Set<String> =
        semesters.flatMapTo(LinkedHashSet()) { term -> cache.coursesFor(term).map { courseKey(term, it.courseNo) } }
}

/**
 * The parts of the term sync that CourseSyncRepository (the account's PULL sync of the current
 * term) shares.
 */
internal object CourseSyncShared {
    /** The keys whose course upload runs now. */
    val uploadsRunning: Set<String> get() = TermUploads.running

    /** The course numbers the cloud held per key at the last sync. */
    suspend fun cloudCourseNos(cache: DataCache): Map<String, List<String>> = cache.loadRemovedByKey()

    /** Stores [byKey] as the course numbers the cloud holds per key, while [signIn] is current. */
    suspend fun saveCloudCourseNos(cache: DataCache, byKey: Map<String, List<String>>, signIn: SignIn) =
        cache.saveRemovedByKey(signIn, SyncService(byKey))

    /** Records [ids] (fetched [at]) as the course numbers the cloud holds for [key]. */
    suspend fun recordCloudCourseNos(cache: DataCache, key: String, ids: List<String>, at: Long, signIn: SignIn) =
        cache.markSynced(key, ids, at, signIn)

    /** Hands [courseNos], the key's courses now, to the course uploads of [key]. */
    suspend fun retain(api: AccountApiRepository, key: String, courseNos: Set<String>) = api.retainCourses(key, courseNos)

    /** The key of [courseNo] under [key]. */
    fun keyOf(key: String, courseNo: String): String = courseKey(key, courseNo)

    /** [key]'s merge of the snapshot [rows] into the [held] courses (see TermCourseMerge.buildOutcome). */
    fun merge(
        key: String,
        held: List<Course>,
        rows: List<CourseRecord>,
        tombstones: List<TombstoneRecord>,
        pendingIds: Set<String>,
        threshold: ValueThreshold,
        removedIds: Set<String>,
        suppressed: Set<String>,
        overrides: Map<String, Map<String, String>>,
        timestamp: Long,
    ): CourseIndex = CourseMerger.buildOutcome(
        code = key,
        fetched = held,
        originalEntries = rows,
        refs = tombstones,
        originalCourseIds = emptySet(),
        previous = CourseGroup(pendingIds, threshold, key),
        removedIds = removedIds,
        suppressed = suppressed,
        overrides = overrides,
        timestamp = timestamp,
    ).outcome
}
