package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.colorspace.ColorSpace

/**
 * Compose colour constants and Color operations on packed colour longs, under the name some screens
 * use (the colour members of a merged holder; each hands on to the real Color).
 */
object ColorConstants {
    /**
     * Color.$stable, the Compose compiler's stability bits of Color (0: stable). Data classes read
     * it before comparing or hashing their colours; the value is not used further.
     */
    @JvmField val i: Int = 0
    @JvmField val marker: Int = i
    @JvmField val colorSpace: Int = i

    /** Color.Black. */
    @JvmField val BLACK: Long = Color.Black.value.toLong()
    @JvmField val black: Long = BLACK

    /** Color.White. */
    @JvmField val WHITE: Long = Color.White.value.toLong()

    /** The default shadow colour of a graphics layer (Color.Black). */
    @JvmField val DEFAULT_SHADOW: Long = BLACK

    /** [color] with its alpha set to [alpha]. */
    @JvmStatic
    fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

    @JvmStatic
    fun colorWithAlpha(alpha: Float, color: Long): Long = withAlpha(alpha, color)

    @JvmStatic
    fun b(alpha: Float, color: Long): Long = withAlpha(alpha, color)

    /** The channels of [color]. */
    @JvmStatic
    fun getAlpha(color: Long): Float = Color(color.toULong()).alpha

    @JvmStatic
    fun getRed(color: Long): Float = Color(color.toULong()).red

    @JvmStatic
    fun getGreen(color: Long): Float = Color(color.toULong()).green

    @JvmStatic
    fun getBlue(color: Long): Float = Color(color.toULong()).blue

    /** [color] as Compose prints it. */
    @JvmStatic
    fun describe(color: Long): String = Color(color.toULong()).toString()

    /** The colour space [color] is packed in. */
    @JvmStatic
    fun colorSpace(color: Long): ColorSpace = Color(color.toULong()).colorSpace
}
