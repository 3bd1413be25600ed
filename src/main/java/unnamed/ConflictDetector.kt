package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.landevia.app.tigerduck.data.cache.DataCache
import org.landevia.app.tigerduck.fdroid.R

/**
 * Compares the cached data with a sync snapshot for the resources that are about
 * to be synced again and builds the messages that describe their differences.
 */
class ConflictDetector(
    private val sessionManager: AppPreferences,
    private val dataSource: AlertStore,
    private val cache: DataCache,
    private val termProvider: SemesterCatalog,
    private val assignmentChecker: CourseSyncRepository2,
    signInController: SignInController,
    private val signInStore: SignInCoordinator,
    private val scope: CoroutineScope,
    private val context: Context,
    ) {

    private val lock = SyncLock(6)
    private val requestCounter = AtomicCounter(1)

    fun startSync(onComplete: (List<String>) -> Unit, forceRefresh: Boolean) {
        val pendingSet: Set<String> = sessionManager.pendingSync.value.resources()
        if (pendingSet.isEmpty()) return
        // The retry passes false, so a retried run never queues another retry of its own.
        val retry = { startSync(onComplete, false) }
        // Only one check runs at a time; a busy lock may keep a retry for later.
        val epoch: Int? = synchronized(lock) {
            if (lock.activeCount == 0) {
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
            requestCounter.value.incrementAndGet()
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
        sessionManager.pendingSync.value.resources()
        sessionManager.save()
    }
}
