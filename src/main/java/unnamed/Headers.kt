package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Page headers of the app's screens. */
object Headers {
    /**
     * A page's section header: the title on the left, the page's actions (a row) on the right. A
     * null modifier is the plain Modifier. The actions are a composable lambda of a row (callers
     * hand in their remembered ComposableLambda), composed in place.
     */
    @Composable
    @JvmStatic
    fun sectionHeader(title: String, modifier: Modifier? = null, actions: Function3<RowScope, Composer, Int, *>) {
        Row(
            modifier = (modifier ?: Modifier).fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(title, style = MaterialTheme.typography.headlineSmall, modifier = Modifier.weight(1f))
            actions.invoke(this, currentComposer, 0)
        }
    }
}
