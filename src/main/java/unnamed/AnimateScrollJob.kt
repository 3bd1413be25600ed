/*
 * Animates the slider's drag offset from its current value to the scroll target for the given
 * state, passing each frame's change to the drag scope.
 */
package unnamed

internal class AnimateScrollJob(
    private val controller: SliderController,
    private val initialVelocity: Float,
    private val spec: AnimationCurve,
) {
    suspend operator fun invoke(scope: SliderDragScope, slider: ProgressiveSlider, state: ProgressiveSliderState) {
        val target = slider.computeScroll(state)
        if (!target.isNaN()) {
            // An unset (NaN) offset starts the animation from zero.
            var last = if (controller.dragState.offset.value.isNaN()) 0.0f else controller.dragState.offset.value
            animateBetween(last, target, initialVelocity, spec) { value, _ ->
                scope.dragBy(value - last)
                last = value
            }
        }
    }
}
