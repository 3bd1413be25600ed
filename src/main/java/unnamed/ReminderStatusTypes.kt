package unnamed

import org.landevia.app.tigerduck.network.model.MoodleSubmissionLastAttempt
import org.landevia.app.tigerduck.shared.account.SignIn

// The values the assignment reminder check works with: the cached state of one assignment, the
// answer of Moodle's submission-status call, and the status a reminder ends in.

/** Why a due reminder is or isn't shown: decided from the cache first, then from Moodle. */
enum class ReminderStatus {
    NOT_IN_CACHE,
    SUBMITTED_IN_CACHE,
    MARKED_DONE,
    IGNORED,
    COURSE_IGNORED,
    DUE_DATE_CHANGED,
    NO_TOKEN,
    TOKEN_REJECTED,
    NO_ANSWER,
    SUPERSEDED,
    UNKNOWN_STATUS,
    SUBMITTED_ON_MOODLE,
    SUBMISSIONS_DISABLED,
    LOCKED,
    EXTENDED,
}

typealias DueState = ReminderStatus

/**
 * One assignment as the cache holds it: the student's due date (epoch ms) and its flags. The
 * Java resolver reads the flags as submitted, markedDone, ignored and courseIgnored.
 */
class CachedDueDate(
    @JvmField val dueDate: Long?,
    @JvmField val completed: Boolean,
    @JvmField val notified: Boolean,
    @JvmField val seen: Boolean,
    @JvmField val reminded: Boolean,
) {
    @JvmField val submitted: Boolean = completed
    @JvmField val markedDone: Boolean = notified
    @JvmField val ignored: Boolean = seen
    @JvmField val courseIgnored: Boolean = reminded
}

typealias CacheRecord = CachedDueDate

/** The answer of the submission-status call. */
sealed class SubmissionOutcome

/** Moodle answered; [lastAttempt] is null when there is no attempt. */
class StatusResult(@JvmField val lastAttempt: MoodleSubmissionLastAttempt?) : SubmissionOutcome()

/** No Moodle token is available. */
object NoTokenResult : SubmissionOutcome()

/** Moodle rejected the token or denied access. */
object TokenRejectedResult : SubmissionOutcome()

/** The call failed. */
object ErrorResult : SubmissionOutcome()

/** A newer sync replaced the answer. */
object UnknownOutcome : SubmissionOutcome()

/** The status a reminder check reached. */
data class ReminderStatusResult(val status: ReminderStatus)

/** The check was skipped (demo account, or nothing to report). */
object ReminderSkipped

/** The due-date sync of one assignment as handed to the cached-course loader. */
data class Handle(
    val assignmentId: String,
    val handedIn: Boolean,
    val serverDueMs: Long?,
    val nowMs: Long,
    val signIn: SignIn,
    val fetchedStudentDueMs: Long?,
)

/** What the cached-course load after a due-date sync gave. */
sealed class ReminderResult

/** The assignments were reloaded. */
class ReminderAssignments(@JvmField val assignments: List<org.landevia.app.tigerduck.data.model.Assignment>) : ReminderResult()

/** Nothing needed reloading. */
object ReminderNoOp : ReminderResult()

/** The load failed or was superseded. */
object ReminderFailure : ReminderResult()
