package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/*
 * The rows the settings pages of the navigation graph (RouteScreenLambda's kinds) are made of: a
 * section header, a footer, a switch row, a slider row and a link row, and the page's view model
 * from the back-stack entry.
 */

/** The view model of [type] for this page's back-stack entry, made by the activity's injecting factory. */
@Composable
internal fun <T : Any> pageModel(type: Class<T>): T? = SchoolMailRouteScreen.viewModel(type, currentComposer)

@Composable
internal fun PageSectionHeader(title: String) {
    Text(
        title,
        modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 20.dp, bottom = 4.dp),
        style = MaterialTheme.typography.titleSmall,
        color = MaterialTheme.colorScheme.primary,
    )
}

@Composable
internal fun PageFooter(text: String) {
    Text(
        text,
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 6.dp),
        style = MaterialTheme.typography.bodySmall,
        color = MaterialTheme.colorScheme.onSurfaceVariant,
    )
}

/** A row with a title, an optional hint and a switch; the whole row toggles. */
@Composable
internal fun PageSwitchRow(title: String, checked: Boolean, onChange: (Boolean) -> Unit, hint: String? = null, enabled: Boolean = true) {
    ListItem(
        headlineContent = { Text(title) },
        supportingContent = hint?.let { { Text(it) } },
        trailingContent = { Switch(checked = checked, onCheckedChange = onChange, enabled = enabled) },
        modifier = Modifier.fillMaxWidth().clickable(enabled = enabled) { onChange(!checked) },
    )
}

/** A row that opens something: a title, an optional value or hint below it. */
@Composable
internal fun PageLinkRow(title: String, supporting: String? = null, trailing: String? = null, onClick: () -> Unit) {
    ListItem(
        headlineContent = { Text(title) },
        supportingContent = supporting?.let { { Text(it) } },
        trailingContent = trailing?.let { { Text(it) } },
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick),
    )
}

/**
 * A slider over [range] with its title and the current value as [label] shows it. The value is
 * handed to [onChange] when the drag ends (or on a tap), so a setting is written once per change.
 */
@Composable
internal fun PageSliderRow(
    title: String,
    value: Float,
    range: ClosedFloatingPointRange<Float>,
    label: (Float) -> String,
    onChange: (Float) -> Unit,
    steps: Int = 0,
) {
    var shown by remember(value) { mutableFloatStateOf(value) }
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        ListItem(headlineContent = { Text(title) }, trailingContent = { Text(label(shown)) })
        Slider(
            value = shown,
            onValueChange = { shown = it },
            valueRange = range,
            steps = steps,
            onValueChangeFinished = { onChange(shown) },
        )
    }
}
