/*
 * Fetches the user id, requests the assignments of the given courses, and decodes the answer,
 * throwing MoodleWebserviceError on an error body or a malformed answer. It keeps open
 * assignments, fetches their submission status in parallel under ConcurrencyLimit(4), and derives
 * the auto-done marks. Results leave partly through the Ref holders (tokenRef, pendingCount,
 * checkedAt, autoDoneRef) and partly in the returned AssignmentsLoadResult.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import org.landevia.app.tigerduck.network.MoodleClient
import org.landevia.app.tigerduck.network.MoodleErrorParser
import org.landevia.app.tigerduck.network.MoodleWebserviceError
import org.landevia.app.tigerduck.network.model.MoodleAssignmentNode
import org.landevia.app.tigerduck.network.model.MoodleAssignmentsEnvelope
import org.landevia.app.tigerduck.shared.account.SignIn
import org.landevia.app.tigerduck.network.decode

/** Loads the assignments of the given courses and the submission status of those still open. */
suspend fun AssignmentsLoader(
    tokenRef: Ref.ObjectRef<String>,
    client: MoodleClient,
    courseIds: List<Int>,
    submitted: Map<Int, *>,
    dismissed: Map<Int, Long>,
    pendingCount: Ref.IntRef,
    checkedAt: Ref.LongRef,
    autoDoneRef: Ref.ObjectRef<Map<Int, Long>>,
    previousAutoDone: Map<Int, Long>,
    signIn: SignIn,
    scope: CoroutineScope,
    token: String,
): AssignmentsLoadResult {
    // Stored before any request, so the caller holds the token even if a later step throws.
    tokenRef.element = token
    val userId = client.siteInfo.fetch(token).userId
    val httpClient = client.session.httpClient
    // Indexed pairs, so courseIds [12, 40] give courseids[0]=12 and courseids[1]=40, and an empty
    // list sends only the capability filter.
    val params = courseIds.mapIndexed { index, courseId -> "courseids[$index]" to courseId.toString() }
    val request = MoodleRequests.build(
        "mod_assign_get_assignments", token,
        params + ("capabilities[0]" to "mod/assign:submit")
    )
    val body = MoodleRequests.execute(httpClient, request)
    // Checked before decoding, so a webservice error is thrown as itself rather than as a decode
    // failure.
    val error = MoodleErrorParser.parse(body)
    if (error != null) {
        throw error
    }
    val envelope: MoodleAssignmentsEnvelope?
    try {
        envelope = MoodleClient.json.decode(MoodleAssignmentsEnvelope::class.java, body) as MoodleAssignmentsEnvelope?
    } catch (e1: Exception) {
        throw MoodleWebserviceError.MalformedResponse("assignments decode failed: " + e1.message)
    }
    val courses = envelope?.courses
        ?: throw MoodleWebserviceError.MalformedResponse("assignments answer without courses")
    // An empty course list is an error only when a warning names a course item; otherwise loading
    // goes on with no assignments.
    if (courses.isEmpty()) {
        val warnings = envelope.warnings ?: emptyList()
        if (warnings.any { it.item == "course" }) {
            throw MoodleWebserviceError.MalformedResponse("no course answered for")
        }
    }
    val assignments = courses.flatMap { it.assignments }

    // Keep assignments that take submissions, are not submitted yet and were not dismissed during the last day.
    val now = System.currentTimeMillis()
    val displayed = ArrayList<MoodleAssignmentNode>()
    for (node in assignments) {
        // Only the keys of submitted matter here; its values are ignored.
        if (node.nosubmissions == 0 && !submitted.containsKey(node.id)) {
            val dismissedAt = dismissed[node.id]
            if (dismissedAt != null) {
                val age = now - dismissedAt
                // 86400000 ms is one day, so a dismissal 3 hours old is skipped and one 25 hours
                // old is shown again; a negative age never skips.
                if (0L <= age && age < 86400000L) {
                    continue
                }
            }
            displayed.add(node)
        }
    }
    // Counts the displayed assignments before any status is fetched.
    pendingCount.element = displayed.size
    checkedAt.element = System.currentTimeMillis()

    // Fetch the submission status of each remaining assignment.
    val statusTask = SubmissionStatusTask(scope, client, token, userId, null)
    // Null results are dropped; each remaining triple holds the id, its status and a timing.
    val statuses = coroutineScope(ParallelMapTask(displayed, ConcurrencyLimit(4), statusTask, null, 7)).filterNotNull()
    val statusById = statuses.associate { it.first to it.second }

    // Assignments that can no longer be edited or submitted count as done; earlier marks stay for a day.
    val checkedAtMillis = checkedAt.element
    val autoDone = LinkedHashMap<Int, Long>()
    // Walks every assignment, but only displayed ones can have a fetched status, so all others
    // take the carry-over branch.
    for (node in assignments) {
        val status = statusById[node.id]
        if (status != null) {
            val lastAttempt = status.lastattempt
            if (lastAttempt != null) {
                // The date is in seconds, so 1700000000 becomes 1700000000000 ms before the
                // comparison; a missing date counts as opened.
                val opened = (node.allowsubmissionsfromdate ?: 0L) * 1000L <= checkedAtMillis
                // canedit must be exactly false, while a null cansubmit still qualifies.
                if (lastAttempt.handedIn == null && lastAttempt.canedit == false && lastAttempt.cansubmit != true && opened) {
                    autoDone[node.id] = checkedAtMillis
                }
            }
        } else {
            // Without a fresh status, an earlier mark keeps its original time until a day has
            // passed since then.
            val markedAt = previousAutoDone[node.id]
            if (markedAt != null) {
                val age = checkedAtMillis - markedAt
                if (0L <= age && age < 86400000L) {
                    autoDone[node.id] = markedAt
                }
            }
        }
    }
    // Replaces the whole map, so marks not kept above are dropped.
    autoDoneRef.element = autoDone
    val timings = statuses.associate { it.first to it.third }

    return AssignmentsLoadResult(courses, statusById, submitted, timings, signIn)
}
