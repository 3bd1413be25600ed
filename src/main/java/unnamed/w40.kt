package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidedValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/**
 * Compose's spaced arrangement, Arrangement.spacedBy(space, alignment), made as w40(space in dp, rtlMirror,
 * alignment as (size, layoutDirection) -> offset or null): every member hands on to the real arrangement.
 * b/c are CompositionLocalProvider.
 */
open class w40(space: Float, rtlMirror: Boolean, alignment: ((Int, LayoutDirection) -> Int)?) : Arrangement.HorizontalOrVertical {
    @JvmField
    val arrangement: Arrangement.HorizontalOrVertical = when {
        alignment == null -> Arrangement.spacedBy(space.dp)
        rtlMirror -> Arrangement.spacedBy(space.dp, object : Alignment.Horizontal {
            override fun align(size: Int, space: Int, layoutDirection: LayoutDirection): Int =
                alignment(space - size, layoutDirection)
        }) as Arrangement.HorizontalOrVertical
        else -> Arrangement.spacedBy(space.dp, object : Alignment.Vertical {
            override fun align(size: Int, space: Int): Int = alignment(space - size, LayoutDirection.Ltr)
        }) as Arrangement.HorizontalOrVertical
    }

    override val spacing: Dp
        get() = arrangement.spacing

    override fun Density.arrange(totalSize: Int, sizes: IntArray, layoutDirection: LayoutDirection, outPositions: IntArray) =
        with(arrangement) { arrange(totalSize, sizes, layoutDirection, outPositions) }

    override fun Density.arrange(totalSize: Int, sizes: IntArray, outPositions: IntArray) =
        with(arrangement as Arrangement.Vertical) { arrange(totalSize, sizes, outPositions) }

    override fun toString(): String = arrangement.toString()

    companion object {
        @JvmStatic
        @Composable
        fun b(value: ProvidedValue<*>, content: @Composable () -> Unit) = CompositionLocalProvider(value, content)

        @JvmStatic
        @Composable
        fun c(values: Array<ProvidedValue<*>>, content: @Composable () -> Unit) = CompositionLocalProvider(*values, content = content)
    }
}
