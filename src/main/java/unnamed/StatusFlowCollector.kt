/*
 * Follows one pointer from its consumed down event until that pointer lifts or vanishes from an
 * event. The status is hidden only if the pointer never moved farther than touch slop from where
 * it went down.
 */
package unnamed

class StatusFlowCollector(
    private val statusState: DropdownState
) {
    suspend fun collect(scope: TimeoutPointerScope) {
        val down = scope.awaitDown(false, LoadStage.Initial, false)
        down.markConsumed()
        var movedPastSlop = false
        var pointerEvent = scope.awaitPass(LoadStage.Initial)
        while (true) {
            // Stops without any action if the tracked pointer is missing from the event.
            val change = pointerEvent.changes.firstOrNull { it.id == down.id } ?: return
            if (OffsetMath.distance(OffsetMath.subtract(change.position, down.position)) > scope.getViewConfiguration().touchSlop()) {
                movedPastSlop = true
            }
            if (change.pressed) {
                pointerEvent = scope.awaitPass(LoadStage.Initial)
                continue
            }
            // A release without movement counts as a tap and hides the status
            if (!movedPastSlop) {
                change.markConsumed()
                statusState.visibleState.setValue(false)
            }
            return
        }
    }
}
