package unnamed

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import org.landevia.app.tigerduck.fdroid.R
import org.landevia.app.tigerduck.network.model.BulletinSummary

/**
 * The "announcements/detail/{id}" route's screen: the first commit's bulletin detail column
 * (BulletinDetailContent.BulletinContent: office, badges, date, title, body, content tags) for what
 * BulletinDetailViewModel holds, with a link to its source page in the top bar: a spinner while
 * nothing is known, the list's summary while the whole bulletin loads, the whole bulletin (its
 * clean text, else its Markdown, else its summary) once loaded; a failed load shows the summary
 * with a retry, or the load-failed message with a retry when no summary is cached.
 */
@Composable
fun BulletinRouteScreen(onBack: () -> Unit) {
    val model = SchoolMailRouteScreen.viewModel(BulletinDetailViewModel::class.java, currentComposer) ?: return
    val state by model.stateFlow.collectAsState()
    val bulletin: BulletinSummary? = when (val s = state) {
        is BulletinDetailState -> s.detail.toSummary()
        is BulletinSummaryState -> s.summary
        is BulletinErrorState -> s.summary
        else -> null
    }
    val uriHandler = LocalUriHandler.current
    RouteScreenScaffold(
        // The detail column shows the bulletin's title itself.
        title = stringResource(R.string.feature_announcements),
        onBack = onBack,
        actions = {
            val url = bulletin?.sourceUrl
            if (!url.isNullOrBlank()) {
                TextButton(onClick = { uriHandler.openUri(url) }) { Text(stringResource(R.string.browser_link_open)) }
            }
        },
    ) {
        when (val s = state) {
            is BulletinDetailState -> {
                val detail = s.detail
                val body = listOf(detail.bodyClean, detail.bodyMd, detail.summary, model.summary).firstOrNull { !it.isNullOrBlank() }
                BulletinDetailContent.BulletinContent(
                    bulletin!!.copy(contentTags = bulletin.contentTags.orEmpty()),
                    body ?: "",
                    LoadedBody.INSTANCE,
                    s.taxonomy,
                    bulletin.sourceUrl,
                    currentComposer,
                    0,
                )
            }
            is BulletinSummaryState -> BulletinDetailContent.BulletinContent(
                bulletin!!.copy(contentTags = bulletin.contentTags.orEmpty()),
                null,
                PendingBody.INSTANCE,
                s.taxonomy,
                bulletin.sourceUrl,
                currentComposer,
                0,
            )
            is BulletinErrorState -> if (bulletin == null) {
                RouteMessage(stringResource(R.string.bulletin_body_load_failed)) { model.refresh() }
            } else {
                BulletinDetailContent.BulletinContent(
                    bulletin.copy(contentTags = bulletin.contentTags.orEmpty()),
                    bulletin.summary,
                    ErrorBody { model.refresh() },
                    s.taxonomy,
                    bulletin.sourceUrl,
                    currentComposer,
                    0,
                )
            }
            else -> RouteLoading()
        }
    }
}
