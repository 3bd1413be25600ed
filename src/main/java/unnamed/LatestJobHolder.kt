/*
 * Coroutine context element that lets one suspended caller wait at a time. replaceJob creates a
 * cancellable job, swaps it into the shared atomic reference, disposes whatever was stored there
 * before, emits the item through the browser action and suspends until the job resumes. The same
 * action is registered as the job's cancellation handler. The other overrides delegate to
 * ContextElementDefaults or return holderKey.
 */
package unnamed

import androidx.glance.appwidget.protobuf.o
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation
/**
 * Context element that keeps only the most recent pending continuation;
 * registering a new one disposes the previous one.
 */
class LatestJobHolder(
    @JvmField val contextElements: AtomicReference<Any?>,
    @JvmField val rxResetResult: BrowserAction
) : CoroutineContext2 {

    override fun plusContext(context: CoroutineContextBase): CoroutineContextBase {
        return ContextElementDefaults.plus(this, context)
    }

    override fun getElement(key: ContextKey): CoroutineContext2? {
        return ContextElementDefaults.get(this, key)
    }

    fun replaceJob(item: ListItemRenderer, completion: Continuation<Any?>) {
        val continuation: ReplaceJobContinuation
        // A ReplaceJobContinuation whose label has its top bit set is reused with that bit
        // cleared; any other completion is wrapped in a new ReplaceJobContinuation that holds this
        // holder.
        if (completion is ReplaceJobContinuation && (completion.label and Int.MIN_VALUE) != 0) {
            completion.label = completion.label - Int.MIN_VALUE
            continuation = completion
        } else {
            continuation = ReplaceJobContinuation(this, completion)
        }
        val result = continuation.result
        when (continuation.label) {
            0 -> {
                o.u0(result)
                continuation.label = 1
                val cancellableJob = CancellableJob(1, ContinuationHelpers.intercepted(continuation))
                cancellableJob.initCancellability()
                val createCleanupAction = rxResetResult
                cancellableJob.invokeOnCancellation(CancelHandler(createCleanupAction, 1.toByte()))

                // getAndSet makes the swap atomic, so when two calls race, each one disposes
                // exactly the value it replaced and only the newest job stays stored.
                val pendingJob = contextElements.getAndSet(cancellableJob) as ExternalLinkState?
                pendingJob?.dispose(null)

                (createCleanupAction as DefaultBrowserAction).emit(item)
                if (cancellableJob.getResult() === COROUTINE_SUSPENDED) {
                    return
                }
            }
            1 -> o.u0(result)
            else -> {
                ErrorHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                return
            }
        }
        // Reached on label 1 after resumption, or on label 0 when the job's result was not the
        // suspension marker.
        ThreadYield.yield()
    }

    override val key: ContextKey
        get() = ComposeKeys.holderKey

    override fun fold(operation: Invokable2, initial: Any?): Any? {
        return operation.invoke(initial, this)
    }

    override fun minusKey(key: ContextKey): CoroutineContextBase {
        return ContextElementDefaults.minusKey(this, key)
    }
}
