package unnamed

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** Material3's progress indicators, as the app's Java screens call them. */
object ProgressIndicators {
    private fun callComposable(composer: Composer, content: @Composable () -> Unit) =
        (content as (Composer, Int) -> Unit)(composer, 0)

    /**
     * An indeterminate CircularProgressIndicator: circular(modifier, color, strokeWidth (dp), -, -,
     * composer, changed, defaults). Bit 2 of defaults leaves the colour to the theme's primary;
     * the stroke cap and gap keep Material3's defaults.
     */
    @JvmStatic
    fun circular(modifier: Modifier?, color: Long, strokeWidth: Float, strokeCap: Int, gapSize: Float, composer: Composer, changed: Int, defaults: Int) {
        callComposable(composer) {
            val tint = if (defaults and 2 != 0) MaterialTheme.colorScheme.primary else Color(color.toULong())
            CircularProgressIndicator(modifier = modifier ?: Modifier, color = tint, strokeWidth = strokeWidth.dp)
        }
    }
}
