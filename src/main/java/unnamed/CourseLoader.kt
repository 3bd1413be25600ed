/*
 * Feeds course merge requests through a conflated channel to one consumer coroutine, which runs
 * each merge on the IO dispatcher and folds the outcome into an observable state. pending holds
 * the next request and processing the one being worked on. Requests whose sign-in is no longer
 * current are dropped and counted as skipped. Results are applied only while the request's sign-in
 * is current and is the same object as the sign-in held in the state.
 */
package unnamed

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel

class CourseLoader(
    val scope: ApiRepository,
    coroutineScope: CoroutineScope,
) {
    /**
     * Overwritten by each received request, so a request not yet taken is replaced by a newer one.
     */
    var pending: Request? = null
    var processing: Request? = null

    val counters = Holder67(14)
    val lock = Any()

    val state = StateFactory.createState<State?>(null)
    val stateFlow: StateFlowWrapper<State?> = state.wrapAsState()

    // Conflated channel: only the latest request is kept
    val requests = Channel<Request>(-1)

    init {
        coroutineScope.launch {
            for (request in requests) {
                pending = request
                processNext()
            }
        }
    }

    /**
     * Repeats until pending is empty, taking each request under lock so clearing pending and
     * setting processing happen together.
     */
    suspend fun processNext() {
        while (true) {
            val next = synchronized(lock) {
                val current = pending
                if (current != null) {
                    pending = null
                    if (current.signIn.isCurrent()) {
                        processing = current
                        return@synchronized current
                    }
                    (counters.skipped as AtomicInteger).incrementAndGet()
                }
                null
            } ?: return

            process(next)
        }
    }

    suspend fun process(request: Request) {
        (counters.started as AtomicInteger).incrementAndGet()
        val result = try {
            withContext(Dispatchers.IO) {
                scope.mergeCoursesWithSearchResults(request.items, request.signIn)
            }
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            // Any other exception becomes the result, and updateState later reports it as a
            // failure.
            FailureResult2(error)
        }

        val applied = request.signIn.ifCurrent {
            updateState(request, result)
        }
        // When ifCurrent yields null the update was not applied, so processing is cleared under
        // lock.
        if (applied == null) {
            synchronized(lock) {
                processing = null
            }
        }

        (counters.finished as AtomicInteger).incrementAndGet()
    }

    fun updateState(request: Request, result: Any?) {
        // Nothing happens when there is no state yet.
        val current = state.value ?: return
        if (current.signIn !== request.signIn) return

        // updateCount grows on every call that gets this far, even when only latestItems or
        // nothing else changes.
        val updated = current.copy(updateCount = current.updateCount + 1)
        // A result for an older request only refreshes the latest items
        val stale = updated.requestId != request.id
        val error = result.errorOrNull()

        val next = if (error == null) {
            val items = result as List<*>
            if (stale) {
                updated.copy(latestItems = items)
            } else {
                updated.copy(
                    items = items,
                    latestItems = items,
                    status = RenderFunction,
                )
            }
        } else if (!stale) {
            // On failure for the current request, items fall back to latestItems and the status
            // carries the message, or "error" when it has none.
            updated.copy(items = updated.latestItems, status = Failure3(error.message ?: "error"))
        } else {
            updated
        }
        state.value = next
    }
}
