package unnamed

import androidx.compose.ui.graphics.Color

/** Packed-colour alpha helpers (Color.copy(alpha)) under the name some screens use. */
object ColorAlpha {
    /** [color] with its alpha set to [alpha]. */
    @JvmStatic
    fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

    /** [color] drawn at alpha [alpha] (Color.copy(alpha)). */
    @JvmStatic
    fun scale(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
