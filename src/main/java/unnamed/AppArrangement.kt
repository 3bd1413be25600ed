package unnamed

import androidx.compose.foundation.layout.Arrangement as ComposeArrangement
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

/**
 * One of the app's own arrangements (SpacedArrangement, VerticalArrangement...) as the Compose
 * arrangement that Row and Column take: its spacing and its placement hand on to the app's own
 * arrange code, Row's through [Arrangement.arrange], Column's through [ScrollBehavior.layoutItems].
 */
class AppArrangement(private val arrangement: Any) : ComposeArrangement.HorizontalOrVertical {
    override val spacing: Dp
        get() = Dp((arrangement as? Arrangement)?.spacing() ?: (arrangement as ScrollBehavior).spacing())

    override fun Density.arrange(totalSize: Int, sizes: IntArray, layoutDirection: LayoutDirection, outPositions: IntArray) {
        val own = arrangement
        if (own is Arrangement) own.arrange(this, totalSize, sizes, layoutDirection, outPositions)
        else (own as ScrollBehavior).layoutItems(scopeOf(this), totalSize, sizes, outPositions)
    }

    override fun Density.arrange(totalSize: Int, sizes: IntArray, outPositions: IntArray) {
        val own = arrangement
        if (own is ScrollBehavior) own.layoutItems(scopeOf(this), totalSize, sizes, outPositions)
        else (own as Arrangement).arrange(this, totalSize, sizes, LayoutDirection.Ltr, outPositions)
    }

    private fun scopeOf(density: Density): DensityScope =
        density as? DensityScope ?: object : DensityScope, Density by density {}
}
