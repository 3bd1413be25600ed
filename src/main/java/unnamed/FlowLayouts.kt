package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier

/** Compose's flow layouts, as the app's Java screens call them. */
object FlowLayouts {
    private fun callComposable(composer: Composer, content: @Composable () -> Unit) =
        (content as (Composer, Int) -> Unit)(composer, 0)

    /**
     * FlowRow(modifier, horizontalArrangement, verticalArrangement) { content }: flowRow(modifier,
     * horizontal, vertical, -, -, -, content, composer, changed, defaults). The app's own spaced
     * arrangements reach Compose through AppArrangement; the item alignment and the item and line
     * limits keep Compose's defaults.
     */
    @OptIn(ExperimentalLayoutApi::class)
    @JvmStatic
    fun flowRow(
        modifier: Modifier?,
        horizontal: Any?,
        vertical: Any?,
        itemAlignment: Any?,
        maxItemsInEachRow: Int,
        maxLines: Int,
        content: Any,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val rowArrangement = when (horizontal) {
            is Arrangement.Horizontal -> horizontal
            null -> Arrangement.Start
            else -> AppArrangement(horizontal)
        }
        val lineArrangement = when (vertical) {
            is Arrangement.Vertical -> vertical
            null -> Arrangement.Top
            else -> AppArrangement(vertical)
        }
        callComposable(composer) {
            FlowRow(modifier ?: Modifier, rowArrangement, lineArrangement) {
                // Called through its three-argument invoke: a cast to the composable function type
                // would check the arity Kotlin sees first on a ComposableLambda (2) and fail.
                when (content) {
                    is ComposableLambda -> content.invoke(this, currentComposer, 0)
                    else -> (content as Function3<Any?, Composer, Int, Any?>).invoke(this, currentComposer, 0)
                }
            }
        }
    }
}
