package unnamed

import android.content.Context
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import org.landevia.app.tigerduck.fdroid.R

/**
 * The bulletin detail screen's open action (BulletinScreens.BulletinTopBar): once the bulletin's
 * source page is known, a button that opens [sourceUrl] with the app's link mode [linkMode]
 * ("system" or "inApp"), as other links of the app open.
 */
class BulletinOpenAction(
    private val sourceUrl: String?,
    private val context: Context,
    private val linkMode: String,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        ((@Composable { OpenButton() }) as (Composer, Int) -> Unit)(composer, 0)
    }

    @Composable
    private fun OpenButton() {
        val url = sourceUrl
        if (!url.isNullOrBlank()) {
            TextButton(onClick = { openUrlOrMailto(context, url, linkMode) }) {
                Text(stringResource(R.string.browser_link_open))
            }
        }
    }
}
