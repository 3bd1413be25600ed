/*
 * Runs block in a DispatchScope, either inline or through dispatch. The label records which
 * suspending call it waits on: 1 first readiness check, 2 gate acquire, 3 dispatch, 4 second
 * readiness check. Without async, block is called at once with the scope's current() value. A
 * non-lazy run awaits readiness and acquires provider's gate if that answers false. It then
 * dispatches block IMMEDIATE, awaits readiness again and releases the gate if that answers false,
 * returning the dispatch result. A lazy run skips both checks and the gate and returns the
 * DEFERRED dispatch result.
 */
package unnamed

import androidx.glance.appwidget.protobuf.o
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation
import unnamed.libext.KtChecks as Checks

/**
 * Suspend block that runs [block] directly, or dispatches it through the scope,
 * waiting for the provider's gate beforehand and releasing it afterwards when needed.
 */
class LazyLaunchBlock(
    completion: CoroutineContinuation?,
    @JvmField val block: UnaryFunction,
    @JvmField val provider: CourseProvider,
    @JvmField val async: Boolean,
    @JvmField val lazy: Boolean
) : SuspendBlock(2, completion), BinaryFunction {
    /**
     * Holds the DispatchScope across suspensions, but from label 4 on it holds the dispatch result
     * instead, which the label 4 resume returns.
     */
    @JvmField
    var scope: Any? = null
    /**
     * Dispatch mode saved across labels 1 and 2; it is cleared before dispatch because later
     * states do not read it.
     */
    @JvmField
    var mode: CourseRef? = null
    /**
     * Resume point: 0 when fresh, 1 to 4 after the matching suspending call; any other value
     * fails.
     */
    @JvmField
    var label: Byte = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        createRaw(value, completion as CoroutineContinuation?) as Continuation<Unit>

    fun createRaw(value: Any?, completion: CoroutineContinuation?): CoroutineContinuation {
        val provider = provider
        // The copy starts at label 0, with scope set to the invocation's DispatchScope.
        val task = LazyLaunchBlock(completion, block, provider, async, lazy)
        task.scope = value
        return task
    }

    override fun invoke(first: Any?, second: Any?): Any? {
        return (createRaw(first as DispatchScope?, second as CoroutineContinuation?) as LazyLaunchBlock)
            .resumeRaw(UnitValue.INSTANCE)
    }

    override fun invokeSuspend(result0: kotlin.Result<Any?>): Any? =
        resumeRaw(result0.fold({ it }, { ResultUtils.failure(it) }))

    override fun resumeRaw(result: Any?): Any? {
        var value = result
        val state = this.label
        val block = block
        val provider = provider
        val lazy = lazy
        val suspended = COROUTINE_SUSPENDED
        var deferred: Any? = null
        run releaseCheck@{
            lateinit var dispatchScope: DispatchScope
            run afterDispatch@{
                var dispatchMode: CourseRef? = null
                run dispatch@{
                    if (state.toInt() != 0) {
                        if (state.toInt() != 1) {
                            if (state.toInt() != 2) {
                                if (state.toInt() != 3) {
                                    // Label 4: the dispatch result was parked in scope and value
                                    // is the second readiness answer, so jump straight to the
                                    // release check.
                                    if (state.toInt() == 4) {
                                        deferred = scope
                                        o.u0(value)
                                        return@releaseCheck
                                    }
                                    Checks.fail("call to 'resume' before 'invoke' with coroutine")
                                    return null
                                }
                                // Label 3: dispatch has completed with value as its result;
                                // continue with the lazy check and the second readiness check.
                                dispatchScope = scope as DispatchScope
                                o.u0(value)
                                return@afterDispatch
                            }
                            // Label 2: the gate has been acquired; go on to dispatch with the
                            // saved mode.
                            dispatchMode = mode
                            dispatchScope = scope as DispatchScope
                            o.u0(value)
                            return@dispatch
                        }
                        // Label 1: value is the first readiness answer, which the gate check below
                        // tests.
                        dispatchMode = mode
                        dispatchScope = scope as DispatchScope
                        o.u0(value)
                    } else {
                        o.u0(value)
                        dispatchScope = scope as DispatchScope
                        // Without async nothing is dispatched or gated, and block's result is
                        // returned directly.
                        if (!async) {
                            return block.invoke((dispatchScope as ScopeProvider).current())
                        }
                        if (lazy) {
                            dispatchMode = CourseRef.DEFERRED
                        } else {
                            dispatchMode = CourseRef.IMMEDIATE
                        }
                        // A lazy run goes to dispatch without waiting for readiness or taking the
                        // gate.
                        if (lazy) {
                            return@dispatch
                        }
                        // Scope and mode are stored before each suspending call, so that a resume
                        // at the new label can restore them.
                        scope = dispatchScope
                        mode = dispatchMode
                        this.label = 1
                        val ready = dispatchScope.awaitReady(this)
                        if (ready === suspended) {
                            return suspended
                        }
                        value = ready
                    }
                    // Not ready yet: wait for the gate before dispatching.
                    if (!(value as Boolean)) {
                        // acquire may suspend until the gate is granted; on resume, label 2
                        // continues to dispatch.
                        val gate = provider.gate()
                        scope = dispatchScope
                        mode = dispatchMode
                        this.label = 2
                        if (gate.acquire(this) === suspended) {
                            return suspended
                        }
                    }
                }
                // Wraps block for dispatch; dispatchMode is DEFERRED for lazy runs and IMMEDIATE
                // otherwise.
                val lambda = CourseNosLambda(19.toByte(), null, block)
                scope = dispatchScope
                mode = null
                this.label = 3
                value = dispatchScope.dispatch(dispatchMode, lambda, this)
                if (value === suspended) {
                    return suspended
                }
            }
            // Lazy runs return the dispatch result straight away and never reach the release step.
            if (lazy) {
                return value
            }
            // The dispatch result is parked in scope because value is overwritten by the readiness
            // answer on resume.
            scope = value
            this.label = 4
            val ready = dispatchScope.awaitReady(this)
            if (ready === suspended) {
                return suspended
            }
            deferred = value
            value = ready
        }
        // Releases the provider's gate through its owner with token and permit when the
        // post-dispatch readiness check answers false.
        if (!(value as Boolean)) {
            val gate = provider.gate()
            gate.owner.release(gate.token, gate.permit)
        }
        return deferred
    }
}
