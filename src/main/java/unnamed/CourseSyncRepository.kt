package unnamed

import org.landevia.app.tigerduck.data.cache.DataCache
import org.landevia.app.tigerduck.data.cache.CourseSync
import org.landevia.app.tigerduck.shared.Course
import unnamed.AccountCourseMerge as CourseMerger
import org.landevia.app.tigerduck.shared.account.SignIn

class CourseSyncRepository(
    private val cache: DataCache,
    private val sessionStore: GradeRules,
    private val subscriptions: AccountApiRepository,
    private val courseStore: CourseAddSyncer,
    private val profileStore: CourseDeleteSync,
    private val settings: CourseOverrideSyncer,
) {
    suspend fun syncCourses(
        snapshot: PendingRequest2,
        threshold: ValueThreshold,
        courseSync: CourseSync,
        signIn: SignIn,
        force: Boolean,
    ) {
        // The account's courses of the current term: the reset stamps, cached courses, outbox edits
        // and cloud course numbers it reads are all kept by term.
        val studentId = sessionStore.currentSemester()
        val pendingSince = cache.loadPendingSyncTimes()
        // Pending marks older than a minute relative to the snapshot are dropped.
        val stale = pendingSince.filter { snapshot.fetchedAt - it.value > 60000L }.keys
        // With a snapshot fetched at 200000, a mark from 130000 (70000 old) is cleared, while one
        // from 150000 is kept.
        cache.clearPendingSync(stale, signIn)

        val inFlight = cache.inFlightSyncs.toSet()
        // A mark newer than the snapshot, or a sync still in flight, means the snapshot predates
        // that activity, so this term is skipped.
        val blocked = pendingSince.filter { it.value > snapshot.fetchedAt }.keys + inFlight
        // Without force nothing is merged, even for a term that is not blocked.
        if (studentId in blocked || !force) return

        val localCourses = cache.loadCourses(studentId)
        val excludedIds = cache.loadExcludedCourseIds()
        val pendingIds = courseStore.pendingAdds(studentId) + profileStore.pendingDeletes(studentId)
        val remoteCourses = snapshot.courses.filter { it.ownerId == studentId }
        val changes = snapshot.changes
        val filter = PendingCourseFilter(pendingIds, threshold, studentId, 0)
        // A term with no saved-id entry gets an empty set instead of null.
        val savedIds = (cache.loadSavedIdsByAccount()[studentId] ?: emptyList()).toSet()
        val syncState = cache.loadSyncState(studentId)

        val outcome = CourseMerger.merge(
            studentId,
            localCourses,
            remoteCourses,
            changes,
            excludedIds,
            filter,
            emptySet(),
            savedIds,
            syncState,
            snapshot.fetchedAt,
        )
        val result = outcome.result
        cache.saveCourseMap(studentId, result.entries, signIn)
        // Subscriptions follow exactly the keys of the map just saved.
        subscriptions.syncKeys(studentId, result.entries.keys)

        val courseList = buildCourseList(studentId, localCourses, result.courseIds, false)
        val changeIds = collectChangeIds(studentId, snapshot.changes)
        applyCourseSync(
            cache,
            courseSync,
            studentId,
            excludedIds,
            result.courseIds,
            changeIds,
            localCourses,
            courseList,
            result.addedIds,
            result.updates,
            emptyList(),
            result.removedIds,
            settings,
            signIn,
            outcome.changedIds,
        )

        cache.runAfterSync(studentId, signIn, SyncFinalizer(studentId, remoteCourses, snapshot, courseSync, null, 1))
    }

    /** The term a row of the snapshot belongs to. */
    private val CourseRecord.ownerId: String? get() = semester
}

// ─── The account sync's parts, under the names CourseSyncRepository calls them ──────────────
//
// The account's courses are kept under the current term (courses_<term>.json, the class table's
// file); the snapshot (PendingRequest2) is the account's sync/full document (CourseSyncData).

