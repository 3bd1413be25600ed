package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import org.landevia.app.tigerduck.fdroid.R

/** List items without arguments that the screens add to their LazyColumns. */
object StaticContent {
    /** The licence list's notice when the loaded data has no summaries. */
    @JvmField
    val UNAVAILABLE: @Composable LazyItemScope.() -> Unit = {
        Text(stringResource(R.string.settings_licenses_unavailable), Modifier.fillMaxWidth().padding(16.dp),
            style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.onSurfaceVariant)
    }
}
