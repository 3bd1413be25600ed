/*
 * Two-parameter suspend lambda that runs scheduler.execute once per instance and reports whether
 * it suspended. The resumed flag marks the first resume: that call sets it and calls execute, and
 * later resumes just return Unit. Both caseIndex branches run the same steps. create keeps 0 as 0
 * and maps every other value to 1.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class SuspendSchedulerLambda(
    val scheduler: DensityGuard,
    completion: Continuation<Unit>?,
    val caseIndex: Byte
) : SuspendLambda2(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    var resumed = false

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        when (caseIndex.toInt()) {
            0 -> SuspendSchedulerLambda(scheduler, completion as Continuation<Unit>, 0)
            else -> SuspendSchedulerLambda(scheduler, completion as Continuation<Unit>, 1)
        }

    /**
     * Each invoke builds a fresh instance, so resumed starts false; the scope argument is not
     * stored.
     */
    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? =
        (create(p1, p2) as SuspendSchedulerLambda).resumeRaw(Unit)

    override fun invokeSuspend(result0: kotlin.Result<Any?>): Any? =
        resumeRaw(result0.fold({ it }, { ResultUtils.failure(it) }))

    fun resumeRaw(value: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        var result: Any? = Unit
        return when (caseIndex.toInt()) {

            0 -> {
                if (resumed) {
                    if (resumed) {
                        androidx.glance.appwidget.protobuf.o.u0(value)
                    } else {
                        Logger3.error("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    androidx.glance.appwidget.protobuf.o.u0(value)
                    // Set before execute so that a resume after suspension takes the
                    // already-resumed path.
                    resumed = true
                    // Returns COROUTINE_SUSPENDED when execute suspends; otherwise Unit,
                    // discarding execute's own result.
                    if (scheduler.execute(this) === suspended) {
                        result = suspended
                    }
                }
                result
            }

            else -> {
                if (resumed) {
                    if (resumed) {
                        androidx.glance.appwidget.protobuf.o.u0(value)
                    } else {
                        Logger3.error("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    androidx.glance.appwidget.protobuf.o.u0(value)
                    resumed = true
                    if (scheduler.execute(this) === suspended) {
                        result = suspended
                    }
                }
                result
            }
        }
    }
}
