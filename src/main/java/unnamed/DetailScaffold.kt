package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import org.landevia.app.tigerduck.fdroid.R

/**
 * The frame of a course's Moodle detail screen (the members screen calls it): the route frame with
 * the title and back action, an "open in Moodle" action for [webUrl] when there is one, then the
 * screen's own [actions], and [content] below.
 */
@Composable
fun DetailScaffold(
    title: String,
    onBack: () -> Unit,
    webUrl: String?,
    modifier: Modifier = Modifier,
    actions: @Composable () -> Unit,
    content: @Composable ColumnScope.() -> Unit,
) {
    val uriHandler = LocalUriHandler.current
    RouteScreenScaffold(
        title = title,
        onBack = onBack,
        actions = {
            if (webUrl != null) {
                TextButton(onClick = { uriHandler.openUri(webUrl) }) {
                    Text(stringResource(R.string.a11y_course_detail_open_moodle))
                }
            }
            actions()
        },
        content = content,
    )
}
