package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import org.landevia.app.tigerduck.fdroid.R

/**
 * The assignment due reminder page's body, the scaffold's content: the reminders' switch and, while
 * they are on, one switch per lead time (the whole hours from 1 h to 8 h, and any other lead time
 * chosen so far), then the permissions the reminders need.
 */
class DueReminderContent(
    val state: AssignmentDueReminderSettingState,
    val enabled: Boolean,
    val offsets: Set<AssignmentSetting>,
) : Function3<PaddingValues, Composer, Int, Unit> {
    private val body: @Composable (PaddingValues) -> Unit = { padding -> Body(padding) }

    // The compiled body is Compose's lambda object (ComposableLambda), which Kotlin's cast to a
    // three-argument function type rejects: it is called through its own interface.
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        (body as ComposableLambda).invoke(padding, composer, changed)
    }

    @Composable
    private fun Body(padding: PaddingValues) {
        Column(Modifier.fillMaxWidth().padding(padding).verticalScroll(rememberScrollState())) {
            PageSwitchRow(stringResource(R.string.settings_assignment_due_reminder), enabled, { state.setEnabled(it) })
            if (enabled) {
                PageSectionHeader(stringResource(R.string.live_activity_settings_assignment_warning))
                val label = NotificationRouteScreens.durationLabel()
                val choices = ((1..8).mapNotNull { AssignmentSetting.fromMinutes(it * 60) } + offsets).distinct().sortedBy { it.offsetMillis }
                for (offset in choices) {
                    PageSwitchRow(label(offset.offsetMillis / 60_000f), offset in offsets, { state.setOffset(offset, it) })
                }
            }
            PageSectionHeader(stringResource(R.string.live_activity_settings_section_system_permissions))
            NotificationRouteScreens.PermissionRows(listOf(PermissionType.NOTIFICATIONS, PermissionType.EXACT_ALARMS))
        }
    }
}
