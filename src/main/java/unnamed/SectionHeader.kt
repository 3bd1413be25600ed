package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** A section's title container: container(modifier or null, content, composer, changed, defaults) is a Box around the content. */
object SectionHeader {
    private fun callComposable(composer: Composer, content: @Composable () -> Unit) =
        (content as (Composer, Int) -> Unit)(composer, 0)

    @JvmStatic
    fun container(modifier: Modifier?, content: Any, composer: Composer, changed: Int, defaults: Int) {
        val body = content as (Composer, Int) -> Unit
        callComposable(composer) {
            Box(modifier ?: Modifier) {
                (body as @Composable () -> Unit)()
            }
        }
    }
}
