package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import org.landevia.app.tigerduck.fdroid.R

/**
 * The "syncContent" route (opened from the cloud sync page's details link): which kinds of the
 * app's data cloud sync carries, as AppPreferences stores them ("syncCourses" for all class tables,
 * "syncCourseColors", which goes with them, "syncCourseNames", "syncAssignments",
 * "syncAssignmentReminders" and "syncLiveActivity"; each on unless turned off).
 */
object SyncContentScreen {
    @JvmStatic
    @Composable
    fun SyncContent(onBack: () -> Unit) {
        val model = pageModel(AppSettingsPageModel::class.java) ?: return
        RouteScreenScaffold(title = stringResource(R.string.sync_content_nav_label), onBack = onBack) {
            Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState())) {
                val classTables = SyncRow(model, "syncCourses", stringResource(R.string.sync_content_class_table_all), true)
                SyncRow(model, "syncCourseColors", stringResource(R.string.cloud_sync_course_colours), classTables)
                SyncRow(model, "syncCourseNames", stringResource(R.string.cloud_sync_custom_course_names), true)
                SyncRow(model, "syncAssignments", stringResource(R.string.cloud_sync_assignments), true)
                SyncRow(model, "syncAssignmentReminders", stringResource(R.string.sync_content_assignment_reminders), true)
                SyncRow(model, "syncLiveActivity", stringResource(R.string.sync_content_live_activity), true)
            }
        }
    }

    /** One kind's switch; returns whether it is on. */
    @Composable
    private fun SyncRow(model: AppSettingsPageModel, key: String, title: String, enabled: Boolean): Boolean {
        var on by remember(key) { mutableStateOf(model.prefs.getBoolean(key, true)) }
        PageSwitchRow(title, on, {
            on = it
            model.setSynced(key, it)
        }, enabled = enabled)
        return on
    }
}
