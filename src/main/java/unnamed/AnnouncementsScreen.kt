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
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import org.landevia.app.tigerduck.fdroid.R

/** The route of one bulletin's page (the graph's "announcements/detail/{id}"). */
fun bulletinRoute(id: Int): String = "announcements/detail/$id"

/**
 * The "announcements" route's screen: the school's bulletins as BulletinViewModel holds them
 * (the saved list until the backend's pages come), newest first, each with its office and time; a
 * tap opens the bulletin's page through
 * [onNavigate]. [isInTransition] is the shell's transition state, which the list does not read.
 * [viewModel] is the route's own when null.
 */
@Composable
fun PlannerScreen(onNavigate: (String) -> Unit, isInTransition: Boolean, viewModel: BulletinViewModel?) {
    val model = viewModel ?: SchoolMailRouteScreen.viewModel(BulletinViewModel::class.java, currentComposer) ?: return
    val state by model.uiState.collectAsState()
    val items = state.visibleBulletins
    val loaded = state.loading !is LoadInProgress
    // The saved list shows first; then the first page loads, and the further pages after it.
    LaunchedEffect(model) {
        model.restoreSaved()
        BulletinRefreshLambda(model).invoke(this)
    }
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
