/*
 * Builds suspend blocks that run only when a caller launches them. The focus block carries its
 * Focus across launches in focusRef.g, and the animation blocks drive an Animatable owned by the
 * caller.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.keyframes
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import kotlinx.coroutines.CoroutineScope

object AnimationContinuation {

    fun runOnState(state: zg3, block: suspend () -> Any?, enabled: Boolean): suspend CoroutineScope.() -> Any? = {
        state.q(enabled, uk(null, block, state, enabled))
    }

    // Emits a focus interaction when focused, and the matching unfocus once focus is lost.
    fun emitFocus(focused: Boolean, focusRef: gd3, interactions: MutableInteractionSource): suspend CoroutineScope.() -> Unit = {
        if (focused) {
            val focus = FocusInteraction.Focus()
            // Kept so a later unfocus can wrap this exact Focus instance.
            focusRef.g = focus
            interactions.emit(focus)
        } else {
            // This is null before any focus or after an earlier unfocus, and then nothing is
            // emitted.
            val focus = focusRef.g as FocusInteraction.Focus?
            if (focus != null) {
                interactions.emit(FocusInteraction.Unfocus(focus))
            }
            focusRef.g = null
        }
    }

    // Blinks the value twice starting from zero, then reports completion.
    fun animateOnce(
        enabled: Boolean,
        animatable: Animatable<Float, AnimationVector1D>,
        onFinished: () -> Unit,
    ): suspend CoroutineScope.() -> Unit = {
        if (enabled) {
            // Snapping first makes every run start at zero, even if an earlier run stopped
            // mid-blink.
            animatable.snapTo(0.0f)
            animatable.animateTo(
                0.0f,
                keyframes {
                    // Peaks at 250 and 1200 ms, then holds the 0.0 target from 1900 to 2200 ms.
                    durationMillis = 2200
                    0.0f at 0
                    1.0f at 250
                    0.0f at 900
                    1.0f at 1200
                    0.0f at 1900
                },
            )
            // Skipped when animateTo is cancelled, because the cancellation exception leaves the
            // block.
            onFinished()
        }
    }

    /**
     * Animates from the current value, so toggling mid-animation continues from wherever it is.
     */
    fun animateScale(
        animatable: Animatable<Float, AnimationVector1D>,
        enabled: Boolean,
        spec: AnimationSpec<Float>,
    ): suspend CoroutineScope.() -> Unit = {
        animatable.animateTo(if (enabled) 1.0f else 0.8f, spec)
    }
}
