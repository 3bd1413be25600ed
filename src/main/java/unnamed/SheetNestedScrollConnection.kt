package unnamed

import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.unit.Velocity

/**
 * The nested-scroll link between a bottom sheet's content and its [AnchoredSheetState]: the fling
 * velocity the content leaves over (for example a downward fling at the top of a list) settles the
 * sheet, which then moves to the next anchor in that direction when the fling is fast enough, or
 * back to the nearest one.
 */
internal class SheetNestedScrollConnection(private val state: AnchoredSheetState) : NestedScrollConnection {
    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        // A hidden sheet has nothing to settle; the content keeps the velocity.
        if (state.isHidden) return Velocity.Zero
        state.settle(available.y)
        return available
    }
}
