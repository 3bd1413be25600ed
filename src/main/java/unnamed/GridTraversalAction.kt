/*
 * Extends a cell selection while a pointer stays down. Each pass takes the segment from the
 * previously handled pointer position to the current one, scales it into cell units using
 * gridFlow's origin and cell size, and walks every cell it crosses. Those cells are added to or
 * removed from a working copy of sourceFlow's set, and changes go out through the callback held in
 * outputFlow. The loop then looks for the next entry for the same pointer and stops when none
 * matches or its d flag is false.
 */
package unnamed

import kotlin.math.floor

class GridTraversalAction(
    val sourceFlow: kj6,
    val gridFlow: kj6,
    val outputFlow: kj6,
) {
    suspend fun run(scope: sh9) {
        val lastPointer = vk9.a(scope, 2) as qh7
        // Created once and kept across all passes: lastPosition holds the previous pointer
        // position, and selecting fixes add-or-remove for the whole drag.
        val state = DataHolder2()

        val selectionSet = (sourceFlow.value as Set<GridCell>).toMutableSet() as MutableSet<GridCell>

        var currentMousePos = lastPointer.c

        while (true) {
            val geometry = gridFlow.value as PeriodGridGeometry
            // Null on the first pass, so the segment starts and ends at the initial pointer
            // position and only that cell is visited.
            val touchRadius = state.lastPosition as cu6?

            val cellWidth = if (touchRadius != null) touchRadius.a else currentMousePos
            val origin = geometry.origin
            val cellDims = geometry.cell
            // Positions and sizes are packed longs whose high 32 bits hold the x float's bits and
            // whose low 32 bits hold the y float's bits.
            val cellWidthPx = (cellDims shr 32).toInt()
            val cellHeightPx = (cellDims and 0xFFFFFFFFL).toInt()

            // Grid cells crossed on the way from the previous to the current pointer position.
            val linePositions: List<GridCell>
            // A zero or negative cell size visits no cells, though lastPosition is still updated
            // below.
            if (Float.fromBits(cellWidthPx) <= 0f || Float.fromBits(cellHeightPx) <= 0f) {
                linePositions = listOf()
            } else {
                val cellH = Float.fromBits(cellHeightPx)
                val cursorDx = Float.fromBits((cellWidth shr 32).toInt())
                val startDx = Float.fromBits((origin shr 32).toInt())
                // Relative to the origin in cell units, so floor gives the cell index and the
                // fraction gives the place inside that cell.
                val startX = (cursorDx - startDx).toDouble() / Float.fromBits(cellWidthPx)

                val cursorDy = Float.fromBits((cellWidth and 0xFFFFFFFFL).toInt())
                val startDy = Float.fromBits((origin and 0xFFFFFFFFL).toInt())
                val startY = (cursorDy - startDy).toDouble() / cellH

                val dragDx = Float.fromBits((currentMousePos shr 32).toInt())
                val rawEndCellX = (dragDx - startDx).toDouble() / Float.fromBits(cellWidthPx)
                val endX = rawEndCellX - startX

                val dragDy = Float.fromBits((currentMousePos and 0xFFFFFFFFL).toInt())
                val rawEndCellY = (dragDy - startDy).toDouble() / cellH
                val endY = rawEndCellY - startY

                var col = floor(startX).toInt()
                var row = floor(startY).toInt()
                val endCol = floor(startX + endX).toInt()
                val endRow = floor(startY + endY).toInt()

                // horizontalStep and verticalStep are the segment fraction t (0 at start, 1 at
                // end) at the next vertical and horizontal grid line, and stepX and stepY are how
                // much t grows per cell; an axis without movement gets infinity and never steps.
                var horizontalStep = if (endX == 0.0) Double.POSITIVE_INFINITY else (col + (if (endX > 0) 1 else 0) - startX) / endX
                var verticalStep = if (endY == 0.0) Double.POSITIVE_INFINITY else (row + (if (endY > 0) 1 else 0) - startY) / endY
                val stepX = if (endX == 0.0) Double.POSITIVE_INFINITY else 1.0 / kotlin.math.abs(endX)
                val stepY = if (endY == 0.0) Double.POSITIVE_INFINITY else 1.0 / kotlin.math.abs(endY)

                val result = gv1.e0(PeriodGridGeometry.fromIndices(col, row))
                // Example: origin (0,0), 10x10 cells and segment (5,5)→(25,15) give deltas 2.0 and
                // 1.0 and loopCount 3, and visit (0,0), (1,0), (1,1), (2,1).
                val loopCount = kotlin.math.abs(endCol - col) + kotlin.math.abs(endRow - row)

                val finalResult = run {
                    for (emitted in 0 until loopCount) {
                        if (col == endCol && row == endRow) return@run result.filterNotNull()
                        // Read before horizontalStep changes, so a tie moves both axes in one
                        // diagonal step, and the early return then ends the loop before loopCount
                        // is used up.
                        val stepRow = verticalStep <= horizontalStep
                        if (horizontalStep <= verticalStep) {
                            col += if (endX > 0) 1 else -1
                            horizontalStep += stepX
                        }
                        if (stepRow) {
                            row += if (endY > 0) 1 else -1
                            verticalStep += stepY
                        }
                        result.add(PeriodGridGeometry.fromIndices(col, row))
                    }
                    result.filterNotNull()
                }
                linePositions = finalResult
            }

            for (pos in linePositions) {
                val toggle = state.selecting as Boolean?
                val newToggle = toggle ?: !selectionSet.contains(pos)
                state.selecting = newToggle
                if (newToggle) selectionSet.add(pos) else selectionSet.remove(pos)
            }
            state.lastPosition = cu6(currentMousePos)

            // Reported only when it differs from sourceFlow's current value, and toSet passes a
            // separate copy.
            if (selectionSet != sourceFlow.value) {
                (outputFlow.value as (Any?) -> Any?).invoke(selectionSet.toSet())
            }

            val event = scope.c(kh7.Main) as jh7
            // The first entry whose a field ph7.a matches against the initial pointer's a supplies
            // the next position.
            val match = event.a.firstOrNull { ph7.a(it.a, lastPointer.a) }
            if (match == null) return

            match.a()
            currentMousePos = match.c
            if (!match.d) return
        }
    }
}
