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
import org.landevia.app.tigerduck.fdroid.R
import org.landevia.app.tigerduck.network.model.BulletinSummary

/**
 * The view model of the "announcements" route: the bulletin list kept on disk (BulletinStore, the
 * list the bulletin sync saves), read once when the screen opens.
 */
class BulletinListRouteViewModel(private val store: BulletinStore) : ViewModel() {
    val items: StateFlow<List<BulletinSummary>> = store.items

    private val _loaded = MutableStateFlow(false)

    /** The saved list has been read from disk (until then the screen shows a spinner). */
    val loaded: StateFlow<Boolean> = _loaded

    init {
        viewModelScope.launch {
            store.wait()
            _loaded.value = true
        }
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
