@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.systemBars
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** Compose's window insets, read in the caller's composition. */
object WindowInsetsUtil {
    private fun <R> callComposable(composer: Composer, content: @Composable () -> R): R =
        (content as (Composer, Int) -> R)(composer, 0)

    /** WindowInsets.systemBars: the status and navigation bars. */
    @JvmStatic
    fun systemBars(composer: Composer): WindowInsets = callComposable(composer) { WindowInsets.systemBars }
}
