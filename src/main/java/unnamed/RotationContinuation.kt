/*
 * Turns a drag delta into a rotation of a circular indicator: the delta accumulates into
 * dragX/dragY, the angle around the center is animated to, and RotationMath then resyncs; the
 * second function animates directly toward a pointer offset.
 */
package unnamed
import androidx.compose.ui.geometry.Offset as OffsetMath

suspend fun RotationContinuation(
    handle: CircularIndicatorNode,
    flow: OffsetMath,
): Unit {
    val flowCollector = handle.centerState
    // Offset packs x into the high 32 bits and y into the low 32 bits as float bits.
    val deltaX = Float.fromBits((flow.packedValue shr 32).toInt())
    handle.dragX += deltaX
    val deltaY = Float.fromBits((flow.packedValue and 0xffffffffL).toInt())
    handle.dragY += deltaY
    val fetchAns = handle.angle
    // Pointer position relative to the center, y first as atan2 expects
    val offsetY = handle.dragY - (flowCollector.value.packedValue and 0xffffffffL).toInt()
    val offsetX = handle.dragX - (flowCollector.value.packedValue shr 32).toInt()

    // Shifted by π/2; a pointer right of center (offsetY 0, offsetX positive) gives −π/2, which
    // the next step wraps to 3π/2.
    val angleRad = Math.atan2(
        offsetY.toDouble(),
        offsetX.toDouble(),
    ).toFloat() - (Math.PI.toFloat() / 2f)
    val normalizedAngle = if (angleRad < 0f) {
        angleRad + (Math.PI.toFloat() * 2f)
    } else {
        angleRad
    }
    fetchAns.rotateTo(normalizedAngle, handle.animationSpec, false)
    val flowCollector2 = handle.radius()
    RotationMath.syncAngle(
        handle.angle,
        handle.dragX,
        handle.dragY,
        flowCollector2,
        flowCollector.value.packedValue,
    )
}

suspend fun RotationContinuationAnimate(
    handle: CircularIndicatorNode,
    offset: OffsetMath,
) {
    RotationMath.animateToPointer(
        handle.angle,
        Float.fromBits((offset.packedValue shr 32).toInt()),
        Float.fromBits((offset.packedValue and 0xffffffffL).toInt()),
        handle.radius(),
        handle.clockwise,
        handle.centerState.value.packedValue,
        handle.animationSpec,
    )
}
