package unnamed

import androidx.compose.ui.geometry.Offset

/**
 * Compose Offset operations under the name the callers use: Java callers pass packed offsets
 * (x in the high 32 bits, y in the low 32 bits), Kotlin callers pass Offset values. Each member
 * hands on to the real Offset.
 */
object OffsetMath {
    /** a + b. */
    @JvmStatic fun plus(a: Long, b: Long): Long = (Offset(a) + Offset(b)).packedValue
    @JvmStatic fun add(a: Long, b: Long): Long = plus(a, b)
    @JvmStatic fun combine(a: Long, b: Long): Long = plus(a, b)
    @JvmStatic fun g(a: Long, b: Long): Long = plus(a, b)

    /** a - b. */
    @JvmStatic fun minus(a: Long, b: Long): Long = (Offset(a) - Offset(b)).packedValue
    @JvmStatic fun subtract(a: Long, b: Long): Long = minus(a, b)
    @JvmStatic fun difference(a: Long, b: Long): Long = minus(a, b)
    @JvmStatic fun f(a: Long, b: Long): Long = minus(a, b)

    /** offset * factor (the factor comes first). */
    @JvmStatic fun times(factor: Float, offset: Long): Long = (Offset(offset) * factor).packedValue
    @JvmStatic fun scale(factor: Float, offset: Long): Long = times(factor, offset)

    /** offset / divisor (the divisor comes first). */
    @JvmStatic fun div(divisor: Float, offset: Long): Long = (Offset(offset) / divisor).packedValue

    /** The distance of the offset from the origin. */
    @JvmStatic fun distance(offset: Long): Float = Offset(offset).getDistance()

    /** Equality of two packed offsets. */
    @JvmStatic fun c(a: Long, b: Long): Boolean = Offset(a) == Offset(b)
    @JvmStatic fun areEqual(a: Long, b: Long): Boolean = c(a, b)
    @JvmStatic fun equal(a: Long, b: Long): Boolean = c(a, b)
    @JvmStatic fun equalsOffset(a: Long, b: Long): Boolean = c(a, b)
    @JvmStatic fun offsetEquals(a: Long, b: Long): Boolean = c(a, b)
    @JvmStatic fun isSameOffset(a: Long, b: Long): Boolean = c(a, b)

    /** The offset as Compose prints it. */
    @JvmStatic fun format(offset: Long): String = Offset(offset).toString()
    @JvmStatic fun formatOffset(offset: Long): String = format(offset)
    @JvmStatic fun offsetToString(offset: Long): String = format(offset)

    /** The packed offset as a boxed Offset (what Compose states and lambdas hold), and back. */
    @JvmStatic fun box(offset: Long): Any = Offset(offset)
    @JvmStatic fun unbox(offset: Any?): Long = (offset as Offset).packedValue

    /** The same operations on Offset values, for Kotlin callers. */
    fun add(a: Offset, b: Offset): Offset = a + b
    fun subtract(a: Offset, b: Offset): Offset = a - b
    fun distance(offset: Offset): Float = offset.getDistance()
}
