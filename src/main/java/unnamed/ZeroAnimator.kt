/*
 * Animates a float toward zero one frame at a time on the context's frame clock, calling
 * afterFrame after each frame. Steps repeat while the velocity magnitude is at least 0.01. If
 * velocity is then still non-zero, one final StepAction frame runs. The start value comes from a
 * FloatProvider in the context, or 1.0 if there is none.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.math.abs

class ZeroAnimator(
    spec: SpecProvider
) {
    companion object {
        val ZERO = FloatVector(0f)
    }

    val vectorSpec = spec.create(Converters.FLOAT)
    /**
     * Long.MIN_VALUE means no frame time has been recorded; it is restored after each run.
     */
    var lastFrameTimeNanos = Long.MIN_VALUE
    var animationState = ZERO
    var isRunning = false
    var velocity = 0f

    suspend fun animateToZero(
        onFrame: StateMachineLambda,
        afterFrame: ActionTask
    ) {

        // A concurrent second call is only logged, not prevented.
        if (isRunning) {
            Logger2.warn( "animateToZero called while previous animation is running")
        }

        val provider = coroutineContext[AnimationDefaults.KEY] as FloatProvider?
        var startValue = provider?.getFloatValue() ?: 1.0f

        isRunning = true

        try {
            while (abs(velocity) >= 0.01f) {
                val step = CourseStepAction(this, startValue, onFrame)
                FrameClocks.from(coroutineContext).withFrame(step)
                afterFrame.run()

                if (startValue == 0f) break
            }

            if (abs(velocity) != 0f) {
                FrameClocks.from(coroutineContext).withFrame(
                    StepAction(
                        15,
                        this,
                        onFrame
                    )
                )
                afterFrame.run()
            }
        } finally {
            // Runs on cancellation too, so the next call starts from a reset state.
            lastFrameTimeNanos = Long.MIN_VALUE
            animationState = ZERO
            isRunning = false
        }
    }

}
