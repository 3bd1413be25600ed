/*
 * Settles a fling by choosing between a decay approach and a snap approach, and animates a float
 * inside a fixed default context. The animate path runs one step and reports zero to its callback
 * after the step returns. Equality and hashing use all three constructor values.
 */
package unnamed

import kotlin.math.absoluteValue
import kotlinx.coroutines.withContext

/**
 * Fling behaviour that settles either through a decay or a target animation,
 * depending on how far the decay would carry.
 */
class FloatAnimator(
    val animationSpec: g49,
    val velocityDecay: StateHolder12,
    val animator: Request2,
) : FloatAnimation {
    val coroutineContext = Singletons2.defaultFloat

    override suspend fun animate(
        mediaStreamMap: FloatMapper,
        initialValue: Float
    ) = animateFloat(mediaStreamMap, initialValue) { }

    private suspend fun animateStep(scope: FloatMapper, amount: Float, onSend: (Float) -> Unit) =
        withContext(coroutineContext) {
            animateStepBlock(amount, onSend, scope)
        }.also {
            // Runs only after withContext returns normally, so a completed step always ends with
            // zero sent to the callback.
            onSend(0f)
        }

    private suspend fun animateFloat(scope: FloatMapper, amount: Float, onSend: (Float) -> Unit): Float {
        val result = animateStep(scope, amount, onSend)
        val value = result.value
        val remaining = result.remaining

        // A zero value gives 0f; otherwise remaining.value is cast to Float, and any other type
        // throws.
        return if (value != 0f)
            remaining.value as Float
        else 0f
    }

    suspend fun settle(
        pullRequest: FloatMapper,
        velocity: Float,
        constraint: Float,
        backTask: StepListener
    ): StepResult {
        // Zero velocity or zero constraint skips both approaches, for example velocity 0f with
        // constraint 50f returns stepResultOf(0f, 50f).
        if (velocity.absoluteValue == 0f || constraint.absoluteValue == 0f) {
            return stepResultOf(velocity, constraint)
        }

        val bound = decayTarget(velocityDecay, 0f, constraint)

        // Example: a bound of 300f against a velocity of -200f picks the decay approach because
        // 300 ≥ 200, while a bound of 100f picks the snap approach.
        return if (bound.absoluteValue >= velocity.absoluteValue)
            DecayApproach(velocityDecay, 9).run(pullRequest, velocity, constraint, backTask).remaining
        else
            SnapApproach(animator, 11).run(pullRequest, velocity, constraint, backTask).remaining
    }

    override fun equals(other: Any?): Boolean {
        if (other !is FloatAnimator)
            return false

        return other.animator == this.animator &&
        other.velocityDecay == this.velocityDecay &&
        other.animationSpec == this.animationSpec
    }

    override fun hashCode(): Int {
        // Hashes the same three fields that equals compares, so equal animators get equal hash
        // codes.
        var result = animator.hashCode()
        result = 31 * result + velocityDecay.hashCode()
        result = 31 * result + animationSpec.hashCode()
        return result
    }
}
