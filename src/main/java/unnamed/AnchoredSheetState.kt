package unnamed

import androidx.compose.animation.core.animate
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import kotlin.math.abs

/**
 * State holder for a bottom sheet with [BottomSheetState.Full], [BottomSheetState.Half] and
 * [BottomSheetState.Hidden] anchors — tracks the current sheet position, visibility, and
 * exposes coroutine-friendly helpers for animating the sheet up, down, or fully out of view.
 *
 * It also provides a [nestedScrollConnection] bound to this state.
 */
class AnchoredSheetState(
    initialValue: BottomSheetState,
    private val density: Density
) {
    private val anchoredDraggableState = AnchoredDraggableState(initialValue)
    private val halfExpandedEnabledState = ComposeStates.createState(false)
    /**
     * Starts visible for any initial anchor except Hidden.
     */
    val visibleState = ComposeStates.createState(value = initialValue != BottomSheetState.Hidden)

    internal val nestedScrollConnection = SheetNestedScrollConnection(this)

    /** Currently committed sheet position. */
    val currentValue: BottomSheetState
        get() = anchoredDraggableState.currentValue

    /** Whether [BottomSheetState.Half] is kept as a target; when false, Half is replaced by Full. */
    val halfExpandedEnabled: Boolean
        get() = halfExpandedEnabledState.value

    /** True when the sheet is currently at rest at the hidden (offscreen) anchor. */
    val isHidden: Boolean
        get() = currentValue == BottomSheetState.Hidden &&
            !anchoredDraggableState.isAnimationRunning &&
            abs(anchoredDraggableState.offset - anchoredDraggableState.anchors.positionOf(BottomSheetState.Hidden)) < 0.5f

    /**
     * Animates the sheet out of view.
     */
    suspend fun hide() {
        animateTo(BottomSheetState.Hidden, 0f)
    }

    /**
     * Animates the sheet to [target], seeding the animation with [velocity]. Skips the animation
     * when the sheet is already at rest at the target anchor.
     */
    suspend fun animateTo(target: BottomSheetState, velocity: Float = 0f) {
        val state = anchoredDraggableState
        val requestedOffset = state.offset
        val finalTarget =
            if (target == BottomSheetState.Half && !halfExpandedEnabled) {
                BottomSheetState.Full
            } else {
                target
            }
        val targetOffset = state.anchors.positionOf(finalTarget)
        // A NaN position means the anchor or the offset is not set, so there is nothing to move
        // toward.
        if (targetOffset.isNaN() || requestedOffset.isNaN()) return

        // Shown before moving so the sheet is visible during the motion; hiding never clears the
        // flag here.
        if (finalTarget != BottomSheetState.Hidden) {
            visibleState.value = true
        }

        // Within half a pixel counts as arrived: no animation, but the target is still committed
        // if the value differs or an animation is running.
        if (abs(targetOffset - requestedOffset) < 0.5f) {
            if (state.currentValue != finalTarget || state.isAnimationRunning) {
                state.anchoredDrag(finalTarget, MutatePriority.Default) { anchors, latestTarget ->
                    val position = anchors.positionOf(latestTarget)
                    if (!position.isNaN()) dragTo(position)
                }
            }
            return
        }

        state.anchoredDrag(finalTarget, MutatePriority.Default) { anchors, latestTarget ->
            val position = anchors.positionOf(latestTarget)
            if (!position.isNaN()) {
                // Starts from the live offset rather than requestedOffset, because the offset may
                // have changed before the drag began.
                animate(anchoredDraggableState.offset, position, velocity) { value, currentVelocity ->
                    dragTo(value, currentVelocity)
                }
            }
        }
        // Half is not kept as a resting position unless it is enabled.
        if (state.currentValue == BottomSheetState.Half && !halfExpandedEnabled) {
            state.anchoredDrag(BottomSheetState.Full, MutatePriority.Default) { anchors, latestTarget ->
                val position = anchors.positionOf(latestTarget)
                if (!position.isNaN()) dragTo(position)
            }
        }
    }

    /**
     * Snaps the sheet to whichever anchor is nearest the current offset — or jumps to a
     * neighbour if the user flung it.
     */
    suspend fun settle(velocity: Float) {
        val state = anchoredDraggableState
        val offset = state.offset
        if (offset.isNaN()) return
        val anchors = state.anchors
        // With a fast enough fling, the next anchor in the fling's direction wins. For example, at
        // density 2.0 the threshold is 160 px.
        val nearestTarget = if (abs(velocity) >= with(density) { 80.dp.toPx() }) {
            anchors.closestAnchor(offset, velocity > 0f) ?: currentValue
        } else {
            val currentTarget = anchors.positionOf(currentValue)
            if (currentTarget.isNaN() || offset == currentTarget) {
                anchors.closestAnchor(offset) ?: currentValue
            } else {
                // The offset has moved off the committed anchor; the two neighbouring anchors on
                // either side are compared.
                val searchUp = offset > currentTarget
                val candidate = anchors.closestAnchor(offset, !searchUp) ?: currentValue
                val candidatePosition = anchors.positionOf(candidate)
                val backwardPosition = anchors.closestAnchor(offset, searchUp) ?: currentValue
                // Picks the neighbour when the offset is within 32.dp of it. The negated form also
                // picks it when candidatePosition is NaN, because NaN comparisons are false.
                if (!(abs(offset - candidatePosition) >= with(density) { 32.dp.toPx() })) {
                    candidate
                } else {
                    backwardPosition
                }
            }
        }
        // The fling velocity seeds the animation so motion continues smoothly.
        animateTo(nearestTarget, velocity = velocity)
    }
}
