package unnamed

import android.content.Context
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.landevia.app.tigerduck.data.cache.DataCache
import org.landevia.app.tigerduck.fdroid.R
import org.landevia.app.tigerduck.shared.Course
import unnamed.CourseSyncData as PendingRequest2

/**
 * Compares the cached data with a sync snapshot for the resources that are about
 * to be synced again and builds the messages that describe their differences.
 */
class ConflictDetector(
    internal val sessionManager: AppPreferences,
    internal val dataSource: AlertStore,
    private val cache: DataCache,
    private val termProvider: SemesterCatalog,
    internal val assignmentChecker: CourseSyncRepository2,
    signInController: SignInController,
    private val signInStore: SignInCoordinator,
    private val scope: CoroutineScope,
    private val context: Context,
    ) {

    internal val lock = SyncLock(6)
    internal val requestCounter = AtomicCounter(1)

    fun startSync(onComplete: (List<String>) -> Unit, forceRefresh: Boolean) {
        val pendingSet: Set<String> = sessionManager.pendingSync.value.resources()
        if (pendingSet.isEmpty()) return
        // The retry passes false, so a retried run never queues another retry of its own.
        val retry = { startSync(onComplete, false) }
        // Only one check runs at a time; a busy lock may keep a retry for later.
        val epoch: Int? = synchronized(lock) {
            if (requestCounter.value.compareAndSet(0, 1)) {
                lock.epoch
            } else {
                // Only a forced request is kept while a check is active; a later forced request
                // replaces the earlier one, and unforced ones are dropped.
                if (forceRefresh) {
                    lock.pendingRetry = retry
                }
                null
            }
        }
        if (epoch != null) {
            // The snapshot is read here, before the coroutine starts, so the check compares
            // against this moment's data.
            val snapshot = signInStore.session.repository.getCurrent()
            scope.launch(Dispatchers.Main) {
                requestData(snapshot, pendingSet, epoch, onComplete)
            }
        }
    }

    /**
     * Builds the conflict-message list for the given [PendingRequest2], checking
     * only the resources named in [pendingResources].
     */
    suspend fun collectConflictMessages(request: PendingRequest2, pendingResources: Set<String>): List<String> {
        val conflicts = mutableListOf<String>()
        if ("courses" in pendingResources) {
            // The sorted set merges semesters from the request and the known list, dropping
            // duplicates and blanks, so each semester is checked once.
            val semesters = sortedSetOf<String>()
            for (semester in request.courses.map { it.semester } + termProvider.knownSemesters()) {
                if (semester.isNotBlank()) {
                    semesters.add(semester)
                }
            }
            val localByKey = semesters.associateWith { semester ->
                cache.getCourses(semester).map { it.courseNo }
            }
            val remoteCourseNos = cache.getCourseKeys()
            var localOnly = 0
            var serverOnly = 0
            for ((key, localCourses) in localByKey.toSortedMap()) {
                val matched = request.courses.filter { course ->
                    val composite = course.semesterCourseId
                    // For a four-character key, an id made of its prefix plus the
                    // course number must carry that key as prefix.
                    course.semester == key && (
                        if (key.length == 4 && composite != null && composite.length > 4 &&
                            composite == composite.take(4) + course.courseNo
                        ) composite.take(4).equals(key, ignoreCase = true) else true
                    )
                }
                val serverNos = matched.mapTo(LinkedHashSet()) { it.courseNo }
                val localConflictIds = ScopedStringSets.forSemester(key, remoteCourseNos)
                // Local course numbers listed in this semester's conflict ids are left out of the
                // comparison.
                val localIncoming = localCourses.filterNotTo(LinkedHashSet()) { it in localConflictIds }
                // A semester counts only when both sides have courses. For local {A,B,C} and
                // server {B,D}, localOnly gains 2 and serverOnly gains 1.
                if (serverNos.isNotEmpty() && localIncoming.isNotEmpty()) {
                    localOnly += (localIncoming - serverNos).size
                    serverOnly += (serverNos - localIncoming).size
                }
            }
            when {
                localOnly > 0 && serverOnly > 0 ->
                    conflicts.add(context.getString(R.string.sync_conflict_reenable_courses, localOnly.toString(), serverOnly.toString()))
                localOnly > 0 ->
                    conflicts.add(context.getString(R.string.sync_conflict_reenable_courses_local_only, localOnly.toString()))
                serverOnly > 0 ->
                    conflicts.add(context.getString(R.string.sync_conflict_reenable_courses_server_only, serverOnly.toString()))
                else -> SyncDiagnostics.report(0)
            }
        }
        if ("course_colors" in pendingResources) {
            val serverColors = cache.getCourseColors()
                .associate { it.courseNo to it.customColorHex }
            var differs = 0
            for (customization in request.customizations) {
                val key = customization.courseKey ?: continue
                val color = customization.colorHex ?: continue
                // A course key with no server color gives null, which counts as a difference.
                if (serverColors[key] != color) differs++
            }
            if (differs > 0) conflicts.add(context.getString(R.string.sync_conflict_reenable_colors_differ))
        }
        if ("course_names" in pendingResources) {
            val serverNames = cache.getCourseNames()
            var nameDiff = 0
            val namedKeys = mutableSetOf<String>()
            for (customization in request.customizations) {
                val key = customization.courseKey ?: continue
                // Entries whose names are all empty are skipped and not recorded as named, so
                // server names for that key are counted by the loop below.
                val localNames = customization.names.filterValues { it.isNotEmpty() }
                if (localNames.isEmpty()) continue
                namedKeys.add(key)
                val serverEntry = serverNames[key] ?: emptyMap()
                if (serverEntry != localNames) nameDiff++
            }
            // Server names for a key that has no local named entry also count as a difference.
            for ((sKey, sNames) in serverNames) {
                if (sNames.isNotEmpty() && sKey !in namedKeys) nameDiff++
            }
            if (nameDiff > 0) conflicts.add(context.getString(R.string.sync_conflict_reenable_names_differ))
        }
        if ("assignments" in pendingResources) {
            val serverAssignments = cache.getAssignments()
            val serverAssignmentKeys = cache.getAssignmentKeys()
            val keysSynced = serverAssignmentKeys == request.assignmentKeys
            val assignmentsSynced = serverAssignments == request.assignments
            // The ignore list is compared only while cloud sync is enabled.
            val notificationsSynced = if (!sessionManager.isCloudSyncEnabled()) true
                else assignmentChecker.isIgnoreListSynced(request)
            if (!keysSynced || !assignmentsSynced || !notificationsSynced) {
                conflicts.add(context.getString(R.string.sync_conflict_reenable_assignments_differ))
            }
        }

        return conflicts
    }

    fun reset() {
        sessionManager.prefs.edit().remove(PendingConflictCategories.KEY).apply()
        sessionManager.save()
    }

    /**
     * Clears the checks in waiting: the kept forced check is dropped, and a check still running
     * drops its result (its epoch is no longer the lock's).
     */
    fun clear() {
        synchronized(lock) {
            lock.pendingRetry = null
            lock.epoch++
        }
    }

    // The check's running count, the stored kinds waiting for the check, and the preferences
    // written to disk now (the edits applied so far).
    private val AtomicCounter.value: AtomicInteger get() = counter
    private val AppPreferences.pendingSync: PendingConflictCategories get() = PendingConflictCategories(this)
    private fun AppPreferences.save() {
        prefs.edit().commit()
    }

    // The cache, catalog and snapshot reads of the check, under the names it uses: the cached
    // courses of a semester, the keys ("semester:courseNo") of the hidden courses, the current
    // semester's courses with their colours (where the colour sync keeps them), the custom names
    // per course, and the ignored / completed assignment ids, which the snapshot gives as
    // hiddenIds / completedIds.
    private suspend fun DataCache.getCourses(semester: String): List<Course> = coursesFor(semester)
    private suspend fun DataCache.getCourseKeys(): Set<String> = loadHiddenCourseKeys()
    private suspend fun DataCache.getCourseColors(): List<Course> = coursesFor(SemesterCodes.current())
    private suspend fun DataCache.getCourseNames(): Map<String, Map<String, String>> = loadCourseCustomNames()
    private suspend fun DataCache.getAssignmentKeys(): Set<String> = loadIgnoredIds()
    private suspend fun DataCache.getAssignments(): Set<String> = loadCompletedIds()
    private fun SemesterCatalog.knownSemesters(): List<String> = terms()
    private val CourseRecord.semesterCourseId: String? get() = moodleId
    // The checks match the customizations to the cached courses by course number, so each override is keyed by its course_no.
    private val PendingRequest2.customizations: List<CourseOverride> get() = courseOverrides.map { it.copy(courseKey = it.courseNo) }
    private val CourseOverride.names: Map<String, String> get() = customNames
    private val PendingRequest2.assignmentKeys: Set<String> get() = hiddenIds
    private val PendingRequest2.assignments: Set<String> get() = completedIds
}
