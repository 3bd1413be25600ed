package unnamed

import androidx.compose.ui.geometry.Size

/**
 * Compose Size operations on packed sizes (width in the high 32 bits, height in the low 32 bits),
 * under the name the callers use; each hands on to the real Size.
 */
object Float2Utils {
    /** Whether the size is empty (a side at or below zero). */
    @JvmStatic fun isEmpty(size: Long): Boolean = Size(size).isEmpty()

    /** Equality of two packed sizes. */
    @JvmStatic fun equalPacked(a: Long, b: Long): Boolean = Size(a) == Size(b)
    @JvmStatic fun equalsPacked(a: Long, b: Long): Boolean = equalPacked(a, b)

    /** The size as Compose prints it. */
    @JvmStatic fun formatFloat(size: Long): String = Size(size).toString()
}
