@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

/**
 * Compose's Density under its short member names. Implementors give b() (density) and i0() (font
 * scale); every conversion hands on to Density's own (the real Density of those two values, or the
 * one Compose provides). of() takes a Density that Compose provides.
 */
interface fw2 {
    fun b(): Float

    fun i0(): Float

    /** The real Density these conversions use. */
    fun realDensity(): Density = Density(b(), i0())

    /** Dp to whole pixels. */
    fun D0(dp: Float): Int = with(realDensity()) { Dp(dp).roundToPx() }

    /** Dp to pixels. */
    fun o0(dp: Float): Float = with(realDensity()) { Dp(dp).toPx() }

    /** Pixels to Dp. */
    fun a0(px: Int): Float = with(realDensity()) { px.toDp().value }

    /** Pixels to Dp. */
    fun d0(px: Float): Float = with(realDensity()) { px.toDp().value }

    /** Sp to pixels. */
    fun H(sp: Long): Float = with(realDensity()) { TextUnit(sp).toPx() }

    /** Sp to whole pixels. */
    fun w0(sp: Long): Int = with(realDensity()) { TextUnit(sp).roundToPx() }

    /** Sp to Dp. */
    fun L0(sp: Long): Float = with(realDensity()) { TextUnit(sp).toDp().value }

    /** Dp to Sp. */
    fun V(dp: Float): Long = with(realDensity()) { Dp(dp).toSp().packedValue }

    /** Pixels to Sp. */
    fun x(px: Float): Long = with(realDensity()) { px.toSp().packedValue }

    /** DpSize to Size. */
    fun y(size: Long): Long = with(realDensity()) { Size(Dp(Float.fromBits((size ushr 32).toInt())).toPx(), Dp(Float.fromBits(size.toInt())).toPx()).packedValue }

    /** Size to DpSize. */
    fun J0(size: Long): Long = with(realDensity()) { Size(size).toDpSize().packedValue }

    /** A Density that Compose provides, seen as an fw2. */
    class Of(val delegate: Density) : fw2, Density by delegate {
        override fun b(): Float = delegate.density

        override fun i0(): Float = delegate.fontScale

        override fun realDensity(): Density = delegate
    }

    companion object {
        @JvmStatic
        fun of(density: Any?): fw2 = density as? fw2 ?: Of(density as Density)
    }
}
