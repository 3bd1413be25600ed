package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import org.landevia.app.tigerduck.fdroid.R

/**
 * The main screen's permission warning. When permissions the app had are lost
 * (NotificationPermissionHelper.getPendingPermissions), a dialog names each one with what it is
 * for, and "Go to Settings" opens the settings of the first. "Later" mutes the warning for them;
 * closing the dialog otherwise hides it until the screen resumes. The list is read again on each
 * resume, for example back from the settings, after the permissions held then are recorded as had.
 * While the warning shows, the helper's refresh flag is set, so the other prompts hold back
 * (MainActivityHost).
 */
@Composable
fun PermissionWarning(helper: NotificationPermissionHelper) {
    var pending by remember(helper) { mutableStateOf(pendingOf(helper)) }
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) { pending = pendingOf(helper) }
    val showing = pending.isNotEmpty()
    LaunchedEffect(helper, showing) { helper.refreshFlow.value = showing }
    if (!showing) return
    val lines = ArrayList<String>()
    for (permission in pending) {
        lines.add(stringResource(nameRes(permission)) + ": " + stringResource(descriptionRes(permission)))
    }
    val shown = pending
    ActionDialog(
        onDismiss = { pending = emptyList() },
        title = stringResource(R.string.notification_permission_settings_nav_title),
        message = lines.joinToString("\n"),
        confirmText = stringResource(R.string.action_go_to_settings),
        onConfirm = { helper.openSettings(shown.first()) },
        dismissText = stringResource(R.string.permission_warning_action_later),
        onDismissButton = {
            for (permission in shown) helper.setMuted(permission, true)
            pending = emptyList()
        },
    )
}

private fun pendingOf(helper: NotificationPermissionHelper): List<PermissionType> {
    helper.recordGrantedPermissions()
    return helper.pendingPermissions.map { it as PermissionType }
}

/** The permission's name, as the notification permission settings show it. */
private fun nameRes(permission: PermissionType): Int = when (permission) {
    PermissionType.NOTIFICATIONS -> R.string.permission_notifications_name
    PermissionType.EXACT_ALARMS -> R.string.permission_exact_alarm_name
    PermissionType.BATTERY_OPTIMIZATION -> R.string.permission_battery_optimization_name
    PermissionType.PROMOTED_NOTIFICATIONS -> R.string.permission_promoted_notifications_name
}

/** What the permission is for, as the notification permission settings show it. */
private fun descriptionRes(permission: PermissionType): Int = when (permission) {
    PermissionType.NOTIFICATIONS -> R.string.permission_notifications_description
    PermissionType.EXACT_ALARMS -> R.string.permission_exact_alarm_description
    PermissionType.BATTERY_OPTIMIZATION -> R.string.permission_battery_optimization_description
    PermissionType.PROMOTED_NOTIFICATIONS -> R.string.permission_promoted_notifications_description
}
