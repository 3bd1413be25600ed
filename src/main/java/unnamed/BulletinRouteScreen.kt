package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import org.landevia.app.tigerduck.fdroid.R
import org.landevia.app.tigerduck.network.model.BulletinSummary

/**
 * The view model of the "announcements/detail/{id}" route: the route's bulletin id, the cached
 * bulletin list it is read from, and the read marks, where opening the bulletin marks it read.
 */
class BulletinRouteViewModel(handle: SavedStateHandle, private val store: BulletinStore, readStore: BulletinReadStore) : ViewModel() {
    val bulletinId: Int = handle.get<Int>("id") ?: 0
    val items = store.items

    init {
        synchronized(readStore.lock) { readStore.markRead(bulletinId) }
    }
}

/**
 * The "announcements/detail/{id}" route's screen: the bulletin as the cached list holds it (its
 * title, office, time, importance, tags and summary) with a link to its source page; a bulletin
 * the list no longer holds shows the load-failed message.
 */
@Composable
fun BulletinRouteScreen(onBack: () -> Unit) {
    val model = SchoolMailRouteScreen.viewModel(BulletinRouteViewModel::class.java, currentComposer) ?: return
    val items by model.items.collectAsState()
    val bulletin: BulletinSummary? = items.firstOrNull { it.id == model.bulletinId }
    val uriHandler = LocalUriHandler.current
    RouteScreenScaffold(
        title = bulletin?.displayTitle ?: stringResource(R.string.feature_announcements),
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
        Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(vertical = 8.dp)) {
            Text(bulletin.displayTitle, Modifier.padding(horizontal = 16.dp), style = MaterialTheme.typography.titleLarge)
            val byline = listOfNotNull(bulletin.canonicalOrg, bulletin.postedAt).filter { it.isNotBlank() }.joinToString(" · ")
            if (byline.isNotEmpty()) Text(byline, Modifier.padding(horizontal = 16.dp), style = MaterialTheme.typography.labelMedium)
            if (bulletin.isDeleted) Text(stringResource(R.string.bulletin_withdrawn_badge), Modifier.padding(horizontal = 16.dp))
            if (bulletin.importance == "high") Text(stringResource(R.string.bulletin_importance_high_badge), Modifier.padding(horizontal = 16.dp))
            val tags = bulletin.contentTags.orEmpty().joinToString(" · ")
            if (tags.isNotEmpty()) Text(tags, Modifier.padding(horizontal = 16.dp), style = MaterialTheme.typography.labelSmall)
            bulletin.summary?.takeIf { it.isNotBlank() }?.let {
                Text(it, Modifier.padding(16.dp), style = MaterialTheme.typography.bodyLarge)
            }
        }
    }
}
