package unnamed

import org.landevia.app.tigerduck.data.model.Assignment
import org.landevia.app.tigerduck.network.model.MoodleAssignmentsEnvelope
import org.landevia.app.tigerduck.network.model.MoodleSubmissionStatusEnvelope
import org.landevia.app.tigerduck.shared.account.SignIn

// What the Moodle assignment sync loads and hands on.

/**
 * One load of `mod_assign_get_assignments` with the submission status of the open assignments:
 * the courses with their assignments, the status answers by assignment id, the assignments known
 * as submitted, when each status was read (epoch ms) and the sign-in it was loaded for.
 */
class AssignmentsLoadResult(
    @JvmField val courses: List<MoodleAssignmentsEnvelope.Course>,
    @JvmField val envelopes: Map<Int, MoodleSubmissionStatusEnvelope>,
    @JvmField val completionStates: Map<Int, *>,
    @JvmField val statusTimestamps: Map<Int, Long?>,
    @JvmField val signIn: SignIn,
)

typealias AssignmentsData = AssignmentsLoadResult

/** The cache key of one load: the semester and the sorted Moodle course ids. */
data class AssignmentsCacheKey(val semester: String, val courseIds: List<Int>)

/** The submission state of one assignment as read from Moodle at [timestamp]. */
class SubmissionRecord(
    @JvmField val assignmentId: String,
    @JvmField val completed: Boolean,
    @JvmField val completedAt: Long?,
    @JvmField val timestamp: Long,
    @JvmField val signIn: SignIn,
    @JvmField val studentDueMs: Long?,
)

typealias SubmissionSnapshot = SubmissionRecord

/** The synced assignments, the submission records by assignment id, and the sign-in they belong to. */
class AssignmentBundle(
    @JvmField val assignments: List<Assignment>,
    byAssignmentId: Map<String, SubmissionRecord>,
    @JvmField val signIn: SignIn,
) {
    @JvmField val byAssignmentId: LinkedHashMap<String, SubmissionRecord> = LinkedHashMap(byAssignmentId)
}
