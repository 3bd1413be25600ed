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
    internal val cache = DueSyncLog()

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
        // Both flags are handed to the due-date update (StatefulLambda kind 4) for queryCourses and
        // are read only after it returns.
        val notifyReminderLiveActivity = BooleanHolder()
        val initOrLoadSession = BooleanHolder()

        val loadedCourses = dataCache.queryCourses(
            username = handle.signIn,
            identityKey = StatefulLambda(
                this,
                handle,
                notifyReminderLiveActivity,
                initOrLoadSession,
                4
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
 * The latest due-date sync accepted per assignment id (its time), kept for [signIn] only: a new
 * sign-in starts an empty log.
 */
class DueSyncLog {
    @JvmField val entries = HashMap<String, ReminderEntry>()
    @JvmField var signIn: SignIn? = null
}

/** One cached-assignment update at a time, so two syncs cannot overwrite each other's change. */
private val assignmentWrites = kotlinx.coroutines.sync.Mutex()

/**
 * Runs [identityKey] on the cached assignments and stores its result when it changed the list,
 * while [username] (the sign-in the change is for) is current. Null when that sign-in has ended.
 */
private suspend fun DataCache.queryCourses(
    username: SignIn,
    identityKey: (List<Assignment>) -> Any?,
): List<Assignment>? = assignmentWrites.withLock {
    if (!username.isCurrent()) return@withLock null
    val cached = loadAssignments()
    @Suppress("UNCHECKED_CAST")
    val updated = identityKey(cached) as List<Assignment>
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
            attendanceStore.scheduleReminders(dataCache.getUpcomingAssignments(), appPreferences.reminderLeadTimes())
        }
        classRefreshController.update(false)
        courseRepository.loadAssignments(assignments, signIn) { e ->
            logFailure(e, "Assignment sync after a due-date change failed: ", "CourseSyncer")
        }
    }
}
