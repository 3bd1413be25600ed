/*
 * Waits inside a coroutine scope for a given job to finish. invoke makes a fresh copy and calls
 * job.await on it once. started makes the resume after that await return the awaited result
 * unchanged.
 */
package unnamed
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Job

class PollingSuspendLambda(
    val job: Job,
    continuation: Continuation<Any?>,
    val variant: Byte,
) : SuspendLambda2(2, continuation), Function2<CoroutineScope, Continuation<Any?>, Any?> {
    var started: Boolean = false

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        createRaw(value, completion as Continuation<Any?>) as Continuation<Unit>

    fun createRaw(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        val variant = this.variant
        val job = this.job
        // Variants 0, 1 and 2 are copied as they are, and any other value becomes 3.
        return when (variant.toInt()) {
            0 -> PollingSuspendLambda(job, completion, 0.toByte())
            1 -> PollingSuspendLambda(job, completion, 1.toByte())
            2 -> PollingSuspendLambda(job, completion, 2.toByte())
            else -> PollingSuspendLambda(job, completion, 3.toByte())
        }
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? {
        return (createRaw(p1, p2) as PollingSuspendLambda).resumeRaw(UnitValue.INSTANCE)
    }

    override fun invokeSuspend(result0: kotlin.Result<Any?>): Any? =
        resumeRaw(result0.fold({ it }, { ResultUtils.failure(it) }))

    fun resumeRaw(result: Any?): Any? {
        androidx.glance.appwidget.protobuf.o.u0(result)
        // The first call awaits the job; the resumed call returns whatever await delivered.
        return if (started) result else {
            started = true
            job.await(this)
        }
    }
}
