package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animate

/**
 * Compose's animate for one float (SuspendAnimation's `animate`): runs [animationSpec] from
 * [initialValue] to [targetValue] and hands each frame's value and velocity to [block].
 */
suspend fun animateValue(
    initialValue: Float,
    targetValue: Float,
    animationSpec: AnimationSpec<Float>,
    block: (value: Float, velocity: Float) -> Unit,
) = animate(initialValue, targetValue, 0f, animationSpec, block)
