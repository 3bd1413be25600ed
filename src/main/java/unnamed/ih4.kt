package unnamed

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Material's Icon under a short name: a(imageVector, contentDescription, modifier, tint, composer,
 * changed, defaults), the tint packed in a Long; a null modifier is Modifier.
 */
object ih4 {
    private fun callComposable(composer: Composer, content: @Composable () -> Unit) =
        (content as (Composer, Int) -> Unit)(composer, 0)

    @JvmStatic
    fun a(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) {
        callComposable(composer) {
            Icon(imageVector, contentDescription, modifier ?: Modifier, Color(tint.toULong()))
        }
    }
}
