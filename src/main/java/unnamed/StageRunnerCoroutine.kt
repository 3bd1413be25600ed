/*
 * Runs one step on a StageController, chosen by the kind byte. Kinds 0, 1, 2 and 4 call prepare,
 * finish, update or advance on its stage engine. Kind 3 collects a flow built from the controller,
 * and any other kind runs a block through StageScopes. Each instance enters its step once; started
 * marks that, so the next resumption only finishes the call. Kinds 0 to 4 complete with Unit,
 * while the last kind resumes only to rethrow a failure.
 */
package unnamed
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import unnamed.libext.collect
import unnamed.libext.AnyContinuation as ContinuationHandle

class StageRunnerCoroutine(
    val controller: StageController,
    completion: ContinuationHandle,
    val kind: Byte,
) : SuspendingLambda(2, completion), TwoArgFunction {

    /**
     * Set before the step's suspending call, so that a resumption from that call takes the
     * finishing branch.
     */
    var started: Boolean = false

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        createRaw(value, completion as ContinuationHandle) as Continuation<Unit>

    /**
     * The value argument is ignored: the new instance keeps only the controller, the completion
     * and the kind.
     */
    fun createRaw(value: Any?, completion: ContinuationHandle): ContinuationHandle {
        return StageRunnerCoroutine(controller, completion, kind)
    }

    /**
     * Kinds 0 to 4 pass back resumeRaw's value, either Unit or the suspension marker; any other
     * kind always reports suspension.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScope
        val completion = p2 as ContinuationHandle
        when (kind.toInt()) {
            0, 1, 2, 3, 4 -> return (createRaw(scope, completion) as StageRunnerCoroutine).resumeRaw(UnitValue.instance)
            else -> {
                (createRaw(scope, completion) as StageRunnerCoroutine).resumeRaw(UnitValue.instance)
                return SuspendMarker.COROUTINE_SUSPENDED
            }
        }
    }

    override fun invokeSuspend(result0: kotlin.Result<Any?>): Any? =
        resumeRaw(result0.fold({ it }, { ResultUtils.failure(it) }))

    fun resumeRaw(result: Any?): Any? {
        // Stays Unit unless the step suspends, so a step that finishes at once, or any resumption,
        // returns Unit.
        var outcome: Any? = UnitValue.instance
        val controller: StageController = this.controller
        val kind: Byte = this.kind
        val suspended: Any = SuspendMarker.COROUTINE_SUSPENDED
        when (kind.toInt()) {
            0 -> {
                if (started) {
                    if (started) {
                        androidx.glance.appwidget.protobuf.o.u0(result)
                    } else {
                        StateErrors.raise("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    androidx.glance.appwidget.protobuf.o.u0(result)
                    val engine = controller.stageEngine
                    started = true
                    // The Boolean arguments differ by kind: prepare is called with true here, and
                    // update in kind 2 is called with false.
                    if (engine.prepare(true, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            1 -> {
                if (started) {
                    if (started) {
                        androidx.glance.appwidget.protobuf.o.u0(result)
                    } else {
                        StateErrors.raise("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    androidx.glance.appwidget.protobuf.o.u0(result)
                    val engine = controller.stageEngine
                    started = true
                    if (engine.finish(this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            2 -> {
                if (started) {
                    if (started) {
                        androidx.glance.appwidget.protobuf.o.u0(result)
                    } else {
                        StateErrors.raise("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    androidx.glance.appwidget.protobuf.o.u0(result)
                    val engine = controller.stageEngine
                    started = true
                    if (engine.update(false, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            3 -> {
                if (started) {
                    if (started) {
                        androidx.glance.appwidget.protobuf.o.u0(result)
                    } else {
                        StateErrors.raise("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    androidx.glance.appwidget.protobuf.o.u0(result)
                    started = true
                    // The flow comes from ValueProvider(controller, 7), passes through
                    // FlowTransform and FlowAdapter, and is collected by
                    // StageCollector(controller, 28).
                    val flow = FlowBuilders.fromProvider(ValueProvider(controller, 7))
                    val transformed = FlowTransform(flow, 3)
                    val collected = FlowAdapter(transformed, 1).collect(StageCollector(controller, 28), this)
                    // Uses outcome when collect finished without suspending, and collect's marker
                    // otherwise; only the marker makes this step suspend.
                    if ((if (collected !== suspended) outcome else collected) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            4 -> {
                if (started) {
                    if (started) {
                        androidx.glance.appwidget.protobuf.o.u0(result)
                    } else {
                        StateErrors.raise("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    androidx.glance.appwidget.protobuf.o.u0(result)
                    val engine = controller.stageEngine
                    started = true
                    if (engine.advance(this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            else -> {
                // Starts as the suspension marker, so the first run reports suspension whatever
                // StageScopes.run returns.
                var marker: Any? = suspended
                if (started) {
                    // This block never completes normally, so a resume can only carry a failure
                    if (started) {
                        throw ResumeErrors.failureOf(result)
                    }
                    StateErrors.raise("call to 'resume' before 'invoke' with coroutine")
                    marker = null
                } else {
                    androidx.glance.appwidget.protobuf.o.u0(result)
                    val block = StageBlock(controller, null, 24)
                    started = true
                    StageScopes.run(controller, block, this)
                }
                return marker
            }
        }
    }
}
