package unnamed

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.TextUnit
import androidx.glance.text.FontWeight
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider

/**
 * Compose Color helpers for callers that hold colours as packed longs: the Unspecified/Transparent/White
 * constants, Color.copy(alpha) and Color.alpha, and the boxed forms (a Compose Color, a glance colour provider).
 */
object ColorValues {
    @JvmField
    val UNSPECIFIED: Long = Color.Unspecified.value.toLong()

    @JvmField
    val TRANSPARENT: Long = Color.Transparent.value.toLong()

    @JvmField
    val white: Long = Color.White.value.toLong()

    /** Color.$stable (0), as ColorConstants.marker: read by colour data classes before comparing, not used further. */
    @JvmField
    val marker: Int = ColorConstants.marker

    @JvmStatic
    fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

    fun withAlpha(alpha: Float, color: Color): Color = color.copy(alpha = alpha)

    @JvmStatic
    fun alphaOf(color: Long): Float = Color(color.toULong()).alpha

    @JvmStatic
    fun provider(color: Long): ColorProvider = ColorProvider(Color(color.toULong()))

    @JvmStatic
    fun box(color: Long): Any = Color(color.toULong())

    @JvmStatic
    fun unbox(color: Any?): Long = (color as Color).value.toLong()

    /** Glance FontWeight by its number (700 Bold, 500 Medium, else Normal). */
    @JvmStatic
    fun fontWeight(weight: Int): Any = when (weight) {
        700 -> FontWeight.Bold
        500 -> FontWeight.Medium
        else -> FontWeight.Normal
    }

    /** Glance TextStyle(color, fontSize, fontWeight); bits 2/4 of [mask] leave size/weight at their defaults. */
    @JvmStatic
    fun textStyle(color: ColorProvider, size: Any?, weight: Any?, unused: Any?, mask: Int): TextStyle = TextStyle(
        color = color,
        fontSize = if (mask and 2 != 0) null else size as TextUnit?,
        fontWeight = if (mask and 4 != 0) null else weight as FontWeight?,
    )

    /** SolidColor brush of a packed colour. */
    @JvmStatic
    fun solid(color: Long): Brush = SolidColor(Color(color.toULong()))
}
