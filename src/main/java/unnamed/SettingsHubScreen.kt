package unnamed

import androidx.activity.ComponentActivity
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import org.landevia.app.tigerduck.fdroid.R

/**
 * The "settings" route's screen (the about/settings hub the route calls as AboutScreen): the
 * account section's school row (its sign-out, once confirmed, signs the school account out) and
 * school mail row (its sign-in sheet signs the mail account in), then one row per
 * settings page the navigation graph registers (AppUtilities.settingsRoute), in the categories'
 * order, without the debug-only ones. A row opens its page through [openSettings]
 * (AppUtilities.navigateToSettingsRoute). Below them, one row per settings page with a route of
 * its own (Destination: the school mail and Moodle pages) opens it through [onNavigate] (the
 * route's NavigationAction kind 9, which takes the Destination). The view model is kept as the
 * route passes it; the hub does not read it.
 */
object SettingsHubScreen {
    @JvmStatic
    @Composable
    fun AboutScreen(viewModel: Any?, openSettings: (CategoryType) -> Unit, onNavigate: (Any?) -> Unit) {
        val pages = CategoryType.entries.filter { !it.debugOnly && AppUtilities.settingsRoute(it) != null }
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            item {
                Text(
                    stringResource(R.string.feature_settings),
                    modifier = Modifier.padding(16.dp),
                    style = MaterialTheme.typography.headlineSmall,
                )
            }
            item { SchoolAccountRow() }
            item { MailAccountRow() }
            items(pages) { category ->
                Text(
                    stringResource(titleOf(category)),
                    modifier = Modifier.fillMaxWidth().clickable { openSettings(category) }.padding(horizontal = 16.dp, vertical = 14.dp),
                    style = MaterialTheme.typography.bodyLarge,
                )
            }
            items(Destination.values().toList()) { destination ->
                Text(
                    stringResource(titleOf(destination)),
                    modifier = Modifier.fillMaxWidth().clickable { onNavigate(destination) }.padding(horizontal = 16.dp, vertical = 14.dp),
                    style = MaterialTheme.typography.bodyLarge,
                )
            }
        }
    }

    /**
     * The school account's row of the account section: its title, the signed-in student id and the
     * sign-out, which asks first: a dialog lists what only this device holds (one per line), and
     * its confirm signs the school account out.
     */
    @Composable
    private fun SchoolAccountRow() {
        val activity = LocalActivity.current as ComponentActivity
        val sync: CourseSyncViewModel = viewModel(factory = activity.defaultViewModelProviderFactory)
        val signedIn by sync.landeviaSignedIn.collectAsState()
        val signOutItems by sync.signOutItems.collectAsState()
        Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(modifier = Modifier.weight(1f)) {
                Text(stringResource(R.string.settings_account_landevia_system), style = MaterialTheme.typography.bodyLarge)
                if (signedIn) Text(sync.landeviaStudentId.orEmpty(), style = MaterialTheme.typography.bodySmall)
            }
            if (signedIn) TextButton(onClick = sync::requestLandeviaSignOut) { Text(stringResource(R.string.action_sign_out)) }
        }
        signOutItems?.let { items ->
            AlertDialog(
                onDismissRequest = sync::dismissLandeviaSignOut,
                title = { Text(stringResource(R.string.action_sign_out)) },
                text = { Text(items.sorted().map { stringResource(it.labelRes) }.joinToString("\n")) },
                confirmButton = { TextButton(onClick = sync::confirmLandeviaSignOut) { Text(stringResource(R.string.action_sign_out)) } },
                dismissButton = { TextButton(onClick = sync::dismissLandeviaSignOut) { Text(stringResource(R.string.action_cancel)) } },
            )
        }
    }

    /**
     * The school mail account's row of the account section: its title, and the account's address
     * while signed in. It opens the mail sign-in sheet, which closes once the account is signed in.
     */
    @Composable
    private fun MailAccountRow() {
        val activity = LocalActivity.current as ComponentActivity
        val mail: MailAccountViewModel = viewModel(factory = activity.defaultViewModelProviderFactory)
        val signedIn by mail.signedIn.collectAsState()
        val signingIn by mail.signingIn.collectAsState()
        val error by mail.error.collectAsState()
        var sheetShown by remember { mutableStateOf(false) }
        LaunchedEffect(signedIn) { if (signedIn) sheetShown = false }
        Column(modifier = Modifier.fillMaxWidth().clickable { sheetShown = true }.padding(horizontal = 16.dp, vertical = 14.dp)) {
            Text(stringResource(R.string.school_mail_account_title), style = MaterialTheme.typography.bodyLarge)
            if (signedIn) Text(mail.accountManager.decryptedStudentId.orEmpty(), style = MaterialTheme.typography.bodySmall)
        }
        if (sheetShown) {
            val credentials = mail.credentials
            SignInSheet(
                title = stringResource(R.string.school_mail_account_title),
                subtitle = stringResource(R.string.school_mail_sign_in_note),
                usernameLabel = stringResource(R.string.sign_in_student_id),
                passwordLabel = stringResource(R.string.sign_in_password),
                identifier = credentials?.studentId,
                password = credentials?.password,
                loading = signingIn,
                errorText = error?.let { stringResource(mailErrorText(it)) },
                onSubmit = mail::signIn,
                onDismiss = { sheetShown = false },
            )
        }
    }

    /** The title of a settings page with a route of its own (as SettingDetailScreen titles it). */
    internal fun titleOf(destination: Destination): Int = when (destination) {
        Destination.MAIL -> R.string.feature_school_mail
        Destination.MOODLE -> R.string.settings_page_moodle
    }

    /** The title of a category's settings page (the page's own title string). */
    private fun titleOf(category: CategoryType): Int = when (category) {
        CategoryType.TAB_EDITOR -> R.string.tab_editor_title
        CategoryType.ACCENT_COLOR -> R.string.settings_accent_color
        CategoryType.DISPLAY_SIZE -> R.string.settings_display_size_title
        CategoryType.NOTIFICATION_PERMISSIONS -> R.string.notification_permission_settings_nav_title
        CategoryType.CLOUD_SYNC -> R.string.cloud_sync_title
        CategoryType.LANGUAGE -> R.string.settings_language
        CategoryType.APP_ICON -> R.string.settings_app_icon
        CategoryType.STORAGE -> R.string.settings_storage_title
        CategoryType.VIBRATION -> R.string.vibration_settings_title
        CategoryType.API_ENDPOINT -> R.string.settings_api_endpoint
        CategoryType.LICENSES -> R.string.settings_open_source_licenses
        CategoryType.SOURCE_CODE -> R.string.settings_view_source_code
        CategoryType.ASSIGNMENT_REMINDERS -> R.string.settings_assignment_due_reminder
        CategoryType.LIVE_ACTIVITY -> R.string.live_activity_channel_name
        CategoryType.COURSE_NAME_SIZE -> R.string.settings_font_size_title
        CategoryType.CLASS_REMINDERS -> R.string.settings_class_reminder
        CategoryType.MAIL_NOTIFICATIONS -> R.string.school_mail_notification_settings_title
        CategoryType.CLASS_TABLE_LIST -> R.string.feature_class_table
        else -> R.string.settings_about_others
    }
}
