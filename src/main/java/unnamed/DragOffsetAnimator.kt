/*
 * Applies one drag step to an animatable offset: the new value is the current value plus 0.6 times
 * amount, written through runMutation. Variant 1 caps the result at zero.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import unnamed.FloatAnimatableValue as AnimatableValue

class DragOffsetAnimator(
    val offsetState: AnimatableValue,
    val amount: Float,
    val variant: Byte,
) : suspend (CoroutineScope) -> Unit {

    /** The launchable form its callers build (FloatEventHandler launches one per drag step). */
    constructor(offsetState: AnimatableValue, amount: Float, completion: Continuation<*>?, variant: Byte) :
        this(offsetState, amount, variant)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val f: Float = when (variant.toInt()) {
            // For example, value -10 and amount 5 give -10 + 3 = -7, which is kept; value -1 and
            // amount 5 give 2, which is capped to 0.
            1 -> min(0.0f, (offsetState.value as Number).toFloat() + amount * 0.6f)
            else -> (offsetState.value as Number).toFloat() + amount * 0.6f
        }

        offsetState.runMutation(f)
    }
}
