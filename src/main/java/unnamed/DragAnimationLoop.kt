/*
 * Drives a drag toward a moving target in repeated passes: each pass measures the offset from the
 * stored offset to the motion state's current value. A short offset (below gravity) is scrolled
 * all at once, while a longer one gets a single gravity-length step and an animation over the
 * rest. flingWithDelay then decides whether another pass runs.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import androidx.compose.foundation.gestures.DragScope

private suspend fun DragScope.runDragAnimationLoop(
    spring: Spring,
    listenerHolder: Ref.ObjectRef<MotionState>,
    velocityHolder: Ref.LongRef,
    delayHolder: Ref.ObjectRef<DelaySpec>,
    gravity: Float,
    nonZeroPadding: Float,
) {
    val running = Ref.BooleanRef()
    running.element = true
    while (running.element) {
        // Cleared each pass, so the loop stops unless flingWithDelay returns true or running is
        // true again after the animation.
        running.element = false
        val velocityVector = listenerHolder.element.current.value
        val converter = spring.converter
        val position = converter.fromValue(velocityVector)
        val velocity = converter.offsetBetween(velocityHolder.element, position)
        val speed = converter.magnitude(velocity)
        if (speed < gravity) {
            converter.applyConsumed(
                scrollController.performScroll(scrollController.scrollTarget, converter.toScrollDelta(velocity), 1)
            )
            running.element = flingWithDelay(
                spring,
                delayHolder,
                velocityHolder,
                listenerHolder,
                50L,
            )
        } else {
            // Move by at most `gravity` right away and animate towards the remaining target
            val limitedSpeed = converter.scale(gravity, converter.direction(velocity))
            converter.applyConsumed(
                scrollController.performScroll(scrollController.scrollTarget, converter.toScrollDelta(limitedSpeed), 1)
            )
            // The remaining target is the current position minus the step already scrolled, and
            // the motion state is retargeted to it through setSpringTimeout.
            val variableSpringConstant = converter.minus(position, limitedSpeed)
            listenerHolder.element = setSpringTimeout(listenerHolder.element, converter.toTarget(variableSpringConstant), 30)
            // Duration is the remaining distance divided by nonZeroPadding, rounded and capped at
            // 100; e.g. distance 80 with nonZeroPadding 2 gives 40, so the later fling waits 50 -
            // 40 = 10.
            var time = (converter.magnitude(converter.offsetBetween(velocityHolder.element, variableSpringConstant)) / nonZeroPadding)
                .roundToInt()
            if (time > 100) {
                time = 100
            }
            val startState = listenerHolder.element
            val startOffset = velocityHolder.element
            val innerBlock = AnimationBlock(spring, delayHolder, velocityHolder, running, 23)
            val targetHolder = Ref.LongRef()
            targetHolder.element = variableSpringConstant
            runAnimation(
                startState,
                converter.toTarget(startOffset),
                AnimationSpecs.timed(time, 0, Easings.linear, 2),
                true,
                AnimationBlock(spring, targetHolder, this, innerBlock, 22),
            )
            // The fallback fling runs only if the animation left running false, and it gets what
            // is left of the 50 budget.
            if (!running.element) {
                running.element = flingWithDelay(spring, delayHolder, velocityHolder, listenerHolder, 50L - time)
            }
        }
    }
}
