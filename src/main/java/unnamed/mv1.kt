package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.colorspace.ColorSpace

/** Compose Color members on a packed colour value (the Color's ULong as a Long). */
object mv1 {
    /** Color.copy(alpha = alpha). */
    @JvmStatic
    fun b(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

    /** Color.blue. */
    @JvmStatic
    fun d(color: Long): Float = Color(color.toULong()).blue

    /** Color.colorSpace. */
    @JvmStatic
    fun e(color: Long): ColorSpace = Color(color.toULong()).colorSpace

    /** Color.green. */
    @JvmStatic
    fun f(color: Long): Float = Color(color.toULong()).green

    /** Color.red. */
    @JvmStatic
    fun g(color: Long): Float = Color(color.toULong()).red
}
