package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LifecycleResumeEffect
import org.landevia.app.tigerduck.fdroid.R
import kotlin.math.roundToInt

/**
 * The notification pages of the settings (routes "liveActivitySettings",
 * "schoolMailNotificationSettings", "notificationPermissionSettings" and "classReminderSettings"),
 * each with a back action for its route.
 */
object NotificationRouteScreens {
    /**
     * The live class notification: whether it shows, in which moments, on the lock screen and with
     * which sounds, and its lead times (the class-preparing notice 5 min to 4 h before class, the
     * assignment warning 1 h to 8 h before the due time), with the permissions it needs.
     */
    @JvmStatic
    @Composable
    fun LiveActivity(onBack: () -> Unit) {
        val model = pageModel(ReminderSettingsViewModel::class.java) ?: return
        val current by model.settingsState.collectAsState()
        val settings = current as NotificationSettings
        // Each control writes through its SettingsToggleAction (the mode picks the setting); the
        // edit is then committed, so the notification settings sync pushes it.
        val change = { mode: Int, value: Any ->
            SettingsToggleAction(model, mode.toByte()).invoke(value)
            model.commitChanges()
        }
        RouteScreenScaffold(
            title = stringResource(R.string.live_activity_channel_name),
            onBack = onBack,
            actions = {
                TextButton(onClick = {
                    // Every setting of the page gets its default back.
                    model.prefs.preferences.edit().clear().apply()
                    model.commitChanges()
                }) { Text(stringResource(R.string.live_activity_settings_reset_defaults)) }
            },
        ) {
            Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState())) {
                val enabled = settings.enabled
                PageSwitchRow(stringResource(R.string.live_activity_settings_enable), enabled, { change(5, it) })
                PageSectionHeader(stringResource(R.string.live_activity_settings_section_display_scenarios))
                PageSwitchRow(stringResource(R.string.live_activity_status_in_class), settings.inClass, { change(0, it) }, enabled = enabled)
                PageSwitchRow(stringResource(R.string.live_activity_status_class_preparing), settings.classPreparing, { change(1, it) }, enabled = enabled)
                PageSwitchRow(stringResource(R.string.live_activity_status_assignment_urgent), settings.upcomingAssignments, { change(2, it) }, enabled = enabled)
                PageSectionHeader(stringResource(R.string.live_activity_settings_section_lock_screen))
                PageSwitchRow(stringResource(R.string.live_activity_settings_show_on_lock_screen), settings.showOnLockScreen, { change(9, it) }, enabled = enabled)
                PageSectionHeader(stringResource(R.string.live_activity_settings_section_sound))
                PageSwitchRow(stringResource(R.string.live_activity_settings_sound_in_class), settings.soundInClass, { change(6, it) }, enabled = enabled)
                PageSwitchRow(stringResource(R.string.live_activity_settings_sound_class_preparing), settings.soundClassPreparing, { change(7, it) }, enabled = enabled)
                PageSwitchRow(stringResource(R.string.live_activity_settings_sound_assignment), settings.soundAssignment, { change(8, it) }, enabled = enabled)
                PageSectionHeader(stringResource(R.string.live_activity_settings_section_timing))
                val minutesLabel = durationLabel()
                PageSliderRow(stringResource(R.string.live_activity_status_class_preparing), settings.classPreparingMinutes.toFloat(), 5f..240f, minutesLabel, {
                    change(4, it.roundToInt().toFloat())
                })
                PageFooter(stringResource(R.string.live_activity_settings_range_min_to_hours, 5, 4))
                PageSectionHeader(stringResource(R.string.live_activity_settings_assignment_notification_header))
                PageSliderRow(stringResource(R.string.live_activity_settings_assignment_warning), settings.assignmentWarningMinutes / 60f, 1f..8f, { minutesLabel(it * 60f) }, {
                    change(3, it.roundToInt() * 60f)
                }, steps = 6)
                PageSectionHeader(stringResource(R.string.live_activity_settings_section_system_permissions))
                PermissionRows(listOf(PermissionType.NOTIFICATIONS, PermissionType.PROMOTED_NOTIFICATIONS))
            }
        }
    }

    /** A length of time in minutes as the live activity settings show it ("45 min", "2 h", "1 h 30 min"). */
    @Composable
    internal fun durationLabel(): (Float) -> String {
        val minutes = stringResource(R.string.live_activity_settings_minutes_label)
        val hours = stringResource(R.string.live_activity_settings_hours_label)
        val hoursMinutes = stringResource(R.string.live_activity_settings_hours_minutes_label)
        return { value ->
            val total = value.roundToInt()
            when {
                total < 60 -> String.format(minutes, total.toString())
                total % 60 == 0 -> String.format(hours, total / 60)
                else -> String.format(hoursMinutes, total / 60, total % 60)
            }
        }
    }

    /**
     * The new-mail notifications of the school mailbox: on or off, what they keep quiet (quiet
     * hours and filters, while the mail account can be checked), and the notification permission
     * they need.
     */
    @JvmStatic
    @Composable
    fun SchoolMailNotifications(onBack: () -> Unit) {
        val model = pageModel(MuteSettingsViewModel::class.java) ?: return
        val state by model.readOnlyState.collectAsState()
        val checkable by model.sharedState.collectAsState()
        RouteScreenScaffold(title = stringResource(R.string.school_mail_notification_settings_title), onBack = onBack) {
            Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState())) {
                PageSwitchRow(stringResource(R.string.school_mail_settings_notifications), (state as MuteSettingsState).notificationsEnabled, {
                    model.setNotificationsEnabled(it)
                }, hint = stringResource(R.string.school_mail_settings_notifications_hint))
                MailMuteSettingsSections(model, (state as MuteSettingsState).settings, checkable == true)
                PageSectionHeader(stringResource(R.string.live_activity_settings_section_system_permissions))
                PermissionRows(listOf(PermissionType.NOTIFICATIONS))
            }
        }
    }

    /** The system permissions the reminders and notifications need, each with its state and a way to grant it. */
    @JvmStatic
    @Composable
    fun NotificationPermissions(onBack: () -> Unit) {
        RouteScreenScaffold(title = stringResource(R.string.notification_permission_settings_nav_title), onBack = onBack) {
            Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState())) {
                PermissionRows(PermissionType.ENTRIES)
            }
        }
    }

    /**
     * One row per supported permission: its name and what it is for, "Granted", or a button that
     * opens the system page where it is granted. The states are read again when the screen
     * resumes, so a permission granted there shows at once.
     */
    @Composable
    internal fun PermissionRows(types: List<PermissionType>) {
        val context = LocalContext.current
        val helper = remember(context) { NotificationPermissionHelper(context) }
        var revision by remember { mutableIntStateOf(0) }
        LifecycleResumeEffect(helper) {
            revision++
            onPauseOrDispose { }
        }
        for (type in types) {
            if (!helper.isSupported(type)) continue
            val granted = remember(revision, type) { helper.isGranted(type) }
            val (name, description) = when (type) {
                PermissionType.NOTIFICATIONS -> R.string.permission_notifications_name to R.string.permission_notifications_description
                PermissionType.EXACT_ALARMS -> R.string.permission_exact_alarm_name to R.string.permission_exact_alarm_description
                PermissionType.BATTERY_OPTIMIZATION -> R.string.permission_battery_optimization_name to R.string.permission_battery_optimization_description
                PermissionType.PROMOTED_NOTIFICATIONS -> R.string.permission_promoted_notifications_name to R.string.permission_promoted_notifications_description
            }
            ListItem(
                headlineContent = { Text(stringResource(name)) },
                supportingContent = { Text(stringResource(description)) },
                trailingContent = {
                    if (granted) {
                        Text(stringResource(R.string.permission_granted))
                    } else {
                        TextButton(onClick = { helper.openSettings(type) }) { Text(stringResource(R.string.action_go_to_settings)) }
                    }
                },
            )
        }
    }

    /** The class reminder: on or off, and how long before class it comes (5 min to 4 h). */
    @JvmStatic
    @Composable
    fun ClassReminder(onBack: () -> Unit) {
        val model = pageModel(ReminderPageModel::class.java) ?: return
        var on by remember { mutableStateOf(model.preferences.isClassNotificationEnabled()) }
        var minutes by remember { mutableStateOf(model.preferences.getClassReminderMinutes().toFloat()) }
        val label = durationLabel()
        RouteScreenScaffold(title = stringResource(R.string.settings_class_reminder), onBack = onBack) {
            Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState())) {
                PageSwitchRow(stringResource(R.string.settings_class_reminder), on, {
                    on = it
                    model.setClassReminderEnabled(it)
                })
                if (on) {
                    PageSliderRow(stringResource(R.string.settings_class_reminder_lead_time), minutes, 5f..240f, label, {
                        minutes = it
                        model.setClassReminderMinutes(it.roundToInt())
                    })
                    PageFooter(stringResource(R.string.live_activity_settings_range_min_to_hours, 5, 4))
                }
                PageSectionHeader(stringResource(R.string.live_activity_settings_section_system_permissions))
                PermissionRows(listOf(PermissionType.NOTIFICATIONS, PermissionType.EXACT_ALARMS))
            }
        }
    }
}
