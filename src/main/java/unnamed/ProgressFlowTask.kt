/*
 * Runs one of two suspend blocks, each with a single suspension point, chosen by which constructor
 * built the instance. Kind 0 takes a jl3 receiver and passes threshold, collector and a cs2 block
 * built from sink and that receiver to t13.g. Kind 1 ignores its scope receiver and wraps the
 * constructor's tg source through y94 and v23.z. It then passes an ia4 hook built from threshold,
 * collector and sink to that source's a.
 */
package unnamed
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class ProgressFlowTask : w24, Function2<Any?, Any?, Any?> {
    var label: Int = 0
    val kind: Int
    val threshold: Float
    val collector: Any?
    val sink: Any?
    var source: Any? = null

    constructor(source: tg, threshold: Float, collector: d13, sink: ln2, completion: Continuation<Any?>?) : super(2, completion) {
        this.kind = 1
        this.source = source
        this.threshold = threshold
        this.collector = collector
        this.sink = sink
    }

    constructor(threshold: Float, collector: ei, sink: dd3, completion: Continuation<Any?>?) : super(2, completion) {
        this.kind = 0
        this.threshold = threshold
        this.collector = collector
        this.sink = sink
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        createRaw(value, completion as Continuation<Any?>) as Continuation<Unit>

    /**
     * The casts here follow kind, so collector and sink must hold the types the matching
     * constructor took.
     */
    fun createRaw(value: Any?, completion: Continuation<Any?>): Continuation<Any?> = when (kind) {
        0 -> {
            val task = ProgressFlowTask(threshold, collector as ei, sink as dd3, completion)
            task.source = value
            task
        }
        else -> ProgressFlowTask(source as tg, threshold, collector as d13, sink as ln2, completion)
    }

    override fun invoke(receiver: Any?, completion: Any?): Any? = when (kind) {
        // The jl3 cast on the receiver only checks its type, and createRaw stores the receiver in
        // source.
        0 -> (createRaw(receiver as jl3?, completion as Continuation<Any?>) as ProgressFlowTask).resumeRaw(Unit)
        else -> (createRaw(receiver as CoroutineScope?, completion as Continuation<Any?>) as ProgressFlowTask).resumeRaw(Unit)
    }

    override fun invokeSuspend(result0: kotlin.Result<Any?>): Any? =
        resumeRaw(result0.fold({ it }, { ResultUtils.failure(it) }))

    fun resumeRaw(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        // The task has a single suspension point. On a label 1 resume, the resumed value is
        // ignored and Unit is returned.
        when (label) {
            0 -> g63.L(result)
            1 -> {
                g63.L(result)
                return Unit
            }
            else -> {
                c.k("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        val outcome = when (kind) {
            0 -> {
                val progressInfo = source as jl3
                val startDate = collector as ei
                val loaderLocation = sink as dd3
                val block = cs2(8, loaderLocation, progressInfo)
                // Label is set before the call, so a resume after suspension returns Unit from the
                // label 1 branch.
                label = 1
                t13.g(0.0f, threshold, startDate, block, this, 4)
            }
            else -> {
                val ins = source as tg
                val byteSource: h80 = v23.z(y94(1, ins))
                val sinkFinalized = collector as d13
                val records = sink as ln2
                val hook = ia4(threshold, sinkFinalized, records)
                label = 1
                byteSource.a(hook, this)
            }
        }
        // The suspended marker is passed up to the caller; otherwise Unit signals completion
        // without suspending.
        return if (outcome === suspended) suspended else Unit
    }
}
