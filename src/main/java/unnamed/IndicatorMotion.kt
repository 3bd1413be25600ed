package unnamed
import androidx.compose.runtime.FloatState
import androidx.compose.animation.core.CubicBezierEasing as CubicCurve

/**
 * Animates an indicator to a target value. The timing comes from the state being entered or,
 * when that is unknown, from the state being left; with neither known the value snaps.
 */
internal object IndicatorMotion {
    val defaultSpec: TimedAnimationSpec = TimedAnimationSpec(120, 0, standardEasing)
    val expandSpec: TimedAnimationSpec = TimedAnimationSpec(150, 0, CubicCurve(0.4f, 0.0f, 0.6f, 1.0f))
    val collapseSpec: TimedAnimationSpec = TimedAnimationSpec(120, 0, CubicCurve(0.4f, 0.0f, 0.6f, 1.0f))

    suspend fun animateIndicator(
        animatable: AnimatableValue,
        targetValue: Float,
        previous: ChatEvent?,
        current: ChatEvent?,
    ) {
        // An entered state of an unlisted type gives a null spec and snaps; the state being left
        // is then never consulted.
        val spec = when {
            // a known entered state decides alone, even when it has no timing of its own
            current != null -> when (current) {
                is BackgroundCacheState, is queued, is ColumnItem.Tab, is opacity -> defaultSpec
                else -> null
            }

            // otherwise the timing depends on the state being left
            previous != null -> when (previous) {
                is BackgroundCacheState, is queued -> expandSpec
                is ColumnItem.Tab -> collapseSpec
                is opacity -> expandSpec
                else -> null
            }

            else -> null
        }
        // A null spec sets the value at once, with no animation.
        if (spec != null) {
            animatable.animateTo(FloatState(targetValue), spec)
        } else {
            animatable.runMutation(FloatState(targetValue))
        }
    }
}
