/*
 * Suspend lambda whose body depends on kind. Kinds 0 to 2 emit Unit once to a FlowCollector, kind
 * 3 waits on frames while a CoroutineScope's job is active, and kind 4 writes the current time
 * into a MutableStateFlow every 15 seconds. createRaw makes a fresh instance with the first call
 * argument as receiver, and invoke runs it through resumeRaw. started marks that the first
 * suspension point has been reached.
 */
package unnamed

import androidx.glance.appwidget.protobuf.Utf8Coder
import unnamed.CoroutineMarker.COROUTINE_SUSPENDED
import kotlin.coroutines.coroutineContext
import unnamed.libext.AnyFlowCollector as FlowCollector
import unnamed.libext.AnyMutableStateFlow as MutableStateFlow
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import unnamed.libext.emit
import unnamed.Delays as SuspendingCoroutine

class SuspendTaskLambda4(
    arity: Int,
    completion: Continuation<Any?>?,
    val kind: Byte,
) : SuspendLambda2(arity, completion), Function2<Any?, Any?, Any?> {
    var receiver: Any? = null
    var started: Boolean = false

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        createRaw(value, completion as Continuation<Any?>?) as Continuation<Unit>

    fun createRaw(value: Any?, completion: Continuation<Any?>?): Continuation<Any?> {
        val lambda = when (kind.toInt()) {
            0 -> SuspendTaskLambda4(2, completion, 0)
            1 -> SuspendTaskLambda4(2, completion, 1)
            2 -> SuspendTaskLambda4(2, completion, 2)
            3 -> SuspendTaskLambda4(2, completion, 3)
            else -> SuspendTaskLambda4(2, completion, 4)
        }
        // receiver carries the call's first argument: a collector, a scope or a state flow,
        // depending on kind.
        lambda.receiver = value
        return lambda
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val done: Any = Unit
        return when (kind.toInt()) {
            0, 1, 2, 3 -> (createRaw(p1, p2 as Continuation<Any?>) as SuspendTaskLambda4).resumeRaw(done)
            else -> {
                (createRaw(p1, p2 as Continuation<Any?>) as SuspendTaskLambda4).resumeRaw(done)
                // The kind 4 branch of resumeRaw only returns COROUTINE_SUSPENDED or throws, so
                // that value is returned directly.
                COROUTINE_SUSPENDED
            }
        }
    }

    override fun invokeSuspend(result0: kotlin.Result<Any?>): Any? =
        resumeRaw(result0.fold({ it }, { ResultUtils.failure(it) }))

    fun resumeRaw(result: Any?): Any? {
        val done: Any = Unit
        when (kind.toInt()) {
            0, 1, 2 -> {
                val collector = receiver as FlowCollector?
                if (started) {
                    Utf8Coder.throwIfFailed(result)
                } else {
                    Utf8Coder.throwIfFailed(result)
                    // The collector lives on in the local, so the field is cleared before emit may
                    // suspend.
                    receiver = null
                    started = true
                    if (collector!!.emit(done, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return done
            }
            3 -> {
                val scope = receiver as CoroutineScope
                Utf8Coder.throwIfFailed(result)
                // Each pass asks the frame clock for one frame. A frame delivered without
                // suspending loops again at once, and a later resume re-enters this branch and
                // checks the job first.
                do {
                    if (!AppUtils2.isJobActive(scope.coroutineContext)) return done
                    val frameCallback = ActionDispatcher3(9)
                    receiver = scope
                    started = true
                } while (ComposeHelpers4.getMonotonicFrameClock(getContext()).withFrame(frameCallback, this) != COROUTINE_SUSPENDED)
                return COROUTINE_SUSPENDED
            }
            else -> {
                val producer = receiver as MutableStateFlow
                if (started) {
                    Utf8Coder.throwIfFailed(result)
                } else {
                    Utf8Coder.throwIfFailed(result)
                    receiver = producer
                    started = true
                    // The first write comes only after a full delay. Example: started at time 0,
                    // values are written near 15 s, 30 s and so on.
                    if (SuspendingCoroutine.delay(15000L, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                do {
                    val currentTimeMillis = System.currentTimeMillis()
                    producer.value = currentTimeMillis
                    receiver = producer
                    started = true
                } while (SuspendingCoroutine.delay(15000L, this) != COROUTINE_SUSPENDED)
                return COROUTINE_SUSPENDED
            }
        }
    }
}
