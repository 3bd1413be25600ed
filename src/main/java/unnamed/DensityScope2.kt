package unnamed

import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

/**
 * Compose's MeasureScope with the member names its Java callers use; every member hands on to
 * MeasureScope's own. of() takes a MeasureScope that Compose provides.
 */
interface DensityScope2 : MeasureScope {
    /** Dp to whole pixels. */
    fun dpToPx(dp: Float): Int = Dp(dp).roundToPx()

    /** Dp to whole pixels. */
    fun roundToPx(dp: Float): Int = Dp(dp).roundToPx()

    /** layout() under its short name. */
    fun U(
        width: Int,
        height: Int,
        alignmentLines: Map<AlignmentLine, Int>?,
        placementBlock: Placeable.PlacementScope.() -> Unit,
    ): MeasureResult = layout(width, height, alignmentLines ?: emptyMap(), placementBlock)

    companion object {
        /** A MeasureScope that Compose provides, seen as a DensityScope2. */
        @JvmStatic
        fun of(scope: Any?): DensityScope2 = scope as? DensityScope2 ?: DensityScopeImpl(scope as MeasureScope)

        /** The scope of an intrinsic measurement: a density and a layout direction (Compose's IntrinsicsMeasureScope). */
        @JvmStatic
        fun of(density: Density, layoutDirection: LayoutDirection): DensityScope2 = IntrinsicScope(density, layoutDirection)
    }

    /** Density and layout direction of an intrinsic measurement; layout() is Compose's default. */
    class IntrinsicScope(val density0: Density, override val layoutDirection: LayoutDirection) : DensityScope2, Density by density0 {
        override val isLookingAhead: Boolean get() = false
    }
}

