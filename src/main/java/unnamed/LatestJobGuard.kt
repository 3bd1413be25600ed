/*
 * A coroutine context element that forwards blocks to a producer channel. Each caller stays
 * suspended until it is cancelled. A new caller cancels the previously suspended one.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.suspendCancellableCoroutine

internal class LatestJobGuard(
    private val activeJob: AtomicReference<CancellableContinuation<Nothing>?>,
    private val backing: ProducerScope<(suspend (Any?) -> Any?)?>,
) : CoroutineContext.Element {

    override val key: CoroutineContext.Key<*>
        get() = ContextKeys.LATEST_JOB_GUARD

    // Hands the block to the channel and waits until cancelled; a newer caller cancels the previous one.
    suspend fun runExclusive(block: suspend (Any?) -> Any?): Nothing =
        suspendCancellableCoroutine { continuation ->
            continuation.invokeOnCancellation { backing.trySend(null) }
            // The atomic swap stores this caller and cancels the one it replaced, whose
            // cancellation handler then sends null.
            activeJob.getAndSet(continuation)?.cancel()
            backing.trySend(block)
        }
}
