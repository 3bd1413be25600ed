package unnamed

import java.util.Date
import kotlinx.coroutines.sync.withLock
import org.landevia.app.tigerduck.data.model.Assignment
import org.landevia.app.tigerduck.shared.account.SignIn
import kotlinx.coroutines.sync.Mutex

/**
 * The detail step of an assignment refresh: the new assignments [items] found in a load
 * ([holder]) get what the load read of their submission state (completion, submission time and a
 * granted extension), under [lock] so concurrent refreshes apply their loads one after another.
 * Gives the updated assignments, or null when none of [items] is an assignment.
 */
class FetchAllLambda(
    private val lock: Mutex,
    private val items: List<Any?>,
    private val holder: AssignmentBundle,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = lock.withLock {
        val updated = items.filterIsInstance<Assignment>().map { assignment ->
            val record = holder.byAssignmentId[assignment.assignmentId] ?: return@map assignment
            val studentDue = record.studentDueMs
            val extension = if (studentDue != null && studentDue != assignment.dueDate?.time) {
                Date(studentDue)
            } else {
                assignment.extensionDueDate
            }
            assignment.copy(
                isCompleted = record.completed,
                submittedAt = record.completedAt?.let { Date(it) } ?: assignment.submittedAt,
                extensionDueDate = extension,
            )
        }
        updated.ifEmpty { null }
    }
}

/** Runs [fetch] for this sign-in: nothing runs once it has ended, and a result that comes back after it ended is dropped (null). */
suspend fun <T> SignIn.runFetch(fetch: suspend () -> T): T? {
    if (!isCurrent()) return null
    val result = fetch()
    return if (isCurrent()) result else null
}
