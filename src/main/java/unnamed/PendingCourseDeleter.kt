package unnamed

import java.io.IOException
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.landevia.app.tigerduck.auth.NotSignedInException
import org.landevia.app.tigerduck.data.cache.DataCache
import org.landevia.app.tigerduck.data.model.editTimeOf
import org.landevia.app.tigerduck.shared.account.SignIn
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.landevia.app.tigerduck.data.CourseDelete as EditFloorHolder2
import unnamed.CourseDeleteKeys as SuspendCaseLambda
import unnamed.CourseDeleteStatusOf as TaskRunner
import unnamed.CourseDeletePendingKeys as PendingDeleteResolver
import unnamed.ExclusiveRun as SignInCoroutine3
import unnamed.PendingEditAnswer.Skipped as SyncSkipped
import unnamed.PendingEditAnswer.Sent as SyncDone
import unnamed.PendingEditAnswer.Retry as SyncRetry
import unnamed.PendingEditAnswer.Failed as SyncFailed

internal class PendingCourseDeleter(
    val cache: DataCache,
    val app: CourseSyncSource,
    val accountStore: CourseApi,
    val store: SuspendCaseLambda,
    val dispatcher: TaskRunner,
    val deleteAction: PendingDeleteResolver,
) {
    val running = AtomicBoolean(false)

    /** One send at a time, so no exclusive run consumes another's flag. */
    private val sendLock = Mutex()

    /** Sends [pending]'s delete as one exclusive run, so [deleteCourse] lets exactly it through. */
    suspend fun sendOnce(pending: EditFloorHolder2, signIn: SignIn): Any? = sendLock.withLock {
        var answer: Any? = SyncSkipped
        runExclusive { answer = deleteCourse(pending, signIn) }
        answer
    }

    /**
     * Sends the pending delete of course [courseNo] of [term] (under the stamp it is queued with)
     * and drops it from the pending deletes once the answer asks for no retry; SyncSkipped when no
     * delete of the course is pending.
     */
    suspend fun send(signIn: SignIn, term: String, courseNo: String): Any? {
        val stamp = cache.loadPendingCourseDeletes()[term]?.get(courseNo) ?: return SyncSkipped
        val pending = EditFloorHolder2(term, courseNo, stamp, null)
        val answer = sendOnce(pending, signIn)
        if (answer !is SyncRetry) cache.dropPendingCourseDelete(pending, signIn)
        return answer
    }

    /** Keeps [running] set while [action] runs. */
    suspend fun runExclusive(action: SignInCoroutine3) {
        running.set(true)
        try {
            action.invoke()
        } finally {
            running.set(false)
        }
    }

    /**
     * Sends the delete for [pending] if [running] was set (and clears it),
     * then reports the outcome.
     */
    suspend fun deleteCourse(pending: EditFloorHolder2, authService: SignIn): Any? {
        // Consumes the flag set by runExclusive, so each run lets at most one delete through. A
        // caller that finds it unset, or loses the race, gets SyncSkipped.
        if (!running.compareAndSet(true, false)) return SyncSkipped
        val deleted = try {
            val request = deleteAction.invoke(pending.ownerId)
            // Example: ownerId "u1" and courseId "CS101" give the key "client:u1:CS101".
            val key = "client:" + pending.ownerId + ":" + pending.courseId
            val stamp = editTimeOf(pending.editedAt, pending.editCounter)
            val client = app.client.outbox
            withContext(Dispatchers.IO) { client.deleteCourse(key, stamp, authService, pending.courseId in request) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return handleFailure(e)
        }
        if (!deleted.confirmed) {
            // Not confirmed: skipped when no account settings are known or they flag courses.
            val settings = accountStore.account?.settings()
            val skip =
                settings?.isLocalOnly(CodecProfile.COURSES) ?: true
            return if (skip) SyncSkipped else SyncDone(null)
        }
        val remaining = deleteAction.invoke(pending.ownerId) - pending.courseId
        // The follow-up block runs only for an empty list; a null pendingIds skips it.
        if (remaining != null && remaining.isEmpty()) {
            cache.dropPendingCourseDelete(pending, authService)
        }
        return SyncDone(deleted.payload)
    }

    /**
     * Logs every failure. A status-less error that is neither I/O nor sign-in yields SyncFailed.
     */
    private fun handleFailure(e: Exception): Any? {
        CoroutineErrors.log(e, "course delete failed, kept for the next sync: ", "PendingCourseDeletes")
        // HTTP 401/408/429/5xx, or I/O and sign-in errors without a status, are retried.
        val retryable = when (ErrorUtils.httpError(e)?.code) {
            null -> e is IOException || e is NotSignedInException
            401, 408, 429 -> true
            in 500..599 -> true
            else -> false
        }
        return if (retryable) SyncRetry else SyncFailed
    }
}

