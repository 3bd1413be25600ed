@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.landevia.app.tigerduck.fdroid.R

/**
 * The language picker's content (the scaffold's body): the search field, "follow the system" and
 * the languages that match the search, the chosen one marked; choosing one sets the app language
 * through the view model and goes back.
 */
class LanguagePickerContent(
    private val scrollState: ScrollState,
    private val query: MutableState<Any?>,
    private val options: List<*>,
    private val currentLanguage: String,
    private val viewModel: CourseSyncViewModel,
    private val scope: CoroutineScope,
    private val onBack: () -> Unit,
) : (PaddingValues, Composer, Int) -> Unit {
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        ((@Composable { Content(padding) }) as (Composer, Int) -> Unit)(composer, 0)
    }

    private fun choose(tag: String) {
        scope.launch {
            viewModel.setAppLanguage(tag)
            onBack()
        }
    }

    @Composable
    private fun Content(padding: PaddingValues) {
        Column(Modifier.fillMaxSize().padding(padding).verticalScroll(scrollState)) {
            OutlinedTextField(
                value = query.value as String,
                onValueChange = { query.value = it },
                label = { Text(stringResource(R.string.action_search)) },
                singleLine = true,
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
            )
            LanguageRow(stringResource(R.string.settings_language_follow_system), null, currentLanguage == SYSTEM) {
                choose(SYSTEM)
            }
            for (option in options) {
                option as LanguageOption
                val subtitle = if (option.localizedName != option.nativeName) option.localizedName else null
                LanguageRow(option.nativeName, subtitle, option.languageTag == currentLanguage) {
                    choose(option.languageTag)
                }
            }
            Text(
                stringResource(R.string.language_picker_ai_translation_note),
                style = MaterialTheme.typography.bodySmall,
                modifier = Modifier.padding(16.dp),
            )
        }
    }

    @Composable
    private fun LanguageRow(title: String, subtitle: String?, selected: Boolean, onClick: () -> Unit) {
        Row(
            Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            RadioButton(selected = selected, onClick = onClick)
            Column(Modifier.padding(start = 8.dp)) {
                Text(title, style = MaterialTheme.typography.bodyLarge)
                if (subtitle != null) Text(subtitle, style = MaterialTheme.typography.bodySmall)
            }
        }
    }

    private companion object {
        /** The stored tag that follows the device's language (LanguageTags.normalize). */
        const val SYSTEM = "system"
    }
}
