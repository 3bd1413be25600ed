package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * Material's Surface as the app's cards call it: card(modifier, shape, colour, content colour,
 * tonal and shadow elevation in dp, border, content, composer, changed, defaults). A content
 * colour of 0L (left at its default) is the one Material pairs with the card colour.
 */
object CardSurface {
    private fun callComposable(composer: Composer, content: @Composable () -> Unit) =
        (content as (Composer, Int) -> Unit)(composer, 0)

    @JvmStatic
    fun card(
        modifier: Modifier,
        shape: Shape,
        color: Long,
        contentColor: Long,
        tonalElevation: Float,
        shadowElevation: Float,
        border: BorderStroke?,
        content: Any,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val body = content as (Composer, Int) -> Unit
        callComposable(composer) {
            val background = Color(color.toULong())
            Surface(
                modifier = modifier,
                shape = shape,
                color = background,
                contentColor = if (contentColor == 0L) contentColorFor(background) else Color(contentColor.toULong()),
                tonalElevation = tonalElevation.dp,
                shadowElevation = shadowElevation.dp,
                border = border,
            ) {
                (body as @Composable () -> Unit)()
            }
        }
    }
}
