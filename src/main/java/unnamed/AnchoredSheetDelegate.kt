package unnamed

/**
 * Nested scroll connection for a sheet: vertical scroll and fling deltas are handed to the
 * sheet's drag state before or after the sheet's content gets them.
 */
class AnchoredSheetDelegate(val state: AnchoredSheetState) : ScrollConnection {

    override fun postScroll(source: Int, consumed: Long, available: Long): Long {
        val dragState = state.dragState
        // Only source 1 reaches the sheet, and only once its offset is known (not NaN); otherwise
        // nothing is consumed and 0 is returned.
        if (source == 1 && !(dragState.offset as FloatValueState).floatValue().isNaN()) {
            // The vertical component sits in the low 32 bits of the packed offset.
            return dragState.newOffset(Float.fromBits((available and 0xffffffffL).toInt())).toRawBits().toLong() and 0xffffffffL
        }
        return 0L
    }

    override suspend fun postFling(consumed: Long, available: Long): FlingVelocity {
        // Whatever velocity the content left over settles the sheet, and all of it is reported as
        // consumed.
        state.settle(FlingVelocity.vertical(available))
        return FlingVelocity(available)
    }

    override suspend fun preFling(available: Long): FlingVelocity {
        val sheetState = state
        val dragState = sheetState.dragState
        val offset = (dragState.offset as FloatValueState).floatValue()
        // An upward fling (negative velocity) goes to the sheet first only while its offset is
        // above the smallest anchor; otherwise the content gets the whole fling.
        if (FlingVelocity.vertical(available) < 0f && !offset.isNaN() && offset > dragState.anchors().minPosition()) {
            sheetState.settle(FlingVelocity.vertical(available))
            return FlingVelocity(available)
        }
        return FlingVelocity(0L)
    }

    override fun preScroll(source: Int, available: Long): Long {
        val dragState = state.dragState
        val bits = (available and 0xffffffffL).toInt()
        // Only negative deltas are taken before the content scrolls; positive ones reach the sheet
        // in postScroll, after the content.
        if (Float.fromBits(bits) < 0f && source == 1 && !(dragState.offset as FloatValueState).floatValue().isNaN()) {
            return dragState.newOffset(Float.fromBits(bits)).toRawBits().toLong() and 0xffffffffL
        }
        return 0L
    }
}
