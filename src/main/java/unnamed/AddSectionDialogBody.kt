package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import org.landevia.app.tigerduck.data.model.AppFeature
import org.landevia.app.tigerduck.data.model.HomeSection
import org.landevia.app.tigerduck.fdroid.R

/**
 * The add-section dialog's content (HomeComposables.AddSectionDialog, through
 * AddSectionDialogContent): the built-in sections the home screen does not hold yet, a custom
 * section named in a text field, and the quick features not placed in any section yet. Each
 * built-in section and feature is one option row (HomeComposables.SectionOptionRow).
 *
 * - [onSelectSectionType] gets the chosen built-in section kind;
 * - [onSelectWidgetCategory] gets the custom section's title ([inputState], trimmed);
 * - [onSelectWidgetFeature] gets the chosen quick feature.
 */
@Composable
fun AddSectionDialogBody(
    availableSections: List<HomeSection.HomeSectionType>,
    availableWidgets: List<AppFeature>,
    onSelectSectionType: (HomeSection.HomeSectionType) -> Unit,
    onSelectWidgetCategory: (String) -> Unit,
    inputState: MutableState<String>,
    onSelectWidgetFeature: (AppFeature) -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState())) {
        if (availableSections.isNotEmpty()) {
            Text(stringResource(R.string.home_builtin_sections), style = MaterialTheme.typography.titleSmall)
            for (type in availableSections) {
                HomeComposables.SectionOptionRow(
                    stringResource(type.defaultTitleRes),
                    AddSectionIcons.add,
                    ClickAction({ onSelectSectionType(type) }, 1),
                    currentComposer,
                    0,
                )
            }
        }
        Text(
            stringResource(R.string.home_custom_section),
            modifier = Modifier.padding(top = 8.dp),
            style = MaterialTheme.typography.titleSmall,
        )
        Row(verticalAlignment = Alignment.CenterVertically) {
            OutlinedTextField(
                value = inputState.value,
                onValueChange = { inputState.value = it },
                modifier = Modifier.weight(1f),
                singleLine = true,
            )
            TextButton(
                onClick = { onSelectWidgetCategory(inputState.value.trim()) },
                enabled = inputState.value.isNotBlank(),
            ) {
                Text(stringResource(R.string.action_add))
            }
        }
        if (availableWidgets.isNotEmpty()) {
            Text(
                stringResource(R.string.home_section_add_quick_features),
                modifier = Modifier.padding(top = 8.dp),
                style = MaterialTheme.typography.titleSmall,
            )
            for (feature in availableWidgets) {
                HomeComposables.SectionOptionRow(
                    stringResource(feature.getShortDisplayNameRes()),
                    AddSectionIcons.add,
                    ClickAction({ onSelectWidgetFeature(feature) }, 1),
                    currentComposer,
                    0,
                )
            }
        }
    }
}

/** The option rows' icon: a plus sign (24 dp), drawn once. */
object AddSectionIcons {
    val add: ImageVector by lazy {
        ImageVector.Builder("Add", 24.dp, 24.dp, 24f, 24f).addPath(
            PathBuilder().moveTo(19f, 13f).horizontalLineTo(13f).verticalLineTo(19f).horizontalLineTo(11f)
                .verticalLineTo(13f).horizontalLineTo(5f).verticalLineTo(11f).horizontalLineTo(11f)
                .verticalLineTo(5f).horizontalLineTo(13f).verticalLineTo(11f).horizontalLineTo(19f).close().nodes,
            fill = SolidColor(Color.Black),
        ).build()
    }
}
