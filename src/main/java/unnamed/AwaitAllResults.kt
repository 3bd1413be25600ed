package unnamed

import java.util.concurrent.CancellationException

// Runs each queued task in turn and stores its result; with failFast, the first
// failure that is not a cancellation marks the batch as failed.
private suspend fun awaitAllResults(owner: CourseFetcher) {
    val selector = ChannelSelector(owner.requestChannel)
    while (selector.select()) {
        val selected = selector.selected()
        val slot = selected.slot
        val index = selected.index
        val result = selected.execute()
        slot.results[index] = SuccessResult2(result)
        val error = SuccessResult2.exceptionOf(result)
        // Cancellations never set failFast, so a cancelled task leaves the batch in its current
        // state.
        if (slot.failFast && error != null && error !is CancellationException) {
            slot.failed = true
            slot.completion.onCancelled(error)
        }
        // Completion fires only after every task has stored its result, even after a fail-fast
        // failure was reported.
        if (slot.remaining.decrementAndGet() == 0) {
            slot.completion.complete(Unit)
        }
    }
}
