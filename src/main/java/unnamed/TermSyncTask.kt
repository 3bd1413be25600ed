/*
 * Holds two term sync helpers. One forwards a single course to the repository's syncCourse. The
 * other sends a term reset through the logger and records the reset in preferences when it was
 * sent.
 */
package unnamed

import org.landevia.app.tigerduck.network.model.MoodleEnrolledCourse
import org.landevia.app.tigerduck.shared.Course
import org.landevia.app.tigerduck.shared.account.SignIn

private suspend fun runCourseSyncAction(
    syncer: CourseSyncer3,
    termCode: String,
    courseCode: String,
    course: MoodleEnrolledCourse,
    sharedCourse: Course,
    session: LambdaDispatch
): Any? {
    val repository = syncer.repository
    return repository.syncCourse(termCode, courseCode, course, sharedCourse, session)
}

private suspend fun resetTermCourses(
    termCode: String?,
    requests: CourseSyncRequests,
    signIn: SignIn,
    client: AssignmentClient,
    courseCode: String?,
    courseName: String?
): WriteAnswer {
    // With a term code, the single path is "term_resets/" followed by that code.
    val paths = CollectionUtils.wrapInList(if (termCode != null) "term_resets/" + termCode else null)
    val logger = requests.logger
    val callback = SyncRequestsLambda(requests, 0)
    val request = ClientRequestLambda(client, courseCode, courseName, 24)
    val response = ResponseLambda(7)
    val answer = logger.send(paths, null, signIn, callback, request, response)
    // A null answer becomes WriteAnswer.EMPTY, so callers never receive null.
    val result = if (answer != null) answer else WriteAnswer.EMPTY
    // Preferences are edited only when the answer reports it was sent; otherwise the result is
    // returned unchanged.
    if (result.sent) {
        val prefs = requests.prefs
        val editor = prefs.preferences.edit()
        prefs.editTermReset(editor, termCode).apply()
    }
    return result
}
