/*
 * One callback class for ten reminder settings, chosen by mode: each branch unboxes the argument,
 * writes one preference and then refreshes the view model. Modes 0 to 4 finish with saveSettings,
 * mode 5 goes through the notifier and republishes the settings, and modes 6 to 8 and the default
 * finish with applyNotificationSettings. Every branch returns UnitValue.INSTANCE.
 */
package unnamed;
import kotlin.jvm.functions.Function1;

public final class SettingsToggleAction implements Function1 {
    public final byte mode;
    public final ReminderSettingsViewModel owner;

    public SettingsToggleAction(ReminderSettingsViewModel reminderSettingsViewModel, byte b) {
        this.mode = b;
        this.owner = reminderSettingsViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        UnitValue unitValue = UnitValue.INSTANCE;
        ReminderSettingsViewModel reminderSettingsViewModel = this.owner;
        switch (this.mode) {
            case 0:
                // Boolean modes need a non-null Boolean; null throws NullPointerException on
                // unboxing and another type throws ClassCastException.
                boolean showInClass = ((Boolean) obj).booleanValue();
                reminderSettingsViewModel.prefs.putBoolean("show_in_class", showInClass);
                reminderSettingsViewModel.saveSettings();
                return unitValue;
            case 1:
                boolean showClassPreparing = ((Boolean) obj).booleanValue();
                reminderSettingsViewModel.prefs.putBoolean("show_class_preparing", showClassPreparing);
                reminderSettingsViewModel.saveSettings();
                return unitValue;
            case 2:
                boolean showAssignment = ((Boolean) obj).booleanValue();
                reminderSettingsViewModel.prefs.putBoolean("show_assignment", showAssignment);
                reminderSettingsViewModel.saveSettings();
                return unitValue;
            case 3:
                // The float is truncated toward zero, so 90.9 becomes 90 minutes, stored as 5400
                // seconds.
                int assignmentMinutes = (int) ((Float) obj).floatValue();
                MailStore assignmentPrefs = reminderSettingsViewModel.prefs;
                // minutes are clamped, converted to seconds and clamped again
                long assignmentLeadSec = RangeUtils.coerceInInt(assignmentMinutes, 60, 480) * 60L;
                assignmentPrefs.getClass();
                assignmentPrefs.putLong("assignment_lead_sec", RangeUtils.coerceInLong(assignmentLeadSec, 3600L, 28800L));
                reminderSettingsViewModel.saveSettings();
                return unitValue;
            case 4:
                int classMinutes = (int) ((Float) obj).floatValue();
                MailStore classPrefs = reminderSettingsViewModel.prefs;
                // Same scheme with 5..240 minutes: 2.9 truncates to 2, clamps to 5 and is stored
                // as 300 seconds.
                long classLeadSec = RangeUtils.coerceInInt(classMinutes, 5, 240) * 60L;
                classPrefs.getClass();
                classPrefs.putLong("class_lead_sec", RangeUtils.coerceInLong(classLeadSec, 300L, 14400L));
                reminderSettingsViewModel.saveSettings();
                return unitValue;
            case 5:
                boolean enabled = ((Boolean) obj).booleanValue();
                // The enabled flag lives in the notifier's primary store, not in prefs; after
                // writing it the secondary controller restarts observing with false.
                DataHolder2 dataHolder2 = reminderSettingsViewModel.notifier;
                ((MailStore) dataHolder2.primary).putBoolean("enabled", enabled);
                ((ClassRefreshController) dataHolder2.secondary).restartObserving(false);
                MutableState2 settingsFlow = reminderSettingsViewModel.settingsFlow;
                // Settings are reloaded after the write, so settingsFlow receives the new enabled
                // value.
                NotificationSettings reminderSettings = reminderSettingsViewModel.loadSettings();
                settingsFlow.getClass();
                settingsFlow.updateState(null, reminderSettings);
                return unitValue;
            case 6:
                boolean soundInClass = ((Boolean) obj).booleanValue();
                reminderSettingsViewModel.prefs.putBoolean("sound_in_class", soundInClass);
                // Sound toggles apply the notification settings instead of calling saveSettings.
                reminderSettingsViewModel.applyNotificationSettings();
                return unitValue;
            case 7:
                boolean soundClassPreparing = ((Boolean) obj).booleanValue();
                reminderSettingsViewModel.prefs.putBoolean("sound_class_preparing", soundClassPreparing);
                reminderSettingsViewModel.applyNotificationSettings();
                return unitValue;
            case 8:
                boolean soundAssignment = ((Boolean) obj).booleanValue();
                reminderSettingsViewModel.prefs.putBoolean("sound_assignment", soundAssignment);
                reminderSettingsViewModel.applyNotificationSettings();
                return unitValue;
            // Any mode outside 0..8 lands here and sets the lock-screen preference.
            default:
                boolean showOnLockScreen = ((Boolean) obj).booleanValue();
                reminderSettingsViewModel.prefs.putBoolean("show_on_lock_screen", showOnLockScreen);
                reminderSettingsViewModel.applyNotificationSettings();
                return unitValue;
        }
    }
}
