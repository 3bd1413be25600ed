package unnamed

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * Window insets limited to some sides (Compose's WindowInsets.only), the sides given as Compose's
 * WindowInsetsSides bits: 8 the left side in left-to-right layouts, 2 in right-to-left ones, 4 the
 * right side in left-to-right layouts, 1 in right-to-left ones, 16 the top, 32 the bottom (31 is
 * Horizontal + Top). A side left out has no inset.
 */
class InsetsPaddingSpec(private val insets: WindowInsets, private val sides: Int) : WindowInsets {
    private fun has(bit: Int): Boolean = (sides and bit) != 0

    override fun getLeft(density: Density, layoutDirection: LayoutDirection): Int =
        if (has(if (layoutDirection == LayoutDirection.Ltr) 8 else 2)) insets.getLeft(density, layoutDirection) else 0

    override fun getTop(density: Density): Int = if (has(16)) insets.getTop(density) else 0

    override fun getRight(density: Density, layoutDirection: LayoutDirection): Int =
        if (has(if (layoutDirection == LayoutDirection.Ltr) 4 else 1)) insets.getRight(density, layoutDirection) else 0

    override fun getBottom(density: Density): Int = if (has(32)) insets.getBottom(density) else 0

    override fun equals(other: Any?): Boolean =
        other is InsetsPaddingSpec && other.insets == insets && other.sides == sides

    override fun hashCode(): Int = 31 * insets.hashCode() + sides
}
