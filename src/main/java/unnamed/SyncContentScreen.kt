package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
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
 * "syncAssignmentReminders" and "syncLiveActivity"; each on unless turned off). Each switch but the
 * class tables' one acts through the settings' sync listener (SyncSettingListener over
 * CourseSyncViewModel: a kind switched on is recorded for the next sync, and the cloud data is
 * pulled); the live activity row is the settings' own row (SyncToggleContent kind 2).
 */
object SyncContentScreen {
    @JvmStatic
    @Composable
    fun SyncContent(onBack: () -> Unit) {
        val model = pageModel(AppSettingsPageModel::class.java) ?: return
        val sync = pageModel(CourseSyncViewModel::class.java) ?: return
        RouteScreenScaffold(title = stringResource(R.string.sync_content_nav_label), onBack = onBack) {
            Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState())) {
                val classTables = SyncRow(model, "syncCourses", stringResource(R.string.sync_content_class_table_all), true)
                SyncRow(sync, 3, "syncCourseColors", stringResource(R.string.cloud_sync_course_colours), classTables)
                SyncRow(sync, 4, "syncCourseNames", stringResource(R.string.cloud_sync_custom_course_names), true)
                SyncRow(sync, 6, "syncAssignments", stringResource(R.string.cloud_sync_assignments), true)
                SyncRow(sync, 7, "syncAssignmentReminders", stringResource(R.string.sync_content_assignment_reminders), true)
                val liveActivity = remember { mutableStateOf(sync.preferences.prefs.getBoolean("syncLiveActivity", true)) }
                val liveActivityRow = remember(sync) { SyncToggleContent(sync, liveActivity, 2.toByte()) }
                @Suppress("UNCHECKED_CAST")
                (liveActivityRow as (Composer, Int) -> Unit)(currentComposer, 0)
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

    /** One kind's switch, handled by the sync listener of [kind]. */
    @Composable
    private fun SyncRow(sync: CourseSyncViewModel, kind: Byte, key: String, title: String, enabled: Boolean) {
        val on = remember(key) { mutableStateOf(sync.preferences.prefs.getBoolean(key, true)) }
        val listener = remember(sync, kind) { SyncSettingListener(sync, on, kind) }
        PageSwitchRow(title, on.value, { listener.invoke(it) }, enabled = enabled)
    }
}
