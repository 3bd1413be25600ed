@file:Suppress("UNCHECKED_CAST")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import org.landevia.app.tigerduck.fdroid.R

/**
 * The body of the school mail settings page (the content MailSettingsScreen hands its scaffold):
 * the display name the mail is sent under, kept by the page's MuteSettingsViewModel (its
 * setDisplayName reference, DisplayNameRef, cuts and stores it), and the row that opens the
 * mail notification settings through [onNavigate]. While the school mail account is signed out
 * ([state]'s mailSignedIn false) the name cannot be edited and says so.
 */
class MailSettingsContent(
    private val onNavigate: Function1<Any?, Unit>,
    private val uiState: State<Any?>,
    private val model: MuteSettingsViewModel,
    private val state: SettingsState,
) : Function3<PaddingValues, Composer, Int, Unit> {
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(padding)) 4 else 2) else changed
        if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            val page: @Composable () -> Unit = { Page(padding) }
            (page as (Composer, Int) -> Unit)(composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
    }

    @Composable
    private fun Page(padding: PaddingValues) {
        val settings = uiState.value as MuteSettingsState
        val setDisplayName = remember(model) {
            DisplayNameRef(1, model, MuteSettingsViewModel::class.java, "setDisplayName", "setDisplayName(Ljava/lang/String;)V", 0)
        }
        val locked = !state.mailSignedIn
        Column(Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState())) {
            Column(Modifier.fillMaxWidth().padding(16.dp)) {
                OutlinedTextField(
                    value = settings.displayName,
                    onValueChange = { setDisplayName.invoke(it) },
                    modifier = Modifier.fillMaxWidth(),
                    enabled = !locked,
                    label = { Text(stringResource(R.string.school_mail_settings_display_name)) },
                    singleLine = true,
                    supportingText = if (locked) ({ Text(stringResource(R.string.common_not_signed_in)) }) else null,
                )
                Text(
                    stringResource(R.string.school_mail_settings_display_name_hint),
                    Modifier.padding(top = 8.dp),
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = if (locked) 0.38f else 0.6f),
                )
            }
            PageLinkRow(stringResource(R.string.school_mail_notification_settings_title)) {
                onNavigate.invoke(CategoryType.MAIL_NOTIFICATIONS)
            }
        }
    }
}
