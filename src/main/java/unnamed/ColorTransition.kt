/*
 * Tracks a transition between two Dimen values, driven by a progress animatable that runs from 0
 * to 1. Progress starts at 1, so the first state counts as already settled on the start value.
 * animateTo covers three cases. An unchanged target does nothing. A new target restarts from
 * whatever value is showing now. Returning to the start value reverses in place.
 */
package unnamed
import kotlin.jvm.internal.Intrinsics
import unnamed.libext.FloatSpecFactory

internal class ColorTransition(
    private var from: Dimen?,
    private val spec: FloatSpecFactory,
) {
    var to: Dimen? = from

    var pendingTarget: Dimen? = null

    var lastFraction: Float = -1.0f

    val progress: AnimatableValue = CourseComposeHelpers.createProgressSpec(1.0f)

    suspend fun animateTo(target: Dimen?) {
        if (Intrinsics.areEqual(this.to, target)) {
            return
        }
        if (!Intrinsics.areEqual(target, this.from)) {
            // The value showing now becomes the new start. At progress 1 it is the old target, and
            // at 0 it is the old start.
            val update = (progress.currentValue() as Number).toFloat()
            var interpolated: Dimen? = from
            val nextTo = to
            if (update == 1.0f) {
                interpolated = nextTo
            } else if (update != 0.0f) {
                var blended: Dimen? = interpolated
                // If neither end can interpolate toward the other, the blend snaps at the
                // midpoint. For example, 0.3 keeps the start, and 0.6 takes the target.
                if (Intrinsics.areEqual(blended, nextTo)) {
                    if (!(update < 0.5f)) blended = nextTo
                } else {
                    var forward = if (blended != null) blended.interpolatedDistanceTo(update, nextTo) else null
                    // The reverse direction is tried with the complementary fraction. For example,
                    // 0.3 from the start equals 0.7 from the target.
                    if (forward == null && nextTo != null) forward = nextTo.interpolatedDistanceTo(1.0f - update, blended)
                    if (forward != null) blended = forward
                    else if (!(update < 0.5f)) blended = nextTo
                }
                interpolated = blended
            }
            this.from = interpolated
            this.to = target
            this.pendingTarget = null
            progress.snapTo(0.0f)
            progress.animateTo(1.0f, spec)
            return
        }
        // Going back to the previous start: swap ends and continue from the mirrored progress
        val oldTo = this.to
        this.from = oldTo
        this.to = target
        this.pendingTarget = null
        val update = (progress.currentValue() as Number).toFloat()
        val velocity =
            (CoroutineLauncher.floatConverter.convertFromVector.invoke(this.progress.animationState.value) as Number).toFloat()
        progress.snapTo(1.0f - update)
        progress.animateTo(1.0f, spec, -velocity)
    }
}
