/*
 * Animates a sheet from its current drag offset toward a target anchor after a fling. render
 * builds a fresh instance for each call, stores the slider callback, anchors and target on it, and
 * starts it. resumeRaw derives the distance and a speed factor from the fling velocity, then
 * animates from 0 to 1 with a tween(300, 0, …) spec whose updates FlingUpdateLambda applies.
 * started separates the first run from the resume after the animation ends.
 */
package unnamed
import kotlin.coroutines.Continuation

class FlingAnimationLambda(
    val sheetState: AnchoredSheetState,
    val velocity: Float,
    continuation: Continuation<Any?>,
) : SuspendLambda2(4, continuation), RenderFunction {
    var anchors: DraggableAnchors2? = null
    var target: BottomSheetState? = null
    var started: Boolean = false
    var callback: SliderCallback? = null

    override fun render(o1: Any?, o2: Any?, o3: Any?, o4: Any?): Any? {
        val callback = o1 as SliderCallback
        val anchors = o2 as DraggableAnchors2
        val target = o3 as BottomSheetState
        val completion = o4 as Continuation<Any?>
        val lambda = FlingAnimationLambda(sheetState, velocity, completion)
        lambda.callback = callback
        lambda.anchors = anchors
        lambda.target = target
        return lambda.resumeRaw(UnitValue.INSTANCE)
    }

    override fun invokeSuspend(result0: kotlin.Result<Any?>): Any? =
        resumeRaw(result0.fold({ it }, { ResultUtils.failure(it) }))

    fun resumeRaw(result: Any?): Any? {
        val callback = this.callback
        val anchors = this.anchors
        val target = this.target
        if (started) {
            androidx.glance.appwidget.protobuf.o.u0(result)
        } else {
            androidx.glance.appwidget.protobuf.o.u0(result)
            // The current offset comes from the sheet's drag state; distance is the signed gap to
            // target's anchor position.
            val current: Float = (sheetState.dragState.offset as ProgressSlider).floatValue()
            val distance: Float = anchors!!.positionOf(target) - current
            var speedFactor = 0.0f
            if (distance != 0.0f) {
                val initialVelocity = velocity
                // A fling against the direction of travel leaves speedFactor at 0 before the
                // bounds. Along it, velocity 2000 over distance 100 gives 2000 * 300 / 1000 / 100
                // = 6 before ComposeUiUtils.coerceIn with 2 and 3. A zero distance skips both
                // steps and keeps 0.
                if (Math.signum(initialVelocity) == Math.signum(distance)) {
                    speedFactor = Math.abs(initialVelocity) * 300.0f / 1000.0f / Math.abs(distance)
                }
                speedFactor = ComposeUiUtils.coerceIn(speedFactor, 2.0f, 3.0f)
            }
            val spec = AnimationSpecs.tween(300, 0, Easing2.defaultEasing, 2)
            val update = FlingUpdateLambda(callback, current, distance, speedFactor)
            // Fields are cleared before animating so this object does not hold them while
            // suspended; the locals already keep what FlingUpdateLambda needs.
            this.callback = null
            this.anchors = null
            this.target = null
            started = true
            // If animate suspends, the later resume sees started and returns Unit.
            val outcome = Defaults.animate(0.0f, 1.0f, spec, update, this, 4)
            val suspended = SuspendMarker.COROUTINE_SUSPENDED
            if (outcome === suspended) {
                return suspended
            }
        }
        return UnitValue.INSTANCE
    }
}
