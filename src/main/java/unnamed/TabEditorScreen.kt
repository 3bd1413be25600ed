package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import org.landevia.app.tigerduck.data.model.AppFeature
import org.landevia.app.tigerduck.fdroid.R

/** The most tabs the bottom bar takes besides the "more" tab (the editor's hint names 5). */
private const val MAX_TABS = 5

/**
 * The "tabEditor" route's screen: the bottom bar's current tabs, in order, each with move-up and
 * remove, the locked "more" tab after them, and the pinnable features not yet in the bar, each
 * with add while fewer than five tabs are pinned; reset restores [defaultTabs]. Every change
 * is stored through [host] at once.
 */
@Composable
fun TabEditorScreen(host: SessionHost, defaultTabs: List<AppFeature>, onBack: () -> Unit) {
    @Suppress("UNCHECKED_CAST")
    val tabs = host.itemOrder.value as List<AppFeature>
    val available = host.items().filter { it !in tabs }
    RouteScreenScaffold(
        title = stringResource(R.string.tab_editor_title),
        onBack = onBack,
        actions = {
            TextButton(onClick = { host.updateCourses(defaultTabs) }) {
                Text(stringResource(R.string.tab_editor_reset_default))
            }
        },
    ) {
        LazyColumn(Modifier.fillMaxWidth()) {
            item { SectionTitle(stringResource(R.string.tab_editor_section_current_tabs)) }
            items(tabs, key = { "c" + it.name }) { feature ->
                val index = tabs.indexOf(feature)
                FeatureRow(feature) {
                    if (index > 0) {
                        TextButton(onClick = {
                            host.updateCourses(tabs.toMutableList().apply { add(index - 1, removeAt(index)) })
                        }) { Text("↑") }
                    }
                    TextButton(onClick = { host.updateCourses(tabs - feature) }) { Text("−") }
                }
            }
            item {
                FeatureRow(AppFeature.MORE) { Text(stringResource(R.string.tab_editor_locked), style = MaterialTheme.typography.labelMedium) }
            }
            item {
                Text(
                    stringResource(R.string.tab_editor_max_items_hint, MAX_TABS),
                    Modifier.padding(horizontal = 16.dp, vertical = 4.dp),
                    style = MaterialTheme.typography.labelSmall,
                )
            }
            item { SectionTitle(stringResource(R.string.tab_editor_section_available_tabs)) }
            items(available, key = { "a" + it.name }) { feature ->
                FeatureRow(feature) {
                    if (tabs.size < MAX_TABS) {
                        TextButton(onClick = { host.updateCourses(tabs + feature) }) { Text("+") }
                    }
                }
            }
        }
    }
}

@Composable
private fun SectionTitle(text: String) {
    Text(text, Modifier.padding(start = 16.dp, top = 16.dp, bottom = 4.dp), style = MaterialTheme.typography.titleSmall)
}

@Composable
private fun FeatureRow(feature: AppFeature, trailing: @Composable () -> Unit) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(stringResource(feature.displayNameRes), Modifier.weight(1f), style = MaterialTheme.typography.bodyLarge)
        trailing()
    }
}
