/*
 * Animates an AnimatableValue from a given start value toward the spec's target and reports how
 * the run ended. The frame callback sets a shared flag when a bound is hit, and that flag chooses
 * between BoundReached and Finished. The state is reset both on normal completion and on
 * cancellation.
 */
package unnamed

import java.util.concurrent.CancellationException

internal class AnimationRunCoroutine(
    private val state: AnimatableValue,
    private val initialValue: Any,
    private val animationSpec: TargetAnimation,
    private val delayMs: Long,
    private val block: Function1<Any, Unit>
) {
    suspend fun run(): AnimationOutcome {
        val spec = this.animationSpec
        val state = this.state
        try {
            state.animationState.value = state.spec.convertToVector.invoke(this.initialValue)

            val targetValue = spec.targetValue

            state.valueState.setValue(targetValue)

            state.isRunningState.setValue(true)

            // The run works on a copy of the animation state, and that copy is returned in the
            // outcome.
            val runState = AnimationStates.copyOf(state.animationState, null, 23)

            val boundFlag = BooleanHolder()

            val frameCallback = StatefulLambda(state, runState, this.block, boundFlag, 1.toByte())

            AnimationRunner.animate(runState, spec, this.delayMs, frameCallback)

            // The flag was set by frameCallback while animate ran, so it must be read only after
            // animate returns.
            val reason = if (boundFlag.value) EndReason.BoundReached else EndReason.Finished
            state.reset()
            return AnimationOutcome(runState, reason)
        } catch (cancellationException: CancellationException) {
            state.reset()
            throw cancellationException
        }
    }
}
