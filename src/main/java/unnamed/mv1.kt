package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.colorspace.ColorSpace

/**
 * A Compose Color boxed under a short name: [a] is the Color's packed value (its ULong as a Long).
 * The companion holds Color's members on a packed value (copy with alpha, the channels, the colour
 * space), each handing on to the real Color.
 */
class mv1(@JvmField val a: Long) {
    override fun equals(other: Any?): Boolean = other is mv1 && other.a == a

    override fun hashCode(): Int = a.hashCode()

    override fun toString(): String = Color(a.toULong()).toString()

    companion object {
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
}
