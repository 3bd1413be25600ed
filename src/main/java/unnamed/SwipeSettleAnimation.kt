/*
 * Drives a swipe's settle step: run either animates the subject's offset or settles it at the
 * target, and animateSlide flings a dragged offset off screen or springs it back.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState

internal class SwipeSettleAnimation(
    private val threshold: Float,
    private val subject: MailRecipientsState,
    private val target: BackStackOwner
) {
    suspend fun run() {
        // A positive threshold animates and exactly zero settles; a negative threshold does
        // neither.
        if (threshold > 0.0f) {
            subject.animateOffset(threshold, subject.currentState.value)
        }
        if (threshold == 0.0f) {
            subject.settleAt(target)
        }
    }

    /**
     * Slides past [threshold] off screen and resets, otherwise springs back to 0. A slide to
     * the right only counts when [allowSwipe] is set.
     */
    suspend fun animateSlide(
        animatable: Animatable<Float, AnimationVector1D>,
        onSettled: MutableState<() -> Unit>,
        allowSwipe: Boolean
    ) {
        val currentOffset = animatable.value
        // With threshold 100, an offset of -150 flings left to -2000; a left swipe never needs
        // allowSwipe.
        if (currentOffset <= -threshold) {
            animatable.animateTo(-2000.0f, tween(durationMillis = 200))
        } else if (allowSwipe && currentOffset >= threshold) {
            animatable.animateTo(2000.0f, tween(durationMillis = 200))
        } else {
            animatable.animateTo(0.0f, spring())
            return
        }

        // Reached only after a fling: the callback runs, then the offset jumps back to 0 with no
        // animation.
        onSettled.value.invoke()
        animatable.snapTo(0.0f)
    }
}
