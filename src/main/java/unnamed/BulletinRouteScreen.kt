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
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.landevia.app.tigerduck.fdroid.R
import org.landevia.app.tigerduck.network.model.BulletinDetail
import org.landevia.app.tigerduck.network.model.BulletinSummary

/**
 * The view model of the "announcements/detail/{id}" route: the route's bulletin id, the cached
 * bulletin list it is read from, the in-memory bulletin cache (the taxonomy for the labels and the
 * bulletin's full body when it was loaded), and the read marks, where opening the bulletin marks
 * it read. When the cache holds no full bulletin yet, it is fetched from the backend
 * (BulletinRepository) and kept in the cache; a failed fetch leaves the list's summary.
 */
class BulletinRouteViewModel(
    handle: SavedStateHandle,
    private val store: BulletinStore,
    readStore: BulletinReadStore,
    val cache: BulletinCache,
    private val repository: BulletinRepository,
) : ViewModel() {
    val bulletinId: Int = handle.get<Int>("id") ?: 0
    val items = store.items

    private val _detail = MutableStateFlow(synchronized(cache) { cache.details[bulletinId] })

    /** The full bulletin, once the cache holds it. */
    val detail: StateFlow<BulletinDetail?> = _detail

    init {
        synchronized(readStore.lock) { readStore.markRead(bulletinId) }
        if (_detail.value == null) {
            viewModelScope.launch {
                // Taken before the fetch: a cache reset meanwhile (sign-out, endpoint change)
                // drops the answer.
                val version = cache.version
                val loaded = try {
                    repository.getBulletin(bulletinId)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    null
                }
                // A refused or unknown id gives a body without the bulletin's id.
                if (loaded != null && loaded.id == bulletinId) {
                    synchronized(cache) {
                        if (cache.version == version && cache.details[bulletinId] == null) cache.putDetail(loaded)
                    }
                    _detail.value = synchronized(cache) { cache.details[bulletinId] }
                    // The whole bulletin is kept as its page on disk too.
                    runCatching { withContext(Dispatchers.IO) { BulletinCoroutine().loadBulletinDetail(loaded, store) } }
                }
            }
        }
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
    val detail: BulletinDetail? by model.detail.collectAsState()
    val bulletin: BulletinSummary? = detail?.toSummary() ?: model.cache.getSummary(model.bulletinId) ?: items.firstOrNull { it.id == model.bulletinId }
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
