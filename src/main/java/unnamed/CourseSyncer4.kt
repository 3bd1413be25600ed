package unnamed

import org.landevia.app.tigerduck.data.cache.DataCache
import org.landevia.app.tigerduck.network.NetworkClient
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

    suspend fun loadCachedCourses(handle: Handle): Any? {
        // Both flags are handed to the StatefulLambda for queryCourses and are read only after it
        // returns.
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
