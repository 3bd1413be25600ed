package unnamed

import androidx.compose.ui.unit.IntOffset

/**
 * Compose's IntOffset as Java code hands it to Compose (an offset { } block's result): the real
 * boxed value, built from the packed x (high 32 bits) and y (low 32 bits), since the value class
 * has no constructor Java can call.
 */
object IntOffsets {
    @JvmStatic
    fun box(packed: Long): Any = IntOffset((packed shr 32).toInt(), packed.toInt())
}
