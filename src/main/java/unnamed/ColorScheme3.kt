package unnamed

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * material3 HorizontalDivider for Java callers (g: thickness in dp, changed, default mask with bit 1 = default
 * thickness, the colour packed in a long, composer, modifier).
 */
object ColorScheme3 {
    @Suppress("UNCHECKED_CAST")
    private fun callComposable(composer: Composer, changed: Int, content: @Composable () -> Unit) =
        (content as (Composer, Int) -> Unit)(composer, changed)

    @JvmStatic
    fun g(thickness: Float, changed: Int, default: Int, color: Long, composer: Composer, modifier: Modifier) =
        callComposable(composer, 0) {
            if (default and 2 != 0) HorizontalDivider(modifier, color = Color(color.toULong()))
            else HorizontalDivider(modifier, thickness.dp, Color(color.toULong()))
        }
}
