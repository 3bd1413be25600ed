/*
 * Works out a reminder due-state for one assignment by combining the local cache with a live
 * submission-status call. getReminderStatus drives the flow: it answers from the cache when it
 * can, otherwise calls loadSubmissionStatus, lets syncDueDate push the fetched dates through
 * reminderSource, and re-reads the cache with checkAssignment. The SubmissionOutcome from the
 * status call, together with the cached due date, decides the DueState. Demo sign-outs and
 * non-numeric ids never reach the network.
 */
package unnamed

import java.util.concurrent.CancellationException
import org.landevia.app.tigerduck.data.cache.DataCache
import org.landevia.app.tigerduck.network.MoodleWebserviceError
import org.landevia.app.tigerduck.network.NetworkClient
import org.landevia.app.tigerduck.network.model.MoodleSubmissionStatusEnvelope
import org.landevia.app.tigerduck.shared.account.SignIn

class AssignmentReminderChecker(
    val cache: DataCache,
    val assignmentRepository: ClassroomStore,
    val submissionApi: SubmissionStatusApi,
    val network: SignOutManager,
    val settings: AppPreferences,
    val reminderSource: CourseSyncer4,
) {

    /**
     * Turns the status call into a SubmissionOutcome instead of throwing: a null envelope means
     * NoTokenResult, and InvalidToken or AccessDenied both mean TokenRejectedResult.
     */
    suspend fun loadSubmissionStatus(assignmentId: Int): SubmissionOutcome =
        try {
            val status: MoodleSubmissionStatusEnvelope? = submissionApi.fetchStatus(assignmentId)
            if (status != null) StatusResult(status.lastattempt) else NoTokenResult
        } catch (e: CancellationException) {
            // Cancellation is rethrown so coroutine cancellation still propagates; otherwise the
            // catch-all below would log it and turn it into ErrorResult.
            throw e
        } catch (e: MoodleWebserviceError.InvalidToken) {
            TokenRejectedResult
        } catch (e: MoodleWebserviceError.AccessDenied) {
            TokenRejectedResult
        } catch (e: Exception) {
            logUnexpected(e, "status call failed: ", "AssignmentReminderCheck")
            ErrorResult
        }

    /**
     * Returns null when the id is not among the cached assignments; otherwise takes a snapshot of
     * the cache flags for it.
     */
    suspend fun checkAssignment(assignmentId: String): CacheRecord? {
        val assignments = cache.loadAssignments()
        val assignment = assignments.firstOrNull { it.assignmentId == assignmentId } ?: return null
        // Only this one assignment is evaluated, so reminded is true only when the evaluator's
        // result contains this id.
        val reminders = ReminderEvaluator.evaluate(listOf(assignment), cache.loadCompletedIds(), cache.currentUser())

        val dueDate = assignment.studentDueDate?.let { it.time }

        return CacheRecord(
            dueDate = dueDate,
            completed = assignment.isCompleted,
            notified = assignmentId in cache.loadCompletedIds(),
            seen = assignmentId in cache.loadIgnoredIds(),
            reminded = assignmentId in reminders,
        )
    }

    suspend fun syncDueDate(
        assignmentId: String,
        moodleId: Int,
        status: StatusResult,
        nowMs: Long,
        signIn: SignIn,
    ): ReminderResult {
        // Due dates come back as date objects and are turned into epoch milliseconds through time
        // for Handle.
        val (handedIn, serverDueDate) = NetworkClient.hasSubmission(moodleId, ::isGroupDelivery, status.lastAttempt)
        val fetchedStudentDueDate = NetworkClient.resolveDueDate(moodleId, true, status.lastAttempt, ::isGroupDelivery)

        val request = Handle(
            assignmentId = assignmentId,
            handedIn = handedIn,
            serverDueMs = serverDueDate?.time,
            nowMs = nowMs,
            signIn = signIn,
            fetchedStudentDueMs = fetchedStudentDueDate?.time,
        )

        val result = reminderSource.loadCachedCourses(request)
        if (result is ReminderAssignments) {
            // The repository is written only when the source returns fresh assignments;
            // ReminderNoOp and ReminderFailure leave stored data as it was.
            assignmentRepository.saveAssignments(assignmentId, cache, settings, signIn)
        }
        return result
    }

    suspend fun getReminderStatus(assignmentId: String, dueMs: Long?, signIn: SignIn): Any? {
        val cached = checkAssignment(assignmentId)
        // The first cache check can answer without any network work, so the remote path runs only
        // when statusOf returns null.
        CacheStateResolver.statusOf(cached, dueMs)?.let { return ReminderStatusResult(it) }

        if (network.isDemo()) return ReminderSkipped

        val moodleId = assignmentId.toIntOrNull()
        val nowMs = NowProvider()
        var outcome: SubmissionOutcome

        if (moodleId == null) {
            // An id that is not an integer cannot be sent to Moodle, so it is treated as a failed
            // answer and later maps to NO_ANSWER.
            outcome = ErrorResult
        } else {
            outcome = loadSubmissionStatus(moodleId)
        }
        // Read again after the status call, because the cached state may have changed while it
        // ran.
        var record = checkAssignment(assignmentId)

        if (moodleId != null && outcome is StatusResult) {
            val target = syncDueDate(assignmentId, moodleId, outcome, nowMs, signIn)
            when (target) {
                is ReminderAssignments -> {
                    val fresh = target.assignments.firstOrNull {
                        it.assignmentId == assignmentId
                    }?.takeIf { !it.isCompleted }
                    if (fresh != null && record != null) {
                        record = CacheRecord(
                            dueDate = fresh.studentDueDate?.let { it.time },
                            completed = record.completed,
                            notified = record.notified,
                            seen = record.seen,
                            reminded = record.reminded,
                        )
                    }
                }
                ReminderNoOp -> Unit
                ReminderFailure -> {
                    record = checkAssignment(assignmentId)
                    // UnknownOutcome makes the final answer SUPERSEDED unless a cache check
                    // returns first.
                    outcome = UnknownOutcome
                }
            }
        }

        val activeStatuses = CacheStateResolver.ACTIVE_STATUSES
        val assignment = record
        // The caller's due time wins; otherwise the due date from the first cache read is used,
        // not the re-read one.
        val effectiveDueMs = dueMs ?: cached?.dueDate
        if (assignment == null) return ReminderStatusResult(DueState.NOT_IN_CACHE)
        CacheStateResolver.statusOf(assignment, effectiveDueMs)?.let { return ReminderStatusResult(it) }

        // A cached record without a due date is reported as DUE_DATE_CHANGED before the outcome is
        // looked at.
        val cachedDueMs = assignment.dueDate ?: return ReminderStatusResult(DueState.DUE_DATE_CHANGED)

        val result: DueState? = when (outcome) {
            NoTokenResult -> DueState.NO_TOKEN
            TokenRejectedResult -> DueState.TOKEN_REJECTED
            ErrorResult -> DueState.NO_ANSWER
            UnknownOutcome -> DueState.SUPERSEDED
            is StatusResult -> {
                val lastAttempt = outcome.lastAttempt
                var candidate: DueState? = DueState.UNKNOWN_STATUS
                if (lastAttempt != null) {
                    val attempts = listOfNotNull(lastAttempt.submission, lastAttempt.teamsubmission)
                    // No submission or team submission at all counts as open.
                    val attemptIsOpen = attempts.isEmpty() || attempts.any {
                        it.status in activeStatuses
                    }
                    // Moodle reports the extension due date in seconds
                    val remoteDueDate = (lastAttempt.extensionduedate ?: 0L) * 1_000L

                    // Order matters: a handed-in attempt is reported even if it is locked or
                    // disabled. For example, extensionduedate 2000 becomes 2,000,000 ms, which
                    // beats a cached 1,500,000 and gives EXTENDED; a missing extension becomes 0
                    // and never does.
                    candidate = when {
                        lastAttempt.handedIn != null -> DueState.SUBMITTED_ON_MOODLE
                        !attemptIsOpen -> DueState.UNKNOWN_STATUS
                        lastAttempt.submissionsenabled == false -> DueState.SUBMISSIONS_DISABLED
                        lastAttempt.locked == true -> DueState.LOCKED
                        remoteDueDate > cachedDueMs -> DueState.EXTENDED
                        else -> null
                    }
                }
                candidate
            }
        }

        // A null state, meaning nothing to report, becomes ReminderSkipped.
        return if (result != null) ReminderStatusResult(result) else ReminderSkipped
    }
}
