package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.math.abs

class ZeroingAnimation(spec: ShadowSpec) {
    val animatable: AnimationDriver = spec.createAnimation(AnimationDefaults.DEFAULT)

    /**
     * [Long.MIN_VALUE] while no animation is running.
     */
    var startTime: Long = Long.MIN_VALUE

    var value: Float = 0f

    /**
     * Whether this class is currently running an animation.
     */
    var running: Boolean = false

    var target: AnimationValue = ZERO

    /**
     * Steps [value] towards zero frame by frame, calling [onUpdate] after each frame.
     */
    suspend fun animateToZero(step: TaggedLambda4, onUpdate: ArchiveLambda) {
        // An overlapping call is only reported, not refused, so both calls step the same value.
        if (running) {
            Logger2.report("animateToZero called while previous animation is running")
        }
        val motionScale = coroutineContext[MotionScale.Key]
        // Without a MotionScale in the context, the scale defaults to 1.
        val scale = motionScale?.scaleFactor ?: 1.0f
        running = true
        try {
            while (true) {
                // An offset below 0.01 counts as settled, so no further stepped frames are
                // awaited.
                if (abs(value) < 0.01f) {
                    break
                }
                FrameClocks.clockOf(coroutineContext).awaitFrame(AnimationFrameCallback(this, scale, step, 4))
                onUpdate.invoke()
                // With a zero scale only a single frame is run.
                if (scale == 0f) {
                    break
                }
            }
            // A remaining small offset is settled in one last frame.
            if (abs(value) != 0f) {
                FrameClocks.clockOf(coroutineContext).awaitFrame(FinalFrameCallback(this, step, 8))
                onUpdate.invoke()
            }
        } finally {
            // This reset also runs on cancellation, so the next call starts with no start time and
            // a zero target.
            startTime = Long.MIN_VALUE
            target = ZERO
            running = false
        }
    }

    companion object {
        val ZERO = AnimationValue(0f)
    }
}
