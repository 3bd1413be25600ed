package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import org.landevia.app.tigerduck.fdroid.R

/** The retry button's label ("Retry"), as a composable lambda for Java callers (BundleFactory.retryContent). */
object RetryLabel {
    @JvmField
    val content: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.action_retry)) }
}
