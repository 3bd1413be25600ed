/*
 * Animates a float toward a step chosen by the type of the latest request, with three typed values
 * and a default. submit animates through IndicatorMotion, while drain applies the step for the
 * stored pending request through runMutation.
 */
package unnamed
import androidx.compose.runtime.FloatState

class ThrottledRunner {
    val limiter = AnimatableValue(FloatState(6.0f), CoroutineLauncher.initialSpec, null, 12)
    var defaultStep = 6.0f
    var firstStep = 6.0f
    var secondStep = 8.0f
    var thirdStep = 6.0f
    var lastRequest: ChatEvent? = null
    var pending: ChatEvent? = null

    suspend fun submit(request: ChatEvent?) {
        val animatable = limiter
        pending = request
        val step = when (request) {
            is TimestampHolder -> firstStep
            is FastSpec -> secondStep
            is CounterIncrementAlt -> thirdStep
            else -> defaultStep
        }
        try {
            // Skips animating when the target already equals the step, for example target 6 with a
            // default request.
            if (animatable.targetState.value.amount.compareTo(step) != 0) {
                val previous = lastRequest
                IndicatorMotion.animateIndicator(animatable, step, previous, request)
            }
        } finally {
            // Runs even when the animation is skipped or throws, so lastRequest always records the
            // latest submitted request.
            lastRequest = request
        }
    }

    suspend fun drain() {
        val step = when (pending) {
            is TimestampHolder -> firstStep
            is FastSpec -> secondStep
            is CounterIncrementAlt -> thirdStep
            else -> defaultStep
        }
        // Returning here leaves lastRequest unchanged; it is updated only when a mutation is
        // attempted.
        if (limiter.targetState.value.amount.compareTo(step) == 0) return
        try {
            val target = FloatState(step)
            limiter.runMutation(target)
        } finally {
            lastRequest = pending
        }
    }
}
