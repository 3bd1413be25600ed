package unnamed

import androidx.compose.ui.graphics.Color

/**
 * Compose's Color companion merged with Color helpers, under the scrambled name the callers use:
 * packed colour longs and the colour operations each caller reads.
 */
object ya0 {
    /** Color.$stable, the Compose compiler's stability bits of Color (0: stable). */
    @JvmField val i: Int = 0

    /** Color.Unspecified, packed (16). */
    @JvmField val h: Long = Color.Unspecified.value.toLong()

    /** Color.Transparent, packed. */
    @JvmField val g: Long = Color.Transparent.value.toLong()

    /** [color] with its alpha set to [alpha] (Color.copy(alpha)). */
    @JvmStatic
    fun b(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
