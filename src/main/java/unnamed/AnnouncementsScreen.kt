package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import org.landevia.app.tigerduck.fdroid.R
import org.landevia.app.tigerduck.network.model.BulletinSummary

/**
 * The view model of the "announcements" route: the bulletin list kept on disk (BulletinStore), read
 * when the screen opens, then refreshed from the backend (BulletinRepository's pages, as the
 * bulletin sync loads them) and saved again, its summaries also in the app's BulletinCache. A
 * failed refresh (signed out, offline) leaves the saved list as it was.
 */
class BulletinListRouteViewModel(
    private val store: BulletinStore,
    private val repository: BulletinRepository,
    private val cache: BulletinCache,
) : ViewModel() {
    val items: StateFlow<List<BulletinSummary>> = store.items

    private val _loaded = MutableStateFlow(false)

    /** The saved list has been read from disk (until then the screen shows a spinner). */
    val loaded: StateFlow<Boolean> = _loaded

    init {
        viewModelScope.launch {
            store.wait()
            _loaded.value = true
            refresh()
        }
    }

    /**
     * Loads the first page, then, while a cursor remains, at most five more, 150 ms apart. An entry
     * seen again replaces the earlier one in its first place; the list is newest first. What came
     * is saved with the time it was loaded; when no page came, the saved list stays.
     */
    private suspend fun refresh() {
        val merged = LinkedHashMap<Int, BulletinSummary>()
        var cursor: Int? = null
        var pages = 0
        try {
            while (pages <= 5) {
                if (pages > 0) delay(150)
                val page = repository.fetchBulletins(cursor)
                // A refused request (no session) gives a body without items.
                val pageItems: List<BulletinSummary>? = page.items
                pageItems ?: break
                pages++
                for (item in pageItems) merged[item.id] = item
                cursor = page.nextCursor ?: break
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // A page that fails ends the load; the pages before it are kept.
        }
        if (pages == 0) return
        val list = merged.values.sortedWith(compareByDescending { it.postedAt })
        cache.putSummaries(list)
        withContext(Dispatchers.IO) { store.save(list, System.currentTimeMillis()) { write -> write() } }
        store.refresh(viewModelScope)
    }
}

/** The route of one bulletin's page (the graph's "announcements/detail/{id}"). */
fun bulletinRoute(id: Int): String = "announcements/detail/$id"

/**
 * The "announcements" route's screen: the school's bulletins as the saved list holds them, in its
 * order, each with its office and time; a tap opens the bulletin's page through
 * [onNavigate]. [isInTransition] is the shell's transition state, which the list does not read.
 * [viewModel] is the route's own when null.
 */
@Composable
fun PlannerScreen(onNavigate: (String) -> Unit, isInTransition: Boolean, viewModel: BulletinListRouteViewModel?) {
    val model = viewModel ?: SchoolMailRouteScreen.viewModel(BulletinListRouteViewModel::class.java, currentComposer) ?: return
    val items by model.items.collectAsState()
    val loaded by model.loaded.collectAsState()
    RouteScreenScaffold(title = stringResource(R.string.feature_announcements), onBack = null) {
        when {
            items.isEmpty() && !loaded -> RouteLoading()
            items.isEmpty() -> RouteMessage(stringResource(R.string.sync_conflict_status_none))
            else -> LazyColumn(Modifier.fillMaxSize()) {
                items(items, key = { it.id }) { bulletin ->
                    Column(
                        Modifier.fillMaxWidth().clickable { onNavigate(bulletinRoute(bulletin.id)) }
                            .padding(horizontal = 16.dp, vertical = 12.dp),
                    ) {
                        Text(bulletin.displayTitle, style = MaterialTheme.typography.titleMedium)
                        val byline = listOfNotNull(bulletin.canonicalOrg, bulletin.postedAt).filter { it.isNotBlank() }.joinToString(" · ")
                        if (byline.isNotEmpty()) Text(byline, style = MaterialTheme.typography.labelMedium)
                        if (bulletin.importance == "high") {
                            Text(stringResource(R.string.bulletin_importance_high_badge), style = MaterialTheme.typography.labelSmall)
                        }
                    }
                    HorizontalDivider()
                }
            }
        }
    }
}
