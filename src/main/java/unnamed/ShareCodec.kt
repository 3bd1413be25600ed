package unnamed

import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** Static members merged under one name: Material3's horizontal divider. */
object ShareCodec {
    private fun callComposable(composer: Composer, content: @Composable () -> Unit) =
        (content as (Composer, Int) -> Unit)(composer, 0)

    /**
     * HorizontalDivider(modifier, thickness, color): divider(thickness, changed, defaults, color,
     * composer, modifier). Bit 1 of defaults leaves the thickness, bit 2 the colour, to Material3's
     * defaults.
     */
    @JvmStatic
    fun divider(thickness: Float, changed: Int, defaults: Int, color: Long, composer: Composer, modifier: Modifier?) {
        callComposable(composer) {
            HorizontalDivider(
                modifier = modifier ?: Modifier,
                thickness = if (defaults and 1 != 0) DividerDefaults.Thickness else thickness.dp,
                color = if (defaults and 2 != 0) DividerDefaults.color else Color(color.toULong()),
            )
        }
    }
}
