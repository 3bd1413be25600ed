/*
 * Runs GestureUtils.detect once over a pointer scope as a resumable suspend block. invoke makes a
 * fresh copy through createRaw, stores the pointer scope on that copy and resumes it with
 * UnitValue.INSTANCE. invokeSuspend sends later resumptions into resumeRaw, turning a failed
 * Result into ResultUtils.failure. The started flag separates the first resume, which clears
 * pointerScope and starts detection, from a later resume, which only finishes with Unit.
 */
package unnamed

import androidx.glance.appwidget.protobuf.o
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import unnamed.libext.KtChecks as Checks
import unnamed.libext.AnyContinuation as CoroutineContinuation

/** Pointer handler that runs gesture detection with the given callbacks. */
class CollectFlowJob(
    @JvmField val coroutineScope: CoroutineScope,
    @JvmField val guard: DensityGuard,
    @JvmField val leadingCallback: UnaryFunction,
    @JvmField val middleCallback: UnaryFunction,
    @JvmField val ternaryCallback: TernaryFunction,
    @JvmField val trailingCallback: UnaryFunction,
    completion: CoroutineContinuation?
) : RestrictedSuspendBlock(completion), BinaryFunction {
    /**
     * Set on the first resumeRaw; once it is true, a resume skips detection and returns
     * UnitValue.INSTANCE.
     */
    @JvmField
    var started: Boolean = false
    /**
     * Holds the scope given to createRaw until the first resume reads it into a local and clears
     * it.
     */
    @JvmField
    var pointerScope: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        createRaw(value, completion as CoroutineContinuation?) as Continuation<Unit>

    fun createRaw(value: Any?, completion: CoroutineContinuation?): CoroutineContinuation {
        val ternary = ternaryCallback
        val trailing = trailingCallback
        // Each invocation gets its own instance, so started and pointerScope are never shared
        // between runs.
        val job = CollectFlowJob(coroutineScope, guard, leadingCallback, middleCallback, ternary, trailing, completion)
        job.pointerScope = value
        return job
    }

    override fun invoke(first: Any?, second: Any?): Any? {
        return (createRaw(first as TimeoutPointerScope?, second as CoroutineContinuation?) as CollectFlowJob)
            .resumeRaw(UnitValue.INSTANCE)
    }

    override fun invokeSuspend(result0: kotlin.Result<Any?>): Any? =
        resumeRaw(result0.fold({ it }, { ResultUtils.failure(it) }))

    fun resumeRaw(result: Any?): Any? {
        val scope = this.pointerScope as TimeoutPointerScope?
        val started = this.started
        if (started) {
            if (!started) {
                Checks.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            o.u0(result)
        } else {
            o.u0(result)
            // Cleared before detection starts, so the instance no longer keeps the scope; the
            // local copy is what detect receives.
            this.pointerScope = null
            this.started = true
            val outcome = GestureUtils.detect(scope, coroutineScope, guard, leadingCallback, middleCallback, ternaryCallback, trailingCallback, this)
            val suspended = COROUTINE_SUSPENDED
            // When detect suspends, COROUTINE_SUSPENDED is passed up, and this block is resumed
            // later through invokeSuspend.
            if (outcome === suspended) {
                return suspended
            }
        }
        return UnitValue.INSTANCE
    }
}