/** When the snapshot was fetched (0 when it was not). */
private val PendingRequest2.fetchedAt: Long get() = (this as? CourseSyncData)?.fetchedAt ?: 0L

/** The snapshot's course rows. */
private val PendingRequest2.courses: List<CourseRecord> get() = (this as? CourseSyncData)?.courses.orEmpty()

/** The snapshot's tombstones in force: the courses deleted on some device and not added again since. */
private val PendingRequest2.changes: List<TombstoneRecord> get() = (this as? CourseSyncData)?.tombstonesInForce().orEmpty()

/** The terms' local reset stamps (semester_reset_at.json, by term). */
private suspend fun DataCache.loadPendingSyncTimes(): Map<String, Long> = loadSemesterResetAt()

/** Clears the reset stamps of [keys], which the snapshot has caught up with. */
private suspend fun DataCache.clearPendingSync(keys: Set<String>, signIn: SignIn) {
    if (!signIn.isCurrent()) return
    for (key in keys) clearSemesterResetAt(key)
}

/** The keys whose course upload runs now: a snapshot fetched meanwhile may predate it. */
private val DataCache.inFlightSyncs: Set<String> get() = CourseSyncShared.uploadsRunning

/** The courses deleted on this device (deleted_courses.json's "term:courseNo" keys). */
private suspend fun DataCache.loadExcludedCourseIds(): Set<String> = loadDeletedCourseNos().toSet()

/** The course numbers the cloud held per term at the last sync. */
private suspend fun DataCache.loadSavedIdsByAccount(): Map<String, List<String>> = CourseSyncShared.cloudCourseNos(this)

/** The user's own course fields (custom names) by course number. */
private suspend fun DataCache.loadSyncState(studentId: String?): Map<String, Map<String, String>> = loadCourseCustomNames()

/** Stores the account's merged courses, while [signIn] is current. */
private suspend fun DataCache.saveCourseMap(studentId: String?, entries: Map<String, Course>, signIn: SignIn) {
    if (signIn.isCurrent()) saveCourses(entries.values.toList(), studentId)
}

/** Runs [finalizer] after the account's sync, while [signIn] is current. */
private suspend fun DataCache.runAfterSync(studentId: String?, signIn: SignIn, finalizer: SyncFinalizer) {
    if (signIn.isCurrent()) finalizer.run(this, signIn)
}

/** The course numbers of the account with a course add waiting in the outbox. */
private suspend fun CourseAddSyncer.pendingAdds(key: String?): Set<String> =
    loadIdsFor(key.orEmpty()).mapTo(LinkedHashSet()) { it.toString() }

/** The course numbers of the account with a course delete waiting in the outbox. */
private suspend fun CourseDeleteSync.pendingDeletes(key: String?): Set<String> = pendingDeletes(key.orEmpty())

/** Hands the account's courses now to its course uploads. */
private suspend fun AccountApiRepository.syncKeys(studentId: String?, courseNos: Set<String>) =
    CourseSyncShared.retain(this, studentId.orEmpty(), courseNos)

/** [courses] whose key is (keep) or is not (!keep) among [courseIds]. */
private fun buildCourseList(studentId: String?, courses: List<Course>?, courseIds: Set<String>, keep: Boolean): List<Course> =
    courses.orEmpty().filter { (CourseSyncShared.keyOf(studentId.orEmpty(), it.courseNo) in courseIds) == keep }

/** The course numbers the snapshot's tombstones delete (all of them are the account's). */
private fun collectChangeIds(studentId: String?, changes: List<TombstoneRecord>): Set<String> =
    changes.mapTo(LinkedHashSet()) { it.courseNo ?: it.courseKey.substringAfterLast(':') }

/**
 * Keeps the held courses that were added back on this device while the run fetched: they are
 * stored again beside the merged ones when the merge left them out.
 */
