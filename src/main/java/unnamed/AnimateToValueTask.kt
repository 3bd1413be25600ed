/*
 * Animates the first or second animatable of a DualAnimationState to a target, using
 * AnimationSpecs.fallback when useFallbackSpec is set; a missing animatable returns without
 * animating.
 */
package unnamed

object AnimateToValueTask {
    suspend fun animateFirst(xy: DualAnimationState, target: Float) {
        val at = xy.firstAnimatable ?: return
        val spec = if (xy.useFallbackSpec) AnimationSpecs.fallback else xy.animationSpec
        at.animateTo(target, spec)
    }

    suspend fun animateSecond(xy: DualAnimationState, target: Float) {
        val at = xy.secondAnimatable ?: return
        val spec = if (xy.useFallbackSpec) AnimationSpecs.fallback else xy.animationSpec
        at.animateTo(target, spec)
    }
}
