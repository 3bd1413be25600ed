/*
 * Classifies a pointer gesture after the first down and waits for a later down. resolve stores the
 * first movement in dragState.offset and returns Drag if it arrives before the timeout, otherwise
 * Up or Cancel; awaitAfterDelay skips downs that come too soon.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToUp
import androidx.compose.ui.input.pointer.positionChange

internal class GestureResolver {
    suspend fun resolve(
        awaitScope: AwaitPointerEventScope,
        longPressTimeoutMillis: Long,
        dragState: DragState,
    ): VerticalGestureResolutionStrategy {
        // Only one event is awaited, and null means the timeout passed with no event.
        val change = awaitScope.withTimeoutOrNull(longPressTimeoutMillis) {
            awaitPointerEvent().changes.first().also { dragState.offset = it.positionChange() }
        }

        if (change != null && dragState.offset.isSpecified && dragState.offset != Offset.Zero) {
            return VerticalGestureResolutionStrategy.Drag
        }

        // No drag within the timeout: decide from the pointer's current state
        val current = awaitScope.currentEvent.changes.first()
        // The up is consumed so later handlers see it as taken.
        return if (current.changedToUp()) {
            current.consume()
            VerticalGestureResolutionStrategy.Up
        } else {
            VerticalGestureResolutionStrategy.Cancel
        }
    }

    suspend fun awaitAfterDelay(
        awaitScope: AwaitPointerEventScope,
        firstChange: PointerInputChange,
    ): PointerInputChange {
        // Downs earlier than this are skipped, e.g. with a first change at 1000 and a 40 ms
        // minimum, a down at 1030 is ignored.
        val afterTime = firstChange.uptimeMillis + awaitScope.viewConfiguration.doubleTapMinTimeMillis

        var change: PointerInputChange
        do {
            change = awaitScope.awaitFirstDown()
        } while (change.uptimeMillis < afterTime)
        return change
    }
}
