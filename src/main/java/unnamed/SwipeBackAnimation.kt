/*
 * Settles a horizontal swipe: at or past the trigger offset it slides the content off screen and
 * runs the matching action, otherwise it springs back to rest.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.runtime.State

class SwipeBackAnimation(
    private val offsetAnimatable: Animatable<Float, AnimationVector1D>,
    private val triggerOffset: Float,
    private val front: State<() -> Unit>,
    private val back: State<() -> Unit>
) {
    suspend fun run() {
        val currentOffset = offsetAnimatable.value
        when {
            // The bounds are inclusive. For example, with triggerOffset 100, an offset of -100 or
            // -150 goes this way, while -99 springs back.
            currentOffset <= -triggerOffset -> {
                offsetAnimatable.animateTo(-2000f, tween(durationMillis = 200))
                // The lambda is read from State at this moment, so the latest action runs after
                // the exit animation.
                front.value.invoke()
                // Resets the offset right after the action, so the next content starts centred.
                offsetAnimatable.snapTo(0f)
            }
            currentOffset >= triggerOffset -> {
                offsetAnimatable.animateTo(2000f, tween(durationMillis = 200))
                back.value.invoke()
                offsetAnimatable.snapTo(0f)
            }
            else -> {
                offsetAnimatable.animateTo(0f, spring())
            }
        }
    }
}
