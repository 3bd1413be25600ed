@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")

package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxChildDataNode
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

/**
 * A name the code also uses as a type for a data store; the companion holds static members of
 * Box layout merged under the same name, each handing on to the function it stands for.
 */
open class hp0 {
    companion object {
        @Suppress("UNCHECKED_CAST")
        private fun <R> callComposable(composer: androidx.compose.runtime.Composer, changed: Int, content: @Composable () -> R): R =
            (content as (androidx.compose.runtime.Composer, Int) -> R)(composer, changed)

        /** The box measure policy for [alignment]. */
        @JvmStatic
        fun c(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
            maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)

        /** Box(modifier). */
        @JvmStatic
        fun a(modifier: Modifier, composer: androidx.compose.runtime.Composer, changed: Int) {
            callComposable(composer, changed) { Box(modifier) }
        }

        /**
         * Places a box child: its own alignment, when it has one, else the box's, within the box
         * size.
         */
        @JvmStatic
        fun d(
            scope: Placeable.PlacementScope,
            placeable: Placeable,
            measurable: Measurable,
            layoutDirection: LayoutDirection,
            boxWidth: Int,
            boxHeight: Int,
            alignment: Alignment,
        ) {
            val childAlignment = (measurable.parentData as? BoxChildDataNode)?.alignment ?: alignment
            val position = childAlignment.align(
                IntSize(placeable.width, placeable.height),
                IntSize(boxWidth, boxHeight),
                layoutDirection,
            )
            with(scope) { placeable.place(position) }
        }
    }
}
