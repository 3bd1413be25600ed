package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import org.landevia.app.tigerduck.data.cache.DataCache
import org.landevia.app.tigerduck.shared.Course
import org.landevia.app.tigerduck.shared.account.SignIn
import org.landevia.app.tigerduck.data.model.Assignment

class CourseRepository2(
    private val accountHolder: Notifier<SignIn?>?,
    private val scope: CoroutineScope,
    private val cache: DataCache,
    private val remoteService: ActionFunction?,
) {
    private val lock = Any()
    private val pendingSessions = HashMap<String, PendingSession>()
    private val pendingRequests = HashMap<String, Any?>()
    private val mutex = Mutex()

    suspend fun runGuarded(
        token: SignIn,
        key: String,
        block: suspend () -> Unit,
        onFail: suspend (SignIn) -> Unit,
    ) {
        val holder = accountHolder
        if (holder == null || holder.currentSignIn.value === token) {
            synchronized(lock) {
                // Running for the active account clears any session still pending under this key.
                pendingSessions.remove(key)
            }
            block()
        } else {
            // A sign-in that is neither active nor current is dropped without running block or
            // onFail.
            if (!token.isCurrent()) return
            val session = PendingSession(token)
            synchronized(lock) {
                // A newer session for the same key replaces any earlier pending one.
                pendingSessions[key] = session
            }
            // Work for a sign-in that is not the active account is handed to a background task.
            scope.launch(block = DeferredSessionTask(this, token, onFail, key, session, null, 10))
        }
    }

    suspend fun loadAssignments(
        list: List<Assignment>,
        token: SignIn,
        onResult: (Exception) -> Unit,
    ) {
        runGuarded(
            token = token,
            key = "assignments",
            block = AssignmentSyncTask(this, list, token, onResult, null),
            onFail = AssignmentFallbackTask(this, list, onResult, null),
        )
    }

    suspend fun guard(
        onError: (Exception) -> Unit,
        block: suspend () -> Any?,
    ) {
        try {
            block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            onError(e)
        }
    }

    suspend fun syncAssignments(
        list: List<Assignment>,
        token: SignIn,
        onResult: (Exception) -> Unit,
    ) {
        val m = mutex
        // Syncs run one at a time; the finally unlock releases the mutex even when the refresh
        // throws.
        m.lock(null)
        try {
            // Stored assignments take precedence; the passed list is used only when the cache has
            // none.
            val cached = cache.storedAssignments() ?: list
            if (token.isCurrent()) {
                guard(onResult, AssignmentRefreshTask(this, cached, token, null, 16))
            }
        } finally {
            m.unlock(null)
        }
    }

    suspend fun <T> fetchCourses(
        token: SignIn,
        category: String,
        courses: List<Course>,
        freshCourseNos: Collection<String>?,
        onResult: suspend (ServiceResult<T>) -> Unit,
        loadMoodle: () -> Unit = DefaultCallback(27),
        skipCache: Boolean = false,
        cachePairs: suspend (CourseListResult<Course>) -> Unit,
    ) {
        // For example, category "fall" with skipCache gives "courses/fall/requested", a separate
        // pending key from "courses/fall".
        val cacheKey = "courses/" + category + (if (skipCache) "/requested" else "")
        runGuarded(
            token = token,
            key = cacheKey,
            block = CourseLoadTask(cachePairs, this, courses, category, freshCourseNos, null),
            onFail = CourseFallbackTask(onResult, loadMoodle, this, cacheKey, category, cachePairs, null, 4),
        )
    }

    suspend fun filterCourses(
        courses: List<Course>,
        category: String,
        freshCourseNos: Collection<String>?,
    ): CourseListResult<Course> {
        val locallyConfirmed = ScopedStringSets.scopedSet(category, cache.getCachedKeys())
        // Without fresh course numbers nothing is filtered, and no category is reported.
        if (freshCourseNos == null) return CourseListResult(courses, emptyList())
        val liveCourseNos = courses.mapTo(mutableSetOf()) { it.courseNo }
        // An unknown course number leaves the list unfiltered.
        if (freshCourseNos.any { courseNo ->
                courseNo !in liveCourseNos && courseNo !in locallyConfirmed
            }
        ) {
            return CourseListResult(courses, emptyList())
        }

        val freshCourseSet = freshCourseNos.toSet()
        val filtered = mutableListOf<Course>()
        for (course in courses) {
            val moodleIdNumber = course.moodleIdNumber
            // Only manual courses with a non-empty Moodle id are dropped, and only when their
            // course number is not fresh.
            if (!course.isManual || moodleIdNumber == null || moodleIdNumber.isEmpty() || course.courseNo in freshCourseSet) {
                filtered.add(course)
            }
        }
        // The category is returned only when filtering actually ran.
        return CourseListResult(filtered, listOf(category))
    }
}
