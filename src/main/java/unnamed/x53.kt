package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.LayoutDirection

/**
 * Lambdas merged under one class, the kind picks which: kind 15 aligns the free space of a
 * spaced arrangement at the start. The static members throw the errors their callers report.
 */
class x53(@JvmField val kind: Byte) : (Int, LayoutDirection) -> Int, Alignment.Horizontal, Alignment.Vertical {
    override fun invoke(size: Int, layoutDirection: LayoutDirection): Int = when (kind.toInt()) {
        15 -> Alignment.Start.align(0, size, layoutDirection)
        else -> Alignment.CenterHorizontally.align(0, size, layoutDirection)
    }

    /** As a horizontal alignment: at the start. */
    override fun align(size: Int, space: Int, layoutDirection: LayoutDirection): Int =
        Alignment.Start.align(size, space, layoutDirection)

    /** As a vertical alignment: at the top. */
    override fun align(size: Int, space: Int): Int = Alignment.Top.align(size, space)

    companion object {
        /** Throws IllegalStateException(message). */
        @JvmStatic
        fun n(message: String): Nothing = throw IllegalStateException(message)

        /** Throws IllegalArgumentException(message). */
        @JvmStatic
        fun l(message: String): Nothing = throw IllegalArgumentException(message)

        /** Completes an "Index:i, Size:" message with [size] and throws IndexOutOfBoundsException. */
        @JvmStatic
        fun d(size: Int, message: StringBuilder): Nothing {
            message.append(size)
            throw IndexOutOfBoundsException(message.toString())
        }
    }
}
