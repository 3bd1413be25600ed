/*
 * Syncs one term's courses, returning early if the sign-in is no longer current. It loads the
 * cached map and the semester, then passes the courses to loginToLibrary along with a merge
 * callback and a step continuation. A null result or a rejected conflict policy ends the run.
 * Otherwise the pending courses are fetched in the syncer's scope, and the upload task runs on
 * completion.
 */
package unnamed

import org.landevia.app.tigerduck.shared.account.SignIn
import kotlinx.coroutines.coroutineScope

private suspend fun runCourseSync(
    signIn: SignIn,
    syncer: CourseSyncer2,
    termCode: String,
    courses: List<Any?>,
    filter: CourseSelection,
    policy: ConflictReport?,
    forceRefresh: Boolean,
    skipIds: Set<String>?
) {
    val cache = syncer.cache
    // A stale sign-in returns before the cache is read, so nothing is loaded or changed.
    if (!signIn.isCurrent()) {
        return
    }
    val map = cache.loadAll()
    val semester = syncer.courseLoader.invoke()
    // True only when the filter names no term.
    val forceFlag = filter.term == null
    val continuation = SuspendStepContinuation2(syncer, termCode, null, 22)
    val merge = CourseMergeLambda(map, semester, filter, skipIds, 0)
    val pending = loginToLibrary(cache, termCode, courses, forceFlag, policy, signIn, continuation, merge)
    if (pending == null) {
        return
    }
    // Conflicts are applied only when a policy is given; a false result stops the sync before any
    // fetch.
    if (policy != null && !cache.applyConflicts(termCode, policy)) {
        return
    }

    val coroutineScope = syncer.coroutineScope
    val filterTerm = filter.term
    val syncRunner = syncer.syncRunner
    val upload = CourseUploadTask(syncer, termCode, forceRefresh, signIn, null)
    coroutineScope.fetchCourses(
        signIn, termCode, pending,
        filterTerm, syncRunner, forceRefresh = forceRefresh, onComplete = upload
    )
}
