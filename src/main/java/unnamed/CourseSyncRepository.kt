package unnamed

import org.landevia.app.tigerduck.data.cache.DataCache
import org.landevia.app.tigerduck.data.cache.CourseSync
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
        val studentId = sessionStore.currentStudentId()
        val pendingSince = cache.loadPendingSyncTimes()
        // Pending marks older than a minute relative to the snapshot are dropped.
        val stale = pendingSince.filter { snapshot.fetchedAt - it.value > 60000L }.keys
        // With a snapshot fetched at 200000, a mark from 130000 (70000 old) is cleared, while one
        // from 150000 is kept.
        cache.clearPendingSync(stale, signIn)

        val inFlight = cache.inFlightSyncs.toSet()
        // A mark newer than the snapshot, or a sync still in flight, means the snapshot predates
        // that activity, so this student is skipped.
        val blocked = pendingSince.filter { it.value > snapshot.fetchedAt }.keys + inFlight
        // Without force nothing is merged, even for a student who is not blocked.
        if (studentId in blocked || !force) return

        val localCourses = cache.loadCourses(studentId)
        val excludedIds = cache.loadExcludedCourseIds()
        val pendingIds = courseStore.pendingAdds(studentId) + profileStore.pendingDeletes(studentId)
        val remoteCourses = snapshot.courses.filter { it.ownerId == studentId }
        val changes = snapshot.changes
        val filter = PendingCourseFilter(pendingIds, threshold, studentId, 0)
        // A student with no saved-id entry gets an empty set instead of null.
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
}
