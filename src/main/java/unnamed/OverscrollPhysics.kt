/*
 * Holds a collapsible offset between -maxHeight and 0 in Compose snapshot state. Drag deltas pass
 * through consume. Height changes rescale the bounds. collapse and expand animate under one
 * MutatorMutex, so a new animation cancels a running one of equal or lower priority.
 */
package unnamed

import androidx.compose.animation.core.animate
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.snapshots.Snapshot

class OverscrollPhysics {
    val maxHeight = mutableFloatStateOf(0f)
    val offset = mutableFloatStateOf(0f)
    val mutex = MutatorMutex()

    /** Moves the offset by [f] within [-maxHeight, 0] and returns the amount actually moved. */
    fun consume(f: Float): Float {
        // With no height set, nothing is consumed and the caller keeps the whole delta.
        if (maxHeight.value <= 0f) return 0f

        val startValue = offset.value
        offset.value = (offset.value + f).coerceIn(-maxHeight.value, 0f)

        return offset.value - startValue
    }

    fun updateMaxHeight(f: Float) {
        // Reads here are not recorded, so callers do not subscribe to these states.
        Snapshot.withoutReadObservation {
            // A fully collapsed offset stays fully collapsed at the new height.
            val x = (g@{
                if (maxHeight.value <= 0f) return@g false
                offset.value <= -maxHeight.value
            })()

            maxHeight.value = f
            // Example: height 100 to 30 with offset -40 gives -30.
            offset.value = if (x) -f else offset.value.coerceIn(-f, 0f)
        }
    }

    suspend fun collapse() {
        mutex.mutate(MutatePriority.Default) {
            animate(offset.value, -maxHeight.value) { value, _ -> offset.value = value }
        }
    }

    suspend fun expand() {
        mutex.mutate(MutatePriority.Default) {
            animate(offset.value, 0f) { value, _ -> offset.value = value }
        }
    }
}
