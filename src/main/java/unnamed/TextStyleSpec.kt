package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.unit.TextUnitType

/**
 * Compose TextStyle.copy for callers that pass the colour and font size packed in longs and a default mask
 * (bit 0 colour, 1 font size, 2 font weight, 20 line-height style: a set bit keeps the style's own value).
 * The other slots of the callers' argument lists are always left to their defaults. DEFAULT = TextStyle.Default.
 */
object TextStyleSpec {
    @JvmField
    val DEFAULT: TextStyle = TextStyle.Default

    /** The style's font size, packed as TextUnit packs it (type bits 1 sp, 2 em, 0 unspecified, above the float value bits). */
    @JvmStatic
    fun fontSize(style: TextStyle): Long {
        val size = style.fontSize
        val type = when (size.type) {
            TextUnitType.Sp -> 1L shl 32
            TextUnitType.Em -> 2L shl 32
            else -> 0L
        }
        return type or (size.value.toRawBits().toLong() and 0xFFFFFFFFL)
    }

    @JvmStatic
    fun copy(style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: Any?, a: Long, b: Long, c: Long, last: Any?, mask: Int): TextStyle =
        copyMasked(style, color, fontSize, fontWeight, last, mask)

    @JvmStatic
    fun copy(style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: Any?, a: Long, b: Any?, c: Any?, d: Long, e: Long, last: Any?, mask: Int): TextStyle =
        copyMasked(style, color, fontSize, fontWeight, last, mask)

    @JvmStatic
    fun copyOf(style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: Any?, a: Long, b: Long, c: Long, last: Any?, mask: Int): TextStyle =
        copyMasked(style, color, fontSize, fontWeight, last, mask)

    @JvmStatic
    fun copyWith(style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: Any?, a: Long, b: Long, c: Long, last: Any?, mask: Int): TextStyle =
        copyMasked(style, color, fontSize, fontWeight, last, mask)

    @JvmStatic
    fun copyMasked(style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, last: Any?, mask: Int): TextStyle = style.copy(
        color = if (mask and 1 != 0) style.color else Color(color.toULong()),
        fontSize = if (mask and 2 != 0) style.fontSize else BrushValue.box(fontSize) as androidx.compose.ui.unit.TextUnit,
        fontWeight = if (mask and 4 != 0) style.fontWeight else fontWeight,
        lineHeightStyle = if (mask and (1 shl 20) == 0 && last is LineHeightStyle) last else style.lineHeightStyle,
    )
}
