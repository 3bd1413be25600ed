/*
 * Drives a coroutine state machine over host.X with one suspension point per run. Kind 0 reads its
 * delay from the a field of an fu2 receiver and returns whatever ql3.b gives back. Kind 1 passes
 * an ul3 block built from the delay to g with qn2.UserInput. Kinds 2 and 3 pass the delay to c
 * with true and false respectively. Invoke always builds a fresh instance and starts it at label
 * 0.
 */
package unnamed
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

// One class backs four suspend blocks; kind selects which one runs.
class TimerSignalJob : w24, Function2<Any?, Any?, Any?> {
    var label: Int = 0
    val kind: Int
    val host: vl3
    /**
     * For kind 0 the delay comes from each receiver, while kinds 1 to 3 copy it from the instance
     * that creates them.
     */
    var delayMillis: Long = 0L

    constructor(host: vl3, delayMillis: Long, completion: Continuation<Any?>?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.host = host
        this.delayMillis = delayMillis
    }

    constructor(host: vl3, completion: Continuation<Any?>?) : super(2, completion) {
        this.kind = 0
        this.host = host
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        createRaw(value, completion as Continuation<Any?>) as Continuation<Unit>

    /**
     * Any kind other than 0, 1 or 2 yields a kind 3 instance.
     */
    fun createRaw(value: Any?, completion: Continuation<Any?>): Continuation<Any?> = when (kind) {
        0 -> {
            val job = TimerSignalJob(host, completion)
            job.delayMillis = (value as fu2).a
            job
        }
        1 -> TimerSignalJob(host, delayMillis, completion, 1)
        2 -> TimerSignalJob(host, delayMillis, completion, 2)
        else -> TimerSignalJob(host, delayMillis, completion, 3)
    }

    override fun invoke(receiver: Any?, completion: Any?): Any? = when (kind) {
        0 -> {
            // Builds the same instance createRaw would for kind 0, reading the delay straight from
            // the fu2 receiver.
            val data = (receiver as fu2).a
            val job = TimerSignalJob(host, completion as Continuation<Any?>?)
            job.delayMillis = data
            job.resumeRaw(Unit)
        }
        else -> (createRaw(receiver as CoroutineScope?, completion as Continuation<Any?>) as TimerSignalJob).resumeRaw(Unit)
    }

    override fun invokeSuspend(result0: kotlin.Result<Any?>): Any? =
        resumeRaw(result0.fold({ it }, { ResultUtils.failure(it) }))

    fun resumeRaw(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        // Label 0 is the first entry. Label 1 is the resume after the single suspension, where
        // kind 0 hands back the resumed value and the other kinds return Unit.
        when (label) {
            0 -> g63.L(result)
            1 -> {
                g63.L(result)
                return if (kind == 0) result else Unit
            }
            else -> {
                c.k("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        when (kind) {
            0 -> {
                label = 1
                // The result of ql3.b is returned unchanged, so a value that did not suspend
                // reaches the caller, while the other kinds finish with Unit.
                return ql3.b(host.X, delayMillis, this)
            }
            1 -> {
                val state = host.X
                val block = ul3(delayMillis, null, 0)
                label = 1
                if (state.g(qn2.UserInput, block, this) === suspended) return suspended
            }
            2 -> {
                label = 1
                if (host.X.c(delayMillis, true, this) === suspended) return suspended
            }
            else -> {
                label = 1
                if (host.X.c(delayMillis, false, this) === suspended) return suspended
            }
        }
        return Unit
    }
}
