/*
 * Runs one snap of an OverscrollPhysics source as a coroutine body. invoke builds a fresh copy
 * through create and runs resumeRaw with Unit, which marks the instance started and then calls
 * snapToStart or snapToEnd according to stateIndex. When the snap suspends, COROUTINE_SUSPENDED
 * goes back to the caller, and the later resume only passes the snap's result on and returns Unit.
 */
package unnamed
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation

class SuspendActionLambda(
    val source: OverscrollPhysics,
    completion: Continuation<Unit>?,
    val stateIndex: Byte,
) : SuspendLambda2(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * Turns true before the snap call, so re-entry on resume never issues a second snap.
     */
    var started: Boolean = false

    /**
     * Indices 0 to 2 are kept and any larger value becomes 3, which snaps to the end just as 0
     * does.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        SuspendActionLambda(
            source,
            completion as Continuation<Unit>,
            when (stateIndex.toInt()) {
                0 -> 0
                1 -> 1
                2 -> 2
                else -> 3
            },
        )

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        (create(scope, completion) as SuspendActionLambda).resumeRaw(Unit)

    override fun invokeSuspend(result0: kotlin.Result<Any?>): Any? =
        resumeRaw(result0.fold({ it }, { ResultUtils.failure(it) }))

    fun resumeRaw(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        var outcome: Any? = Unit
        if (started) {
            if (started) {
                androidx.glance.appwidget.protobuf.o.u0(result)
            } else {
                CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                outcome = null
            }
        } else {
            androidx.glance.appwidget.protobuf.o.u0(result)
            started = true
            // States 1 and 2 share one call, every other state uses the other one.
            val pending = when (stateIndex.toInt()) {
                1, 2 -> source.snapToStart(this)
                else -> source.snapToEnd(this)
            }
            // Unit is returned when the snap finished without suspending.
            if (pending == suspended) outcome = suspended
        }
        return outcome
    }
}
