package unnamed

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

/**
 * Fling behavior for the sheet: clamps the fling velocity to the maximum fling velocity, damps a
 * positive fling while the sheet is less than 125dp away from its hidden anchor (a fling at least
 * as fast as 125dp in pixels keeps at least that velocity), hands the fling to [animationState],
 * and afterwards, also when the fling fails, calls [onSettled] if the sheet is no longer visible.
 */
class SheetFlingSettler(
    val layoutState: ViewConfiguration2,
    val sheetState: SidebarState,
    val density: Density,
    val animationState: FloatAnimator,
    val onSettled: () -> Unit,
) : FlingBehavior {
    override suspend fun ScrollScope.performFling(b: Float): Float {
        val d = sheetState.draggableState
        val c = layoutState.maxFlingVelocity()
        var c1 = b.coerceIn(-c, c)
        if (c1 > 0f && d.anchors().hasAnchorFor(SheetDetent.Hidden)) {
            val t = d.requireOffset()
            val f = d.anchors().positionOf(SheetDetent.Hidden)
            // Distance left to the hidden anchor. It is zero at or past the anchor, which damps a
            // positive fling down to zero.
            val m = maxOf(0f, f - t)
            val i = with(density) { 125.dp.toPx() }
            if (m < i) {
                // Damping is quadratic in the distance: at 62.5dp from hidden the factor is 0.25,
                // so a 2000 px/s fling becomes 500 px/s.
                val j = m / i
                val j2 = j * j
                c1 *= j2
                val k = with(density) { 125.dp.toPx() }
                // The check uses the raw velocity b, not the clamped one.
                if (b >= k) {
                    c1 = maxOf(c1, k)
                }
            }
        }
        try {
            return with(animationState) { performFling(c1) }
        } finally {
            if (!sheetState.isVisible()) onSettled()
        }
    }
}
