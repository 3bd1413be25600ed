@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.TextUnit

/**
 * Compose's Density under its short member names. Implementors give b() (density) and i0() (font
 * scale); every conversion hands on to Density's own. of() takes a Density that Compose provides.
 */
interface fw2 : Density {
    fun b(): Float

    fun i0(): Float

    override val density: Float get() = b()

    override val fontScale: Float get() = i0()

    /** Dp to whole pixels. */
    fun D0(dp: Float): Int = Dp(dp).roundToPx()

    /** Dp to pixels. */
    fun o0(dp: Float): Float = Dp(dp).toPx()

    /** Pixels to Dp. */
    fun a0(px: Int): Float = px.toDp().value

    /** Pixels to Dp. */
    fun d0(px: Float): Float = px.toDp().value

    /** Sp to pixels. */
    fun H(sp: Long): Float = TextUnit(sp).toPx()

    /** Sp to whole pixels. */
    fun w0(sp: Long): Int = TextUnit(sp).roundToPx()

    /** Sp to Dp. */
    fun L0(sp: Long): Float = TextUnit(sp).toDp().value

    /** Dp to Sp. */
    fun V(dp: Float): Long = Dp(dp).toSp().packedValue

    /** Pixels to Sp. */
    fun x(px: Float): Long = px.toSp().packedValue

    /** DpSize to Size. */
    fun y(size: Long): Long = DpSize(size).toSize().packedValue

    /** Size to DpSize. */
    fun J0(size: Long): Long = Size(size).toDpSize().packedValue

    /** A Density that Compose provides, seen as an fw2. */
    class Of(val delegate: Density) : fw2, Density by delegate {
        override fun b(): Float = delegate.density

        override fun i0(): Float = delegate.fontScale

        override val density: Float get() = delegate.density

        override val fontScale: Float get() = delegate.fontScale
    }

    companion object {
        @JvmStatic
        fun of(density: Any?): fw2 = density as? fw2 ?: Of(density as Density)
    }
}
