/*
 * Handles a pinch gesture on a ZoomState. After the first pointer goes down, it reads each pointer
 * event in the Main pass and derives three things: a zoom ratio from the change in centroid size,
 * a rotation from a weighted mean of each finger's angle change about the centroid, and a pan from
 * the centroid's movement. These add up until any motion passes the touch slop. From then on, each
 * event rescales and re-offsets the state and consumes the pointer changes that moved.
 */
package unnamed

import kotlin.math.abs
import androidx.compose.ui.geometry.Offset as OffsetMath

internal suspend fun zoom(
    scope: TimeoutPointerScope,
    `$this_pinchToZoom`: ZoomState
) {
    val touchSlop: Float = scope.viewConfiguration.touchSlop
    scope.awaitFirstDown(false)
    var pan = OffsetMath(0L)
    var pastTouchSlop = false
    var zoom = 1.0f
    var rotation = 0.0f
    var lockedToPanZoom = false
    do {
        val event = scope.awaitPass(LoadStage.Main)
        val changes = event.changes
        var canceled = false
        for (index in changes.indices) {
            // If another handler has already consumed any change, this event is skipped and the
            // loop ends, because anyPressed stays false.
            if (changes[index].isConsumed) {
                canceled = true
                break
            }
        }
        if (!canceled) {
            val currentSize: Float = event.centroidSize(true)
            val previousSize: Float = event.centroidSize(false)
            // For example, a current size of 120 over a previous size of 100 gives 1.2. A zero
            // size on either side gives no zoom.
            val zoomChange: Float = if (currentSize != 0.0f && previousSize != 0.0f) {
                currentSize / previousSize
            } else {
                1.0f
            }

            var pressedCount = 0
            for (index in changes.indices) {
                val change = changes[index]
                pressedCount += if (change.previousPressed && change.pressed) 1 else 0
            }

            var rotationChange: Float
            // Rotation needs at least two pointers that are pressed in both this event and the
            // previous one.
            if (pressedCount < 2) {
                rotationChange = 0.0f
            } else {
                val currentCentroid = event.centroid(true)
                val previousCentroid = event.centroid(false)
                var rotationWeight = 0.0f
                var weightedRotation = 0.0f
                for (index in changes.indices) {
                    val change = changes[index]
                    if (change.pressed && change.previousPressed) {
                        val currentPosition = change.position
                        val previousOffset = change.previousPosition - previousCentroid
                        val currentOffset = currentPosition - currentCentroid
                        val previousAngle = previousOffset.angle()
                        var angleDiff = currentOffset.angle() - previousAngle
                        // The weight is about the finger's mean distance from the centroid, so
                        // fingers farther out count for more.
                        val weight = (currentOffset + previousOffset).getDistance() / 2.0f
                        // Take the shorter way round the circle
                        if (angleDiff > 180.0f) {
                            // For example, a raw difference of 350 becomes -10, the shorter turn.
                            angleDiff -= 360.0f
                        } else if (angleDiff < -180.0f) {
                            angleDiff += 360.0f
                        }
                        weightedRotation = angleDiff * weight + weightedRotation
                        rotationWeight += weight
                    }
                }
                // The zero check guards the division when every finger sits on the centroid.
                rotationChange = if (rotationWeight == 0.0f) 0.0f else weightedRotation / rotationWeight
            }

            val currentCentroid = event.centroid(true)
            // Packed value of an offset whose coordinates are both NaN
            val panChange = if (currentCentroid == OffsetMath(9205357640488583168L)) {
                // A NaN centroid would spread NaN into the offset, so it becomes zero pan.
                OffsetMath(0L)
            } else {
                currentCentroid - event.centroid(false)
            }

            // Before the slop is passed, motion only accumulates and the state is untouched.
            if (!pastTouchSlop) {
                zoom *= zoomChange
                rotation += rotationChange
                pan += panChange
                val centroidSize: Float = event.centroidSize(false)
                // Turns the zoom into pixels: a zoom of 1.1 at a centroid size of 100 gives 10 px.
                val zoomMotion = abs(1.0f - zoom) * centroidSize
                // The arc length in pixels: 6 degrees at a radius of 100 gives about 10.5 px.
                val rotationMotion = abs(3.1415927f * rotation * centroidSize / 180.0f)
                val panMotion = pan.getDistance()
                if (zoomMotion > touchSlop || rotationMotion > touchSlop || panMotion > touchSlop) {
                    // Once set, this stays true for the rest of the gesture.
                    pastTouchSlop = true
                    lockedToPanZoom = false
                }
            }

            if (pastTouchSlop) {
                event.centroid(false)
                if (lockedToPanZoom) {
                    rotationChange = 0.0f
                }
                if (rotationChange != 0.0f || zoomChange != 1.0f || panChange != OffsetMath(0L)) {
                    val containerSize = `$this_pinchToZoom`.containerSize
                    val boundScale = `$this_pinchToZoom`.boundScale
                    val scale = `$this_pinchToZoom`.scale
                    val offset = `$this_pinchToZoom`.offset
                    // Scale is clamped to 1 to 5, so 4.5 × 1.2 becomes 5.0. It is written before
                    // the offset, so constrainOffset gets the new scale.
                    scale.floatValue = (scale.floatValue * zoomChange).coerceIn(1.0f, 5.0f)
                    offset.value = constrainOffset(containerSize, boundScale, scale.floatValue, offset.value + panChange)
                }
                // Marks moved changes consumed, so handlers that check consumption, as this loop
                // does, stop treating them as their own.
                for (index in changes.indices) {
                    val change = changes[index]
                    if (change.positionChange(false) != OffsetMath(0L)) {
                        change.markConsumed()
                    }
                }
            }
        }

        var anyPressed = false
        // The gesture goes on while any pointer is still pressed.
        if (!canceled) {
            for (index in changes.indices) {
                if (changes[index].pressed) {
                    anyPressed = true
                    break
                }
            }
        }
    } while (anyPressed)
}
