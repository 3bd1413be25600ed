/*
 * Runs a suspendable collect. resumeRaw starts either Flows.collectFlow or
 * SharedFlowHolder.collectShared with a new collect block built from the stored scope and target,
 * and passes itself as the continuation. invoke and create first make a fresh copy through
 * createRaw, which carries the source and target over and stores the given value as scope. That
 * copy is then driven by resumeRaw. label tracks progress: 0 starts the collect, 1 means the
 * collect call suspended and has now resumed, and any other value goes to
 * CoroutineErrors.illegalState.
 */
package unnamed
import kotlin.coroutines.Continuation
import unnamed.libext.AnyFlow as FlowSource
import unnamed.libext.AnyContinuation as CoroutineContinuation
import unnamed.CoroutineMarker as SuspendState

// One class for two collect blocks; mode 0 collects through Flows, any other mode through SharedFlowHolder.
class CollectContinuation2(
    @JvmField val source: FlowSource,
    @JvmField val target: CollectTarget,
    continuation: CoroutineContinuation?,
    @JvmField val mode: Int
) : ContinuationImpl3(2, continuation), BinaryFunction {
    /**
     * Step marker for resumeRaw. It is set to 1 just before the collect call, so a later resume
     * skips straight to finishing.
     */
    @JvmField
    var label: Int = 0

    /**
     * Filled by createRaw from the value handed to create or invoke, and cast to ScopeOwner when
     * the collect block is built.
     */
    @JvmField
    var scope: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        createRaw(value, completion as CoroutineContinuation?) as Continuation<Unit>

    fun createRaw(value: Any?, completion: CoroutineContinuation?): CoroutineContinuation {
        when (mode) {
            0 -> {
                val target = this.target
                val copy = CollectContinuation2(source, target, completion, 0)
                copy.scope = value
                return copy
            }
            else -> {
                val target = this.target
                // Any non-zero mode becomes 1 in the copy. resumeRaw treats every non-zero mode
                // alike, so the collect path stays the same.
                val copy = CollectContinuation2(source, target, completion, 1)
                copy.scope = value
                return copy
            }
        }
    }

    override fun invoke(scopeArg: Any?, completionArg: Any?): Any? {
        val mode = this.mode
        val unit = UnitValue.INSTANCE
        val scope = scopeArg as ScopeOwner?
        val completion = completionArg as CoroutineContinuation?
        return when (mode) {
            0 -> (createRaw(scope, completion) as CollectContinuation2).resumeRaw(unit)
            else -> (createRaw(scope, completion) as CollectContinuation2).resumeRaw(unit)
        }
    }

    /**
     * Turns the Result into one raw value, wrapping a failure through ResultUtils.failure, so both
     * outcomes go through resumeRaw and its throwIfFailed checks.
     */
    override fun invokeSuspend(result0: kotlin.Result<Any?>): Any? =
        resumeRaw(result0.fold({ it }, { ResultUtils.failure(it) }))

    fun resumeRaw(result: Any?): Any? {
        val mode = this.mode
        var outcome: Any? = UnitValue.INSTANCE
        val target = this.target
        val source = this.source
        val suspended = SuspendState.COROUTINE_SUSPENDED
        when (mode) {
            0 -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        TimetableUiKt.throwIfFailed(result)
                    } else {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    TimetableUiKt.throwIfFailed(result)
                    val scope = this.scope as ScopeOwner?
                    val collectBlock2 = CollectBlock2(scope, target, null)
                    this.label = 1
                    // Returns Unit unless the collect suspended. In that case COROUTINE_SUSPENDED
                    // goes up, and this object is resumed later with label 1.
                    if (Flows.collectFlow(source, collectBlock2, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            else -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        TimetableUiKt.throwIfFailed(result)
                    } else {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    TimetableUiKt.throwIfFailed(result)
                    val scope = this.scope as ScopeOwner?
                    val collectBlockAlt = CollectBlockAlt(scope, target, null)
                    this.label = 1
                    // In this mode the source must be a SharedFlowHolder; any other source fails
                    // this cast.
                    if ((source as SharedFlowHolder).collectShared(collectBlockAlt, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
        }
    }
}
