package unnamed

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
 * SettingDestinationRouteScreen): the page's title with back, and a row for each settings page
 * of its subject, which [openSettings] opens by its CategoryType. The school mail page lists the
 * mail notification settings; the Moodle page the assignment reminders (Moodle's assignments).
 */
@Composable
fun SettingDetailScreen(destination: Destination, onBack: () -> Unit, openSettings: (CategoryType) -> Unit) {
    val title = when (destination) {
        Destination.MAIL -> stringResource(R.string.feature_school_mail)
        Destination.MOODLE -> stringResource(R.string.settings_page_moodle)
    }
    val pages = when (destination) {
        Destination.MAIL -> listOf(CategoryType.MAIL_NOTIFICATIONS to R.string.school_mail_notification_settings_title)
        Destination.MOODLE -> listOf(CategoryType.ASSIGNMENT_REMINDERS to R.string.settings_assignment_due_reminder)
    }
    RouteScreenScaffold(title = title, onBack = onBack) {
        pages.forEach { (category, label) ->
            Text(
                stringResource(label),
                Modifier.fillMaxWidth().clickable { openSettings(category) }.padding(horizontal = 16.dp, vertical = 16.dp),
                style = MaterialTheme.typography.bodyLarge,
            )
            HorizontalDivider()
        }
    }
}
