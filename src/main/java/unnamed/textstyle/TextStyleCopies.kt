package unnamed.textstyle

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import unnamed.TextStyleSpec

/** The 12-slot form of TextStyleSpec.copy, for Kotlin callers that name TextStyle as TextStyleSpec. */
fun TextStyle.Companion.copyOf(style: TextStyle, color: Any?, fontSize: Long, fontWeight: FontWeight?, fontStyle: Any?, a: Long, b: Any?, c: Any?, d: Long, e: Long, last: Any?, mask: Int): TextStyle =
    TextStyleSpec.copyMasked(style, if (color is Color) color.value.toLong() else (color as? Long ?: 0L), fontSize, fontWeight, last, mask)

fun TextStyle.Companion.copyDefault(style: TextStyle, color: Any?, fontSize: Long, fontWeight: FontWeight?, fontStyle: Any?, a: Long, b: Any?, c: Any?, d: Long, e: Long, last: Any?, mask: Int): TextStyle =
    copyOf(style, color, fontSize, fontWeight, fontStyle, a, b, c, d, e, last, mask)
