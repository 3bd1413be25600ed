package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring as realSpring

/**
 * Compose's Animatable of a Float, under the name the app's animation lambdas use for it
 * (they import it as AnimatableValue), with the members they call under other names.
 */
typealias FloatAnimatableValue = Animatable<Float, AnimationVector1D>

/** Animates to [targetValue] with [anim] (the callers name the spec argument anim). */
internal suspend fun FloatAnimatableValue.animateTo(targetValue: Float, anim: AnimationSpec<Float>) {
    animateTo(targetValue, anim)
}

/** Moves the value to [value] at once, without animation (a drag step). */
internal suspend fun FloatAnimatableValue.runMutation(value: Float) {
    snapTo(value)
}

/** Compose's default spring, for AnimationSpecs.spring() with no arguments. */
internal fun AnimationSpecs.spring(): AnimationSpec<Float> = realSpring()
