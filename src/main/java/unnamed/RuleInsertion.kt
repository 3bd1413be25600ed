/*
 * Deletes the rule at the given position through the repository's API and records each phase as a
 * status in shared state. Every state change is a compare-and-set retry loop that rereads the
 * current value, so concurrent edits to other fields survive. Cancellation resets the status to
 * idle and rethrows. Any other exception puts the rule back into the list and sets a failed status
 * carrying the error message.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import org.landevia.app.tigerduck.network.model.SubscriptionRule

class RuleInsertion(
    val repository: RuleStore,
    val position: Int,
    val maxSize: Int,
    val rule: SubscriptionRule,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val state = repository.state
        do {
            val current = state.value
        } while (!state.compareAndSet(current, current.copy(status = OperationRunning)))
        try {
            repository.api.deleteRule(position)
            do {
                val current = state.value
            } while (!state.compareAndSet(current, current.copy(status = OperationSucceeded)))
        } catch (e: CancellationException) {
            do {
                val current = state.value
            } while (!state.compareAndSet(current, current.copy(status = OperationIdle)))
            // Rethrowing lets cancellation reach the caller instead of being swallowed as an
            // ordinary failure.
            throw e
        } catch (e: Exception) {
            // On failure the rule is inserted at index maxSize, at most the list size, and the error is reported.
            do {
                val current = state.value
                val restored = current.rules.toMutableList()
                var index = restored.size
                // With 3 rules and maxSize 5 the index stays 3, so the rule is appended. With
                // maxSize 1 it goes in at index 1.
                if (maxSize <= index) {
                    index = maxSize
                }
                restored.add(index, rule)
            } while (!state.compareAndSet(
                    current,
                    current.copy(rules = restored, status = OperationFailed(e.message ?: "error")),
                )
            )
        }
    }
}
