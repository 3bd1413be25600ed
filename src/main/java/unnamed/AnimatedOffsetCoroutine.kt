/*
 * Flings along the controller's orientation using the matching velocity component. It then writes
 * the fling's result back into the holder's value on that same axis.
 */
package unnamed
import androidx.compose.foundation.gestures.DragScope
import androidx.compose.foundation.layout.LayoutOrientation

class AnimatedOffsetCoroutine(
    private val controller: ScrollableController,
    private val holder: ClockHolder,
    private val velocity: DeltaValue,
) {
        suspend fun run(scope: DragScope) {
            val border = FlingDeltaFunction(controller, scope, 1)

            val source = controller.interactionSource
            val prevValue = holder.value
            val orientation = controller.orientation
            // Horizontal uses velocity.x and anything else uses velocity.y; for example, velocity
            // (300, -50) in vertical orientation gives -50.
            val nudge = if (orientation == LayoutOrientation.Horizontal) velocity.x else velocity.y

            val consumed = source.performFling(border, controller.applyReverse(nudge))
            val settled = controller.applyReverse(consumed)

            // Only the active axis is replaced; the other component keeps the value it had before
            // the fling.
            holder.value =
                if (controller.orientation == LayoutOrientation.Horizontal) {
                    prevValue.copy(x = settled)
                } else {
                    prevValue.copy(y = settled)
                }
        }
    }
