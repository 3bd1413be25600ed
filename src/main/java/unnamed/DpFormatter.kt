package unnamed

import androidx.compose.ui.unit.Dp

/**
 * Compose Dp operations on dp values passed as floats, under the name the callers use; each
 * hands on to the real Dp (equality, ordering and the "4.0.dp" text).
 */
object DpFormatter {
    /** Equality of two dp values. */
    @JvmStatic fun areEqual(a: Float, b: Float): Boolean = Dp(a) == Dp(b)
    @JvmStatic fun equal(a: Float, b: Float): Boolean = areEqual(a, b)
    @JvmStatic fun equalsDp(a: Float, b: Float): Boolean = areEqual(a, b)
    @JvmStatic fun isEqual(a: Float, b: Float): Boolean = areEqual(a, b)
    @JvmStatic fun isEqualDp(a: Float, b: Float): Boolean = areEqual(a, b)

    /** The order of two dp values (Dp.compareTo). */
    @JvmStatic fun compare(a: Float, b: Float): Int = Dp(a).compareTo(Dp(b))
    @JvmStatic fun compareDp(a: Float, b: Float): Int = compare(a, b)

    /** The dp value as Compose prints it. */
    @JvmStatic fun format(value: Float): String = Dp(value).toString()

    /** The real boxed Dp, for Java code that hands a dp value to Compose as an object. */
    @JvmStatic fun box(value: Float): Any = Dp(value)

    /** The dp value of a boxed Dp that Compose handed over (an animated Dp state's value, ...). */
    @JvmStatic fun unbox(value: Any?): Float = (value as Dp).value

    /** Compose's lerp of two dp values (the dp between start and stop at fraction). */
    @JvmStatic fun lerp(start: Float, stop: Float, fraction: Float): Float =
        androidx.compose.ui.unit.lerp(Dp(start), Dp(stop), fraction).value
}
