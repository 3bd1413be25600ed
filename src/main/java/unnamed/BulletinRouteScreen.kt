package unnamed

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import org.landevia.app.tigerduck.fdroid.R
import org.landevia.app.tigerduck.network.model.BulletinDetail
import org.landevia.app.tigerduck.network.model.BulletinSummary

/**
 * The view model of the "announcements/detail/{id}" route: the route's bulletin id, the cached
 * bulletin list it is read from, the in-memory bulletin cache (the taxonomy for the labels and the
 * bulletin's full body when it was loaded), and the read marks, where opening the bulletin marks
 * it read.
 */
class BulletinRouteViewModel(handle: SavedStateHandle, private val store: BulletinStore, readStore: BulletinReadStore, val cache: BulletinCache) : ViewModel() {
    val bulletinId: Int = handle.get<Int>("id") ?: 0
    val items = store.items

    init {
        synchronized(readStore.lock) { readStore.markRead(bulletinId) }
    }
}

/**
 * The "announcements/detail/{id}" route's screen: the first commit's bulletin detail column
 * (BulletinDetailContent.BulletinContent: office, badges, date, title, body, content tags) for the
 * bulletin as the caches hold it, with a link to its source page in the top bar. The body is the
 * full text when the bulletin's detail is cached (its clean text, else its Markdown, else its
 * summary), else the list's summary. A bulletin the list no longer holds shows the load-failed
 * message.
 */
@Composable
fun BulletinRouteScreen(onBack: () -> Unit) {
    val model = SchoolMailRouteScreen.viewModel(BulletinRouteViewModel::class.java, currentComposer) ?: return
    val items by model.items.collectAsState()
    val detail: BulletinDetail? = remember(model.bulletinId) { synchronized(model.cache) { model.cache.details[model.bulletinId] } }
    val bulletin: BulletinSummary? = detail?.toSummary() ?: items.firstOrNull { it.id == model.bulletinId }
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
        if (bulletin == null) {
            RouteMessage(stringResource(R.string.bulletin_body_load_failed))
            return@RouteScreenScaffold
        }
        val body = listOf(detail?.bodyClean, detail?.bodyMd, bulletin.summary).firstOrNull { !it.isNullOrBlank() }
        BulletinDetailContent.BulletinContent(
            bulletin.copy(contentTags = bulletin.contentTags.orEmpty()),
            body,
            LoadedBody.INSTANCE,
            model.cache.taxonomy,
            bulletin.sourceUrl,
            currentComposer,
            0,
        )
    }
}
