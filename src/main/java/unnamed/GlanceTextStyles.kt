@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.unit.TextUnit
import androidx.glance.text.FontWeight
import androidx.glance.text.TextAlign
import androidx.glance.text.TextDecoration
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider

/**
 * Glance's TextStyle for Java callers, which cannot reach its constructors (they take value
 * classes, so Kotlin compiles them as synthetic). The arguments come in the order the callers
 * used for the left-out copy TextStyle2: colour, font size, font weight, text alignment, text
 * decoration, and a mask whose bits 0x2, 0x4, 0x10 and 0x20 leave the size, weight, alignment or
 * decoration at glance's default.
 */
object GlanceTextStyles {
    @JvmStatic
    fun of(color: ColorProvider, fontSize: Any?, fontWeight: Any?, textAlign: Any?, textDecoration: Any?, mask: Int): TextStyle =
        TextStyle(
            color = color,
            fontSize = if (mask and 0x2 != 0) null else fontSize as TextUnit?,
            fontWeight = if (mask and 0x4 != 0) null else fontWeight as FontWeight?,
            textAlign = if (mask and 0x10 != 0) null else textAlign as TextAlign?,
            textDecoration = if (mask and 0x20 != 0) null else textDecoration as TextDecoration?,
        )

    /** A text size packed in a long (TextUnit's packed value), boxed as the TextUnit [of] takes. */
    @JvmStatic
    fun textUnit(packed: Long): Any = TextUnit(packed)

    /** The glance font weight of [value]: 700 bold, 500 medium, else normal. */
    @JvmStatic
    fun weight(value: Int): Any = when (value) {
        700 -> FontWeight.Bold
        500 -> FontWeight.Medium
        else -> FontWeight.Normal
    }

    /** Glance's centred text alignment, boxed as the TextAlign [of] takes. */
    @JvmStatic
    fun centered(): Any = TextAlign.Center

    /** A text size (packed TextUnit) times [scale], packed again. */
    @JvmStatic
    fun scaled(packed: Long, scale: Float): Long = (TextUnit(packed) * scale).packedValue
}