private suspend fun applyCourseSync(
    cache: DataCache,
    courseSync: CourseSync,
    studentId: String?,
    excludedIds: Set<String>,
    courseIds: Set<String>,
    changeIds: Set<String>,
    localCourses: List<Course>?,
    courseList: List<Course>,
    addedIds: Set<String>,
    updates: List<String>,
    extra: List<Course>,
    removedIds: Set<String>,
    settings: CourseOverrideSyncer,
    signIn: SignIn,
    changedIds: Set<String>,
) {
    if (!signIn.isCurrent()) return
    val key = studentId.orEmpty()
    val addedBack = courseSync.addedBack()
    val lost = localCourses.orEmpty().filter {
        CourseSyncShared.keyOf(key, it.courseNo) in addedBack && CourseSyncShared.keyOf(key, it.courseNo) !in courseIds
    }
    if (lost.isEmpty() && extra.isEmpty()) return
    val current = cache.loadCourses(studentId).orEmpty()
    val keptNos = current.mapTo(HashSet()) { it.courseNo }
    cache.saveCourses(current + (lost + extra).filter { it.courseNo !in keptNos }, studentId)
}

/** The outbox edits and clocks of the account's courses, where this device's state wins. */
private class PendingCourseFilter(
    val pendingIds: Set<String>,
    val threshold: ValueThreshold,
    val studentId: String?,
    val flags: Int,
)

/** The account's merged courses: [entries] by course number, and the keys, adds, cloud numbers and removals. */
private class AccountMergeResult(
    val entries: Map<String, Course>,
    val courseIds: Set<String>,
    val addedIds: Set<String>,
    val updates: List<String>,
    val removedIds: Set<String>,
)

/** A merge and the course numbers whose fields it changed. */
private class AccountMergeOutcome(val result: AccountMergeResult, val changedIds: Set<String>)

/** The account's merge of the snapshot: the term sync's merge, for the current term. */
private object AccountCourseMerge {
    fun merge(
        studentId: String?,
        localCourses: List<Course>?,
        remoteCourses: List<CourseRecord>,
        changes: List<TombstoneRecord>,
        excludedIds: Set<String>,
        filter: PendingCourseFilter,
        extraIds: Set<String>,
        savedIds: Set<String>,
        syncState: Map<String, Map<String, String>>,
        fetchedAt: Long,
    ): AccountMergeOutcome {
        val key = studentId.orEmpty()
        val held = localCourses.orEmpty()
        val index = CourseSyncShared.merge(
            key = key,
            held = held,
            rows = remoteCourses,
            // The merge takes the tombstones of the term alone.
            tombstones = changes,
            pendingIds = filter.pendingIds + extraIds,
            threshold = filter.threshold,
            removedIds = savedIds,
            // The courses deleted on this device are kept as "term:courseNo"; this term's are left out.
            suppressed = excludedIds.filter { it.startsWith("$key:") }.mapTo(LinkedHashSet()) { it.substringAfter(':') },
            overrides = syncState,
            timestamp = fetchedAt,
        )
        val heldByNo = held.associateBy { it.courseNo }
        val changed = index.byCourse.filter { (no, course) -> heldByNo[no] != null && heldByNo[no] != course }.keys
        val result = AccountMergeResult(
            entries = index.byCourse,
            courseIds = index.ids,
            addedIds = index.courses.mapTo(LinkedHashSet()) { it.courseNo },
            updates = index.updates,
            removedIds = index.removals,
        )
        return AccountMergeOutcome(result, changed)
    }
}

/**
 * The account sync's last step: the snapshot's course numbers become the ones the cloud holds
 * for the account, and the add-backs noted up to the fetch are superseded by it.
 */
private class SyncFinalizer(
    private val studentId: String?,
    private val remoteCourses: List<CourseRecord>,
    private val snapshot: PendingRequest2,
    private val courseSync: CourseSync,
    completion: Any?,
    private val kind: Int,
) {
    suspend fun run(cache: DataCache, signIn: SignIn) {
        CourseSyncShared.recordCloudCourseNos(
            cache, studentId.orEmpty(), remoteCourses.map { it.courseNo }, snapshot.fetchedAt, signIn,
        )
        courseSync.supersedeAddsBack()
    }
}
