package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.colorspace.ColorSpace
import androidx.compose.ui.graphics.toArgb

/**
 * Compose Color operations on packed colour longs, under the name some screens use (the colour
 * members of a merged holder; each hands on to the real Color).
 */
object ColorMath {
    /** [color] with its alpha set to [alpha]. */
    @JvmStatic
    fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

    /** The packed colour of the ARGB int [argb]. */
    @JvmStatic
    fun fromArgb(argb: Int): Long = Color(argb).value.toLong()

    /** The packed colour of the ARGB value [argb] (low 32 bits). */
    @JvmStatic
    fun argbToLong(argb: Long): Long = Color(argb).value.toLong()

    /** [color] as an ARGB int. */
    @JvmStatic
    fun toArgb(color: Long): Int = Color(color.toULong()).toArgb()

    /** [color] as an ARGB int. */
    @JvmStatic
    fun toArgbInt(color: Long): Int = Color(color.toULong()).toArgb()

    /** The packed colour of the components in [colorSpace]. */
    @JvmStatic
    fun fromComponents(a: Float, b: Float, c: Float, alpha: Float, colorSpace: ColorSpace): Long =
        Color(a, b, c, alpha, colorSpace).value.toLong()

    /** The packed colour of the components in [colorSpace]. */
    @JvmStatic
    fun pack(a: Float, b: Float, c: Float, alpha: Float, colorSpace: ColorSpace): Long =
        Color(a, b, c, alpha, colorSpace).value.toLong()

    /** Two floats packed in a long (first in the high 32 bits), as Offset and Size pack them. */
    @JvmStatic
    fun packFloats(first: Float, second: Float): Long =
        (first.toRawBits().toLong() shl 32) or (second.toRawBits().toLong() and 0xFFFFFFFFL)
}
