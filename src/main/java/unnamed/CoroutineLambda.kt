/*
 * Runs a two-argument suspending body as a restartable coroutine step, with kind choosing how the
 * argument is prepared and what is returned. invoke makes a fresh copy through create, which
 * stores the argument in holder, then starts it through resumeRaw. invokeSuspend feeds each later
 * resumption back into resumeRaw, and the started flag separates the first entry from a resume.
 */
package unnamed

import androidx.glance.appwidget.protobuf.o
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Kinds 1 and 2 take a DoneWithCallback and every other kind takes a CoroutineScope. This applies
 * to both invoke and invokeSuspend.
 */
open class CoroutineLambda(val body: (Any?, Any?) -> Any?, completion: Continuation<*>?, val kind: Byte) : SuspendLambda2(2, completion), Function2<Any?, Continuation<Unit>, Any?> {
    /**
     * The argument supplied through create; kind 1 replaces it with the derived task, kind 2
     * clears it once the body starts.
     */
    var holder: Any? = null
    /**
     * Set before the body is invoked, so a resume after COROUTINE_SUSPENDED skips the body call.
     */
    var started = false

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val lambda = CoroutineLambda(body, completion, kind)
        lambda.holder = value
        return lambda
    }

    override fun invoke(p1: Any?, p2: Continuation<Unit>): Any? = when (kind) {
        1.toByte(), 2.toByte() -> (create(p1 as DoneWithCallback, p2) as CoroutineLambda).resumeRaw(Unit)
        else -> (create(p1 as CoroutineScope, p2) as CoroutineLambda).resumeRaw(Unit)
    }

    override fun invokeSuspend(result0: kotlin.Result<Any?>): Any? =
        resumeRaw(result0.fold({ it }, { ResultUtils.failure(it) }))

    open fun resumeRaw(result: Any?): Any? {
        when (kind) {
            1.toByte() -> {
                if (started) {
                    val firstTask = holder as DoneWithCallback
                    o.u0(result)
                    // On resume kind 1 returns the derived task saved in holder, not the value it
                    // was resumed with.
                    return firstTask
                }
                o.u0(result)
                val firstTask = (holder as DoneWithCallback).derive()
                holder = firstTask
                started = true
                if (body.invoke(firstTask, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                return firstTask
            }
            2.toByte() -> {
                val session = holder as DoneWithCallback?
                var outcome = result
                if (started) o.u0(result)
                else {
                    o.u0(result)
                    holder = null
                    started = true
                    outcome = body.invoke(session, this)
                    if (outcome == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                // On the first pass this is the body's return value and on a resume it is the
                // resumed value; either way it must be a DoneWithCallback.
                val done = outcome as DoneWithCallback
                (done.callback.second as AtomicBoolean).set(true)
                return done
            }
            else -> {
                if (started) o.u0(result)
                else {
                    o.u0(result)
                    val scope = holder as CoroutineScope?
                    started = true
                    if (body.invoke(scope, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                // Other kinds discard the body's result and finish with Unit.
                return Unit
            }
        }
    }
}
