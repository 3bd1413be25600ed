/*
 * Drives a pull-to-refresh style offset from nested scrolling. Drags accumulate a raw pulled
 * distance in animatedOffset. The shown indicatorOffset is half of that distance, with eased
 * resistance beyond maxOffset. A fling settles the offset, and calls onThresholdReached if the
 * threshold was passed. In reversed mode the node rests at maxOffset and ignores drags. Both
 * offsets are reset by the animations, which run through flingBehavior.
 */
package unnamed

import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScrollModifierNode
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.requireDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.Velocity
import kotlin.math.abs
import kotlin.math.pow
import kotlinx.coroutines.launch

internal class OverscrollState(
    init_isReversed: Boolean,
    init_onThresholdReached: () -> Unit,
    init_enabled: Boolean,
    init_flingBehavior: RefreshIndicatorState,
    init_pullToRefreshOffset: Dp
) : DelegatingNode(), NestedScrollConnection {
    var isReversed: Boolean = init_isReversed
    var onThresholdReached: () -> Unit = init_onThresholdReached
    var enabled: Boolean = init_enabled
    var flingBehavior: RefreshIndicatorState = init_flingBehavior
    var pullToRefreshOffset: Dp = init_pullToRefreshOffset
    /**
     * onAttach must delegate this node for the scroll callbacks to reach this connection.
     */
    private val refreshScope = nestedScrollModifierNode(this, null)
    private val indicatorOffset = mutableFloatStateOf(0f)
    private val animatedOffset = mutableFloatStateOf(0f)

    override val shouldAutoInvalidate: Boolean
        get() = false

    override fun onAttach() {
        delegate(refreshScope)
        // Reversed nodes animate to the threshold and rest at maxOffset. Other nodes animate to
        // hidden and reset to zero.
        coroutineScope.launch { if (isReversed) animateOnPostFling() else animateOnFling() }
        setIndicatorOffset(if (isReversed) maxOffset().toFloat() else 0f)
    }

    suspend fun settleAt(flingVelocity: Float): Float {
        if (isReversed) return 0f
        // The indicator is half the raw pull, so the threshold needs more than twice maxOffset of
        // drag. For example, with maxOffset 100 px, a 250 px pull fires the callback but a 200 px
        // pull does not.
        if (animatedOffset.floatValue * 0.5f > maxOffset()) {
            onThresholdReached()
        }
        // The velocity is consumed only when something was pulled and the velocity is not
        // negative.
        val consumed = if (animatedOffset.floatValue == 0f || flingVelocity < 0f) 0f else flingVelocity
        animateOnFling()
        setAnimatedOffset(0f)
        return consumed
    }

    // Moves the pulled distance by the available vertical delta and returns the consumed part.
    fun dragBy(available: Offset): Offset {
        var consumed = 0f
        if (!isReversed) {
            // The pull never drops below zero, and consumed is only the applied part. For example,
            // a pull of 30 with a delta of -50 consumes -30.
            val result = (available.y + animatedOffset.floatValue).coerceAtLeast(0f)
            consumed = result - animatedOffset.floatValue
            setAnimatedOffset(result)
            val nextVal = if (animatedOffset.floatValue * 0.5f <= maxOffset()) {
                animatedOffset.floatValue * 0.5f
            } else {
                // Resistance once the pull passes the threshold.
                val progress = (abs(animatedOffset.floatValue * 0.5f / maxOffset()) - 1f).coerceIn(0f, 2f)
                val easeOut = progress - progress.pow(2) / 4f
                maxOffset() + maxOffset() * easeOut
            }
            setIndicatorOffset(nextVal)
        }
        return Offset(0f, consumed)
    }

    /**
     * Only negative user deltas are taken before the child scrolls, so the pull shrinks before
     * content moves. Nothing is taken while the animation runs or when disabled.
     */
    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset =
        if (!flingBehavior.animatable.isRunning && enabled &&
            source == NestedScrollSource.UserInput &&
            available.y < 0f
        ) dragBy(available)
        else Offset.Zero

    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
        if (!flingBehavior.animatable.isRunning && enabled &&
            source == NestedScrollSource.UserInput
        ) {
            val result = dragBy(available)
            // flingBehavior receives the indicator position as a fraction of maxOffset.
            coroutineScope.launch { flingBehavior.snapTo(indicatorOffset.floatValue / maxOffset()) }
            return result
        }
        return Offset.Zero
    }

    override suspend fun onPreFling(available: Velocity): Velocity =
        Velocity(0f, settleAt(available.y))

    fun maxOffset(): Int = with(requireDensity()) { pullToRefreshOffset.roundToPx() }

    suspend fun animateOnFling() {
        try {
            flingBehavior.animateToHidden()
        } finally {
            setAnimatedOffset(0f)
            setIndicatorOffset(0f)
        }
    }

    suspend fun animateOnPostFling() {
        try {
            flingBehavior.animateToThreshold()
        } finally {
            // This is skipped after detach, since maxOffset reads density from the attached node.
            if (isAttached) {
                setAnimatedOffset(maxOffset().toFloat())
                setIndicatorOffset(maxOffset().toFloat())
            }
        }
    }

    fun setAnimatedOffset(v: Float) {
        animatedOffset.floatValue = v
    }

    fun setIndicatorOffset(v: Float) {
        indicatorOffset.floatValue = v
    }
}
