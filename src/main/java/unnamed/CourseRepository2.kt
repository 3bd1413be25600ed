package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import org.landevia.app.tigerduck.data.cache.DataCache
import org.landevia.app.tigerduck.shared.Course
import org.landevia.app.tigerduck.shared.account.SignIn
import org.landevia.app.tigerduck.data.model.Assignment
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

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
        val locallyConfirmed = ScopedStringSets.keysForScope(category, cache.getCachedKeys())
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

    // The deferred run of runGuarded for a sign-in that is not yet the active account: waits
    // until the account holder makes it active, then hands it to onFail if no newer session for
    // the key replaced this one. A sign-in that stops being current is dropped.
    private class DeferredSessionTask(
        val repository: CourseRepository2,
        val token: SignIn,
        val onFail: suspend (SignIn) -> Unit,
        val key: String,
        val session: PendingSession,
        val completion: Continuation<*>?,
        val kind: Int,
    ) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            val holder = repository.accountHolder ?: return
            val active = holder.acquire(token)
            val stillPending = synchronized(repository.lock) {
                if (repository.pendingSessions[key] === session) {
                    repository.pendingSessions.remove(key)
                    true
                } else {
                    false
                }
            }
            if (active && stillPending) onFail(token)
        }
    }

    // Syncs the assignments for the active sign-in.
    private class AssignmentSyncTask(
        val repository: CourseRepository2,
        val list: List<Assignment>,
        val token: SignIn,
        val onResult: (Exception) -> Unit,
        val completion: Continuation<*>?,
    ) : suspend () -> Unit {
        override suspend fun invoke() = repository.syncAssignments(list, token, onResult)
    }

    // Syncs the assignments for a sign-in once it has become the active one.
    private class AssignmentFallbackTask(
        val repository: CourseRepository2,
        val list: List<Assignment>,
        val onResult: (Exception) -> Unit,
        val completion: Continuation<*>?,
    ) : suspend (SignIn) -> Unit {
        override suspend fun invoke(signIn: SignIn) = repository.syncAssignments(list, signIn, onResult)
    }

    // Filters the fetched courses against the fresh course numbers and hands the result on.
    private class CourseLoadTask(
        val cachePairs: suspend (CourseListResult<Course>) -> Unit,
        val repository: CourseRepository2,
        val courses: List<Course>,
        val category: String,
        val freshCourseNos: Collection<String>?,
        val completion: Continuation<*>?,
    ) : suspend () -> Unit {
        override suspend fun invoke() =
            cachePairs(repository.filterCourses(courses, category, freshCourseNos))
    }

    // Pushes the assignments of a current sign-in through the remote service, when one is set, as
    // the collection named by runGuarded's key.
    private class AssignmentRefreshTask(
        val repository: CourseRepository2,
        val assignments: List<Assignment>,
        val token: SignIn,
        val completion: Continuation<*>?,
        val kind: Int,
    ) : suspend () -> Any? {
        override suspend fun invoke(): Any? {
            val remote = repository.remoteService ?: return Unit
            if (!token.isCurrent()) return Unit
            return suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                remote.invoke("assignments", assignments, continuation)
            }
        }
    }

    // Runs the caller's reload once a sign-in that was not active when fetchCourses was called has
    // become the active one: the courses filtered for the earlier request are not handed on.
    private class CourseFallbackTask<T>(
        val onResult: suspend (ServiceResult<T>) -> Unit,
        val loadMoodle: () -> Unit,
        val repository: CourseRepository2,
        val cacheKey: String,
        val category: String,
        val cachePairs: suspend (CourseListResult<Course>) -> Unit,
        val completion: Continuation<*>?,
        val kind: Int,
    ) : suspend (SignIn) -> Unit {
        override suspend fun invoke(signIn: SignIn) {
            if (signIn.isCurrent()) loadMoodle()
        }
    }

    // The default loadMoodle callback of fetchCourses: nothing more to load.
    private class DefaultCallback(val kind: Int) : () -> Unit {
        override fun invoke() = Unit
    }
}

/** The account holder whose current sign-in runGuarded compares against (binding 85's first argument). */
private typealias Notifier<T> = SignInCoordinator5

/** A sign-in waiting under one key of runGuarded until it becomes the active account. */
private class PendingSession(val signIn: SignIn)

/** The courses fetchCourses hands on, and the categories it filtered (empty when it did not filter). */
data class CourseListResult<T>(val items: List<T>, val filteredCategories: List<String>)

/** The stored assignments, or null when the cache holds none. */
private suspend fun DataCache.storedAssignments(): List<Assignment>? = loadAssignments().ifEmpty { null }

/** The outcome fetchCourses reports to its caller. */
typealias ServiceResult<T> = Result<T>

/**
 * Course numbers the user removed on this device ("semester:courseNo", or bare for every
 * semester): a fresh listing may still name them although the course list no longer holds them.
 */
private suspend fun DataCache.getCachedKeys(): Set<String> = loadDeletedCourseNos().toSet()
