/*
 * Loads one Moodle assignment submission, adds its comments and its team group name when the
 * server lists the needed functions, and hands a cache handle to the repository callback. Each
 * follow-up request and the final callback run only while the school sign-in series is open;
 * otherwise a CancellationException ends the load. The sign-in and load-start generations are read
 * before the submission request, so the handle carries the values from when loading began.
 */
package unnamed

import java.util.concurrent.CancellationException
import org.landevia.app.tigerduck.network.MoodleClient
import org.landevia.app.tigerduck.network.model.moodle.MoodleAssignmentRecord
import org.landevia.app.tigerduck.network.model.moodle.MoodleAssignmentSubmission

internal class AssignmentSubmissionLoader(
    private val deps: AssignmentRepository,
    private val record: MoodleAssignmentRecord,
) {
    suspend operator fun invoke(): MoodleAssignmentSubmission {
        val api = deps.api
        // The supported function names are fetched once, and each optional request checks for its
        // function by exact name.
        val supported = api.getSupportedApis()
        val signInGeneration = deps.onRequest()
        val loadStartGeneration = deps.onResult()
        var submission = api.getSubmission(record.assignId)

        // Comments need a submission id, so a null id skips them.
        submission.id?.let { submissionId ->
            if (submission.takesComments && "core_comment_get_comments" in supported) {
                if (!deps.settings.isSignedIn()) throw CancellationException("signed out")
                val fetched = deps.runSafely { api.getComments(record, submissionId) }
                submission = submission.copy(comments = fetched)
            }
        }

        val groupId = submission.groupId
        if (record.teamSubmission && groupId != null && record.courseId > 0 &&
            "core_group_get_course_user_groups" in supported
        ) {
            if (!deps.settings.isSignedIn()) throw CancellationException("signed out")
            val fetched = deps.runSafely { api.getCourseUserGroups(record.courseId) }
            // If the group map is null or has no entry for this group id, groupName becomes null.
            submission = submission.copy(groupName = fetched?.get(groupId))
        }

        if (!deps.settings.isSignedIn()) throw CancellationException("signed out")
        // Times go from seconds to milliseconds, so 1700 becomes 1700000, and null stays null. The
        // handle is keyed by the assignment id as a string.
        deps.callback(AssignmentSubmissionCacheHandle(
            cacheId = record.assignId.toString(),
            isSubmitted = submission.isSubmitted,
            submittedAtMillis = submission.submittedAt?.times(1000L),
            loadStartGeneration = loadStartGeneration,
            signInGeneration = signInGeneration,
            extensionDueMillis = submission.extensionDue?.times(1000L),
        ))
        return submission
    }

    // The Moodle requests under the names this loader uses.

    private suspend fun MoodleClient.getSupportedApis(): Set<String> = getSupportedFunctions()

    private suspend fun MoodleClient.getSubmission(assignId: Int): MoodleAssignmentSubmission =
        getAssignmentSubmission(assignId)

    private suspend fun MoodleClient.getComments(record: MoodleAssignmentRecord, submissionId: Int) =
        getSubmissionComments(record.courseId, submissionId)

    private suspend fun MoodleClient.getCourseUserGroups(courseId: Int): Map<Int, String> = getGroups(courseId)

    /** Signed in while the school account's sign-in series is open (a sign-out ends it). */
    private fun AuthSession2.isSignedIn(): Boolean = schoolSeries.isOpen.value

    /** The repository's callback gets the handle under its cache id. */
    private operator fun ((Any?, Any?) -> Unit).invoke(handle: AssignmentSubmissionCacheHandle) =
        invoke(handle.cacheId, handle)
}
