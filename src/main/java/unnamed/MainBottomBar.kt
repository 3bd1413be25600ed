package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import org.landevia.app.tigerduck.data.model.AppFeature

/**
 * The main screen's bottom bar (the scaffold's bottom slot).
 * - One tab per feature, labelled with the feature's short name. [selectedRoute] marks the current
 *   tab, and [onSelect] opens a tab's route.
 * - Above the tabs, [timezoneHint] shows while [hintShown] (the device is not on Taipei time).
 * - The table switcher: selecting the class-table tab again while it is current, with imported
 *   tables present, opens [switcherVisible]'s menu. The menu offers the own table ([ownTableLabel])
 *   and each imported person's; [onShowTable] gets the person's id, or null for the own table.
 */
@Composable
fun MainBottomBar(
    features: List<AppFeature>,
    routeOf: (AppFeature) -> String,
    selectedRoute: String?,
    onSelect: (String) -> Unit,
    timezoneHint: String,
    hintShown: Boolean,
    switcherVisible: MutableState<Boolean>,
    ownTableLabel: String,
    switchDescription: String,
    tableOptions: List<ImportedPerson>,
    onShowTable: (String?) -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        if (hintShown) {
            Text(
                timezoneHint,
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp),
                style = MaterialTheme.typography.bodySmall,
            )
        }
        NavigationBar {
            for (feature in features) {
                val route = routeOf(feature)
                val isClassTable = route == "classTable"
                NavigationBarItem(
                    selected = route == selectedRoute,
                    onClick = {
                        if (isClassTable && selectedRoute == route && tableOptions.isNotEmpty()) {
                            switcherVisible.value = true
                        } else {
                            onSelect(route)
                        }
                    },
                    icon = {
                        if (isClassTable) {
                            Box(modifier = Modifier.semantics { contentDescription = switchDescription }) {
                                DropdownMenu(
                                    expanded = switcherVisible.value,
                                    onDismissRequest = { switcherVisible.value = false },
                                ) {
                                    DropdownMenuItem(
                                        text = { Text(ownTableLabel) },
                                        onClick = {
                                            switcherVisible.value = false
                                            onShowTable(null)
                                        },
                                    )
                                    for (person in tableOptions) {
                                        DropdownMenuItem(
                                            text = { Text(person.nickname) },
                                            onClick = {
                                                switcherVisible.value = false
                                                onShowTable(person.id)
                                            },
                                        )
                                    }
                                }
                            }
                        }
                    },
                    label = { Text(stringResource(feature.shortDisplayNameRes)) },
                )
            }
        }
    }
}
