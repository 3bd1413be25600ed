package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.FilterChip
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import org.landevia.app.tigerduck.fdroid.R
import org.landevia.app.tigerduck.network.model.PortalCategory
import org.landevia.app.tigerduck.network.model.PortalLink

/**
 * The holder the information-system route calls its screen through (InformationSystemRouteScreen,
 * ComposeContentLambda4 kind 2 in the first commit): only the member that route calls.
 */
object ScaffoldViews {
    /**
     * The information-system screen (route "informationSystem"): the student portal's links that
     * [PortalViewModel] loads, grouped under their categories in the categories' order, under a
     * search field and the category chips ("All services" and each category listed), which narrow
     * them (PortalViewModel.setSearchText, selectCategory). A tap hands the link's (url, name) to
     * [onOpenLink]; while loading a progress bar shows, and a failed load shows its message, with a
     * sign-in button ([onSignIn]) when the student is not signed in. A null [viewModel] is taken
     * from the back-stack entry that shows the screen.
     */
    @JvmStatic
    @Composable
    fun styledScaffold(
        onOpenLink: (String, String) -> Unit,
        onSignIn: () -> Unit,
        viewModel: PortalViewModel?,
    ) {
        val model = viewModel
            ?: SchoolMailRouteScreen.viewModel(PortalViewModel::class.java, currentComposer)
            ?: return
        val state by model.uiState.collectAsState()
        val links = state.displayed.filterIsInstance<PortalLink>()
        val notSignedIn = stringResource(R.string.common_not_signed_in)
        Column(Modifier.fillMaxSize()) {
            Text(
                stringResource(R.string.feature_information_system),
                style = MaterialTheme.typography.titleLarge,
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
            )
            OutlinedTextField(
                value = state.searchText,
                onValueChange = model::setSearchText,
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                placeholder = { Text(stringResource(R.string.information_system_search_prompt)) },
                singleLine = true,
            )
            // The categories the links fall in, after "All services".
            Row(
                Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()).padding(horizontal = 16.dp, vertical = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                FilterChip(
                    selected = state.selectedCategory == null,
                    onClick = { model.selectCategory(null) },
                    label = { Text(stringResource(R.string.information_system_all_services)) },
                )
                for (category in PortalCategory.entries) {
                    if (state.items.none { it.category == category }) continue
                    FilterChip(
                        selected = state.selectedCategory == category,
                        onClick = { model.selectCategory(category) },
                        label = { Text(stringResource(category.displayNameRes)) },
                    )
                }
            }
            when (val load = state.loadState) {
                // The bar shows only while there are no links yet.
                is PortalLoading -> if (links.isEmpty()) LinearProgressIndicator(Modifier.fillMaxWidth())
                is PortalError -> Column(Modifier.padding(horizontal = 16.dp)) {
                    Text(load.message, color = MaterialTheme.colorScheme.error)
                    if (load.message == notSignedIn) {
                        TextButton(onClick = onSignIn) { Text(stringResource(R.string.action_sign_in)) }
                    }
                }
                else -> Unit
            }
            LazyColumn(Modifier.fillMaxWidth().weight(1f)) {
                for (category in PortalCategory.entries) {
                    val inCategory = links.filter { it.category == category }
                    if (inCategory.isEmpty()) continue
                    item(key = category.serviceId) {
                        Text(
                            stringResource(category.displayNameRes),
                            style = MaterialTheme.typography.titleSmall,
                            color = MaterialTheme.colorScheme.primary,
                            modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 16.dp, bottom = 4.dp),
                        )
                    }
                    // Keyed as the first commit keys portal rows: service id, index and URL.
                    itemsIndexed(inCategory, key = { i, link -> "${category.serviceId}-$i-${link.url}" }) { _, link ->
                        Text(
                            link.name,
                            style = MaterialTheme.typography.bodyLarge,
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable { onOpenLink(link.url, link.name) }
                                .padding(horizontal = 16.dp, vertical = 12.dp),
                        )
                    }
                }
            }
        }
    }
}
