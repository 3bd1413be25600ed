/*
 * Awaits the owner's execute as a one-step coroutine and returns either Unit or the awaited value,
 * depending on state. The started flag tells the first call apart from the resume after a
 * suspension, and create passes state through so every new instance keeps the same return mode.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class ResumeSignalLambda(
    private val owner: CloseSignal,
    completion: Continuation<Any?>?,
    private val state: Byte
) : SuspendLambda2(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {
    /**
     * Starts false on every instance, which is why invoke always reaches execute.
     */
    private var started = false

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        completion as Continuation<Any?>
        return ResumeSignalLambda(owner, completion, state)
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? {
        return (create(p1, p2) as ResumeSignalLambda).resumeRaw(Unit)
    }

    override fun invokeSuspend(result0: kotlin.Result<Any?>): Any? =
        resumeRaw(result0.fold({ it }, { ResultUtils.failure(it) }))

    fun resumeRaw(result: Any?): Any? {
        var value = result
        // On the first call, execute either finishes at once or suspends; after a suspension the
        // awaited value arrives later as result on the resume.
        if (!started) {
            androidx.glance.appwidget.protobuf.o.u0(result)
            started = true
            value = owner.execute(this)
            if (value == COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        } else if (started) {
            androidx.glance.appwidget.protobuf.o.u0(result)
        } else {
            Logger3.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        // State 0 discards the awaited value, the other states hand it back
        return if (state == 0.toByte()) Unit else value
    }
}
