package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

/**
 * Compose TextStyle members under the short name: a = TextStyle.copy in its 12-slot form (see TextStyleSpec for
 * the mask), withColor = TextStyle(color = ...).
 */
object ht9 {
    @JvmStatic
    fun a(style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: Any?, a: Long, b: Any?, c: Any?, d: Long, e: Long, last: Any?, mask: Int): TextStyle =
        TextStyleSpec.copyMasked(style, color, fontSize, fontWeight, last, mask)

    @JvmStatic
    fun withColor(color: Long): TextStyle = TextStyle(color = Color(color.toULong()))
}
