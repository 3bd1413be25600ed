package unnamed

import android.content.Context
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.LifecycleResumeEffect
import org.landevia.app.tigerduck.fdroid.R

/**
 * A composable of a settings card that needs only the context. Kind 1, the mail quiet-hours
 * item of Android 12 and newer (MoodleFileSaver's item kind): quiet hours start and end on
 * alarms, so the card names the "Alarms and reminders" permission, what it is for, and whether
 * it is granted (read again when the screen resumes, so a permission granted there shows at
 * once), with a button that opens its system page.
 */
class ContextAction(
    @JvmField val context: Context,
    @JvmField val kind: Byte,
) : Function2<Composer, Int, Unit> {
    private val content: @Composable () -> Unit = { ExactAlarmItem(context) }

    override fun invoke(composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}

@Composable
private fun ExactAlarmItem(context: Context) {
    val helper = remember(context) { NotificationPermissionHelper(context) }
    var revision by remember { mutableIntStateOf(0) }
    LifecycleResumeEffect(helper) {
        revision++
        onPauseOrDispose { }
    }
    val granted = remember(helper, revision) { helper.isGranted(PermissionType.EXACT_ALARMS) }
    ListItem(
        headlineContent = { Text(stringResource(R.string.permission_exact_alarm_name)) },
        supportingContent = { Text(stringResource(R.string.permission_exact_alarm_description)) },
        trailingContent = {
            if (granted) {
                Text(stringResource(R.string.permission_granted))
            } else {
                TextButton(onClick = { helper.openSettings(PermissionType.EXACT_ALARMS) }) {
                    Text(stringResource(R.string.action_go_to_settings))
                }
            }
        },
    )
}
