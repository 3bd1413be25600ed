@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.activity.ComponentActivity
import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import org.landevia.app.tigerduck.fdroid.R

/**
 * A settings page with a route of its own (the graph's Destination loop, through
 * SettingDestinationRouteScreen). The school mail page is MailSettingsScreen, handed the settings
 * state it reads (whether the school mail account is signed in). The Moodle page: its title with
 * back, and a row for its assignment reminders, which [openSettings] opens by its CategoryType.
 */
@Composable
fun SettingDetailScreen(destination: Destination, onBack: () -> Unit, openSettings: (CategoryType) -> Unit) {
    when (destination) {
        Destination.MAIL -> {
            val activity = LocalActivity.current as ComponentActivity
            val mail: MailAccountViewModel = viewModel(factory = activity.defaultViewModelProviderFactory)
            val mailSignedIn by mail.signedIn.collectAsState()
            // The flags in order: school, mail, library signed in, then the feature flags, which
            // the mail page does not read.
            val state = SettingsState(false, mailSignedIn, false, false, false, false, false, false, false, false, false, false, false, false)
            MailSettingsScreen(state, onBack, openSettings as (Any?) -> Unit, null, currentComposer, 0)
        }
        Destination.MOODLE -> RouteScreenScaffold(title = stringResource(R.string.settings_page_moodle), onBack = onBack) {
            Text(
                stringResource(R.string.settings_assignment_due_reminder),
                Modifier.fillMaxWidth().clickable { openSettings(CategoryType.ASSIGNMENT_REMINDERS) }.padding(horizontal = 16.dp, vertical = 16.dp),
                style = MaterialTheme.typography.bodyLarge,
            )
            HorizontalDivider()
        }
    }
}
