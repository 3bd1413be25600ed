/*
 * Removes the offset scrollPosition resolves, consumes the rest as a fling, then returns delta
 * minus the fling's net consumption after resolving.
 */
package unnamed

suspend fun ScrollableController.pairDeltaSuspend(delta: DeltaValue): DeltaValue {
    val x = scrollPosition.resolveSingleOffset(delta)
    val deltaMinusX = delta - x
    val v = consumeFling(deltaMinusX)
    val deltaMinusV = deltaMinusX - v
    val y = scrollPosition.resolveOffset(deltaMinusV, v)
    return delta - (v - y)
}
