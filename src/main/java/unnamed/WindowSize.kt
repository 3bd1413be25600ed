@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.unit.DpSize

/**
 * The size a widget is laid out for (Glance's LocalSize, a DpSize) as Java callers hold it: packed
 * in a long, with its width and height in dp.
 */
object WindowSize {
    @JvmStatic
    fun packed(size: Any): Long = (size as DpSize).packedValue

    @JvmStatic
    fun width(packed: Long): Float = DpSize(packed).width.value

    @JvmStatic
    fun height(packed: Long): Float = DpSize(packed).height.value
}
