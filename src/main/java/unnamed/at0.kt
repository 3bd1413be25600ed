@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

/**
 * Compose's Density under its other short member names. Implementors give b() (density) and m()
 * (font scale); every conversion hands on to Density's own. of() takes a Density that Compose provides.
 */
interface at0 : Density {
    fun b(): Float

    fun m(): Float

    override val density: Float get() = b()

    override val fontScale: Float get() = m()

    /** Dp to whole pixels. */
    fun S(dp: Float): Int = Dp(dp).roundToPx()

    /** Dp to pixels. */
    fun z(dp: Float): Float = Dp(dp).toPx()

    /** Pixels to Dp. */
    fun B0(px: Float): Float = px.toDp().value

    /** Pixels to Dp. */
    fun y0(px: Int): Float = px.toDp().value

    /** Sp to pixels. */
    fun L(sp: Long): Float = TextUnit(sp).toPx()

    /** Sp to Dp. */
    fun g0(sp: Long): Float = TextUnit(sp).toDp().value

    /** Dp to Sp. */
    fun r0(dp: Float): Long = Dp(dp).toSp().packedValue

    /** Pixels to Sp. */
    fun v(px: Float): Long = px.toSp().packedValue

    /** DpSize to Size. */
    fun d0(size: Long): Long = Size(Dp(Float.fromBits((size ushr 32).toInt())).toPx(), Dp(Float.fromBits(size.toInt())).toPx()).packedValue

    /** Size to DpSize. */
    fun w(size: Long): Long = Size(size).toDpSize().packedValue

    /** A Density that Compose provides, seen as an at0. */
    class Of(val delegate: Density) : at0, Density by delegate {
        override fun b(): Float = delegate.density

        override fun m(): Float = delegate.fontScale

        override val density: Float get() = delegate.density

        override val fontScale: Float get() = delegate.fontScale
    }

    companion object {
        @JvmStatic
        fun of(density: Any?): at0 = density as? at0 ?: Of(density as Density)
    }
}
