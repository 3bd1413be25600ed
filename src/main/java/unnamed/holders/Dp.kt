package unnamed.holders

import androidx.compose.ui.unit.Dp as LibDp

/**
 * The member of the scrambled Dp holder that other files call, handing on to the library's Dp
 * equality. Callers import this class in place of the holder; add a member here when a caller
 * needs one.
 */
object Dp {
    /** Dp(a) == Dp(b). */
    @JvmStatic
    fun areEqual(a: Float, b: Float): Boolean = LibDp(a) == LibDp(b)

    /** Dp(value).toString(), e.g. "6.0.dp". */
    @JvmStatic
    fun format(value: Float): String = LibDp(value).toString()

    /** Dp(value), boxed, for Java callers that compare dp values (maxOf). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun box(value: Float): Comparable<Any> = LibDp(value) as Comparable<Any>

    /** The value in dp of a boxed Dp. */
    @JvmStatic
    fun value(dp: Any): Float = (dp as LibDp).value

    /** Dp(a).compareTo(Dp(b)). */
    @JvmStatic
    fun compare(a: Float, b: Float): Int = LibDp(a).compareTo(LibDp(b))
}
