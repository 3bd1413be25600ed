/*
 * Runs one of fifteen collect behaviours behind a single Flow type, picked by the selector byte,
 * with first and second as untyped operands cast to whatever that case needs. Most cases wrap the
 * downstream collector in a delegating collector, while others add completion or start actions,
 * catch or retry upstream failures, or combine an array of flows through a transform. The selector
 * and operand types must match, or collect fails with a ClassCastException.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.landevia.app.tigerduck.data.cache.DataCache
import unnamed.libext.AnyMutableState2 as MutableState2

public class SuspendingInvoker(
    @JvmField val first: Any,
    @JvmField val second: Any,
    @JvmField val selector: Byte,
) : Flow<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Values outside 0..13, including negative bytes, fall to the else branch.
        when (selector.toInt()) {
            0 -> (first as MutableState2).collect(CacheCollector(collector, second as DataCache, 0))
            1 -> (first as Flow<Any?>).collect(DelegatingCollector(collector, second as CalendarSyncViewModel, 3))
            2 -> {
                // Runs the completion action with the upstream failure, or with null once the upstream finishes.
                val action = second as suspend FlowCollector<Any?>.(Throwable?) -> Unit
                try {
                    (first as Flow<Any?>).collect(collector)
                } catch (e: Throwable) {
                    // The exception is rethrown after this call, so downstream still sees the
                    // upstream failure unless the call throws first.
                    yk3.y(iu9(e), action, e)
                    throw e
                }
                // The action runs on this wrapper, not on the raw collector, and the finally block
                // releases it even when the action throws.
                val safeCollector = v78(collector, coroutineContext)
                try {
                    // The null argument marks normal completion, as opposed to the caught failure
                    // above.
                    safeCollector.action(null)
                } finally {
                    safeCollector.releaseIntercepted()
                }
            }
            3 -> {
                // Runs the start action before collecting the upstream.
                val safeCollector = v78(collector, coroutineContext)
                try {
                    (first as suspend FlowCollector<Any?>.() -> Unit).invoke(safeCollector)
                } finally {
                    safeCollector.releaseIntercepted()
                }
                (second as Flow<Any?>).collect(collector)
            }
            4 -> {
                // Hands an upstream failure to the handler.
                val cause = gl3.u(first as Flow<Any?>, collector) ?: return
                (second as suspend FlowCollector<Any?>.(Throwable) -> Unit).invoke(collector, cause)
            }
            5 -> {
                // Collects again as long as the predicate accepts the failure and its attempt number.
                var attempt = 0L
                // Attempts count from zero: if the predicate accepts failures 0 and 1 and rejects
                // failure 2, the third cause is rethrown. A null result means upstream finished
                // and the loop ends.
                while (true) {
                    val cause = gl3.u(first as Flow<Any?>, collector) ?: break
                    val retry = (second as suspend FlowCollector<Any?>.(Throwable, Long) -> Boolean).invoke(collector, cause, attempt)
                    if (!retry) {
                        throw cause
                    }
                    attempt += 1L
                }
            }
            // Combines the flows through the transform.
            6 -> jr3.u(collector, f4.Z, ys3(null, second as suspend (Any?, Any?, Any?) -> Any?, 1), first as Array<Flow<Any?>>)
            // Each step up in selector adds one transform parameter, and ys3's last argument goes
            // from 1 to 3 with it.
            7 -> jr3.u(collector, f4.Z, ys3(null, second as suspend (Any?, Any?, Any?, Any?) -> Any?, 2), first as Array<Flow<Any?>>)
            8 -> jr3.u(collector, f4.Z, ys3(null, second as suspend (Any?, Any?, Any?, Any?, Any?) -> Any?, 3), first as Array<Flow<Any?>>)
            9 -> (first as Flow<Any?>).collect(DelegatingCollector(collector, second as ScopedBlock, 17))
            10 -> (first as Flow<Any?>).collect(ChatStateCollector(collector, second as ChatScreenState, 0))
            11 -> (first as MutableState3).collect(DelegatingCollector(collector, second as MockTracker, 18))
            12 -> (first as Flow<Any?>).collect(DelegatingCollector(collector, second as MemberCourseRepository, 19))
            13 -> (first as ObserverBlock).collect(DelegatingCollector(collector, second as StepTarget, 20))
            else -> (first as SharedState).collect(DelegatingCollector(collector, second as ForwardTarget, 22))
        }
    }
}
