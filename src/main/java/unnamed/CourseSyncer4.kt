package unnamed

import org.landevia.app.tigerduck.data.cache.DataCache
import org.landevia.app.tigerduck.network.NetworkClient
import java.util.Date
import kotlin.coroutines.Continuation
import kotlinx.coroutines.sync.withLock
import org.landevia.app.tigerduck.data.model.Assignment
import org.landevia.app.tigerduck.shared.account.SignIn
import kotlinx.coroutines.sync.Mutex as CompatHolder

class CourseSyncer4 constructor(
    dataCache: DataCache,
    networkClient: NetworkClient,
    courseRepository: CourseRepository2,
    classroomStore: ClassroomStore,
    classRefreshController: ClassRefreshController,
    appPreferences: AppPreferences
) {

    private val repository: CompatHolder = networkClient.mutex

    private val dataCache: DataCache = dataCache

    /** The latest due-date sync accepted per assignment, for the sign-in it was accepted under. */
    internal val dueSyncLog = DueSyncLog()

    private val courseSyncer: SessionSyncContinuation = SessionSyncContinuation(
        attendanceStore = classroomStore,
        dataCache = dataCache,
        appPreferences = appPreferences,
        classRefreshController = classRefreshController,
        courseRepository = courseRepository,
        null
    )

    // Loads the cached courses and, if usable, hands them to the syncer; true when a sync ran.
    suspend fun syncCourses(handle: Handle): Boolean {
        val loaded = loadCachedCourses(handle)

        // ReminderFailure and ReminderNoOp carry no courses, so both make this return false
        // without syncing.
        val assignments = (loaded as? ReminderAssignments)?.assignments ?: return false
        val signIn = handle.signIn

        courseSyncer(assignments, signIn)
        return true
    }

    suspend fun loadCachedCourses(handle: Handle): ReminderResult {
        // Both flags are handed to the DueDateUpdate for queryCourses and are read only after it
        // returns.
        val notifyReminderLiveActivity = BooleanHolder()
        val initOrLoadSession = BooleanHolder()

        val loadedCourses = dataCache.queryCourses(
            username = handle.signIn,
            identityKey = DueDateUpdate(
                this,
                handle,
                notifyReminderLiveActivity,
                initOrLoadSession,
            )
        )

        // Failure is checked first, so it wins even when initOrLoadSession is also set.
        if (loadedCourses == null || notifyReminderLiveActivity.value) {
            return ReminderFailure
        }

        // Courses are passed on only when initOrLoadSession was set.
        return if (initOrLoadSession.value) {
            ReminderAssignments(assignments = loadedCourses)
        } else {
            ReminderNoOp
        }
    }
}

/**
 * The time (epoch ms) of the latest due-date sync accepted per assignment id, kept for [signIn]
 * only: a new sign-in starts an empty log.
 */
class DueSyncLog {
    @JvmField val entries = HashMap<String, Long>()
    @JvmField var signIn: SignIn? = null
}

/**
 * Applies one assignment's due-date sync ([handle]: what Moodle answered at handle.nowMs) to the
 * cached assignment list. The handle's fields stand for the update's: nowMs its time, handedIn the
 * completion, serverDueMs the submission time and fetchedStudentDueMs the extended due date. A sync for a sign-in that is no longer current, or not newer than the
 * last one accepted for that assignment, is refused and sets [rejected]; the list then comes back
 * unchanged. An accepted sync copies the assignment with its completion, submission time and
 * granted extension when one of them differs, and sets [changed]. The list passed in is never
 * modified.
 */
class DueDateUpdate(
    private val owner: CourseSyncer4,
    private val handle: Handle,
    private val rejected: BooleanHolder,
    private val changed: BooleanHolder,
) : (List<Assignment>) -> List<Assignment> {
    override fun invoke(list: List<Assignment>): List<Assignment> {
        val log = owner.dueSyncLog
        val accepted = synchronized(log) {
            val previous = log.signIn
            if (previous == null || !previous.isCurrent()) log.entries.clear()
            if (!handle.signIn.isCurrent()) {
                false
            } else {
                log.signIn = handle.signIn
                val last = log.entries[handle.assignmentId]
                // Only a strictly newer sync is accepted, so the same answer twice is applied once.
                if (last == null || last < handle.nowMs) {
                    log.entries[handle.assignmentId] = handle.nowMs
                    true
                } else {
                    false
                }
            }
        }
        if (!accepted) {
            rejected.value = true
            return list
        }
        val index = list.indexOfFirst { it.assignmentId == handle.assignmentId }
        if (index < 0) return list
        val current = list[index]
        // The answer's submission time (serverDueMs, the time Moodle holds for the hand-in) and
        // the student's own due date (a granted extension) replace the cached ones.
        val submittedAt = handle.serverDueMs?.let { Date(it) }
        val extension = handle.fetchedStudentDueMs?.let { Date(it) }
        if (current.isCompleted == handle.handedIn && current.submittedAt == submittedAt &&
            current.extensionDueDate == extension
        ) {
            return list
        }
        changed.value = true
        val updated = ArrayList(list)
        updated[index] = current.copy(isCompleted = handle.handedIn, submittedAt = submittedAt, extensionDueDate = extension)
        return updated
    }
}

/** One cached-assignment update at a time, so two syncs cannot overwrite each other's change. */
private val assignmentWrites = kotlinx.coroutines.sync.Mutex()

/**
 * Runs [identityKey] on the cached assignments and stores its result when it changed the list,
 * while [username] (the sign-in the change is for) is current. Null when that sign-in has ended.
 */
private suspend fun DataCache.queryCourses(
    username: SignIn,
    identityKey: (List<Assignment>) -> List<Assignment>,
): List<Assignment>? = assignmentWrites.withLock {
    if (!username.isCurrent()) return@withLock null
    val cached = loadAssignments()
    val updated = identityKey(cached)
    if (updated !== cached) {
        if (!username.isCurrent()) return@withLock null
        saveJson(updated, "assignments.json")
    }
    updated
}

/**
 * What follows a due-date sync that changed the cached assignments: the assignment reminders are
 * set again from the open assignments ahead (when reminders are on), the class notifications are
 * recomputed, and the list goes to the repository's "assignments" sync. Nothing runs for a sign-in
 * that has ended.
 */
class SessionSyncContinuation(
    private val attendanceStore: ClassroomStore,
    private val dataCache: DataCache,
    private val appPreferences: AppPreferences,
    private val classRefreshController: ClassRefreshController,
    private val courseRepository: CourseRepository2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (List<Assignment>, SignIn) -> Unit {
    override suspend fun invoke(assignments: List<Assignment>, signIn: SignIn) {
        if (!signIn.isCurrent()) return
        if (appPreferences.remindersEnabled()) {
            attendanceStore.scheduleReminders(dataCache.getUpcomingAssignments(), appPreferences.reminderLeadTime())
        }
        classRefreshController.update(false)
        courseRepository.loadAssignments(assignments, signIn) { e ->
            logFailure(e, "Assignment sync after a due-date change failed: ", "CourseSyncer")
        }
    }
}
