/*
 * Zero-argument function that reports one settings category to a callback, chosen by a fixed code
 * given at construction. Codes 0 to 27 each pass one value to the callback and return
 * UnitValue.INSTANCE. Any other code skips the callback and returns a new StatusUpdate wrapping
 * Settled and the callback. Several categories are reachable from two different codes.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SettingsEventInvoker implements Function0 {
    /**
     * Byte code selecting the branch of invoke, and values outside 0 to 27, negatives included,
     * take the default branch.
     */
    public final byte action;
    /**
     * Receives the chosen category value, or is wrapped in a StatusUpdate when the code is
     * unknown.
     */
    public final Function1 callback;

    /**
     * Uses code 28, so invoke takes the default branch and never calls the callback directly.
     */
    public SettingsEventInvoker(Function1 callback) {
        this.action = 28;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // Example: with code 14 the callback receives DISPLAY_SIZE and invoke returns
        // UnitValue.INSTANCE.
        switch (action) {
            case 0: // DEBUG_OUTSIDE_APPS
                callback.invoke(CategoryType.DEBUG_OUTSIDE_APPS);
                return UnitValue.INSTANCE;
            case 1: // DEBUG_BROWSER_ALLOWLIST
                callback.invoke(CategoryType.DEBUG_BROWSER_ALLOWLIST);
                return UnitValue.INSTANCE;
            case 2: // DEBUG_MAIL_SERVER
                callback.invoke(CategoryType.DEBUG_MAIL_SERVER);
                return UnitValue.INSTANCE;
            case 3: // DEBUG_VIEWER_SAMPLES
                callback.invoke(CategoryType.DEBUG_VIEWER_SAMPLES);
                return UnitValue.INSTANCE;
            case 4: // DEBUG_TRIGGERS
                callback.invoke(CategoryType.DEBUG_TRIGGERS);
                return UnitValue.INSTANCE;
            case 5: // COURSE_NAME_SIZE
                callback.invoke(CategoryType.COURSE_NAME_SIZE);
                return UnitValue.INSTANCE;
            case 6: // CLASS_REMINDERS
                callback.invoke(CategoryType.CLASS_REMINDERS);
                return UnitValue.INSTANCE;
            case 7: // CLASS_TABLE_LIST
                callback.invoke(CategoryType.CLASS_TABLE_LIST);
                return UnitValue.INSTANCE;
            case 8: // ASSIGNMENT_REMINDERS
                callback.invoke(CategoryType.ASSIGNMENT_REMINDERS);
                return UnitValue.INSTANCE;
            case 9: // LIVE_ACTIVITY
                callback.invoke(CategoryType.LIVE_ACTIVITY);
                return UnitValue.INSTANCE;
            // Code 10 passes an empty string instead of a CategoryType value.
            case 10:
                callback.invoke("");
                return UnitValue.INSTANCE;
            case 11: // CLOUD_SYNC
                callback.invoke(CategoryType.CLOUD_SYNC);
                return UnitValue.INSTANCE;
            case 12: // ACCENT_COLOR
                callback.invoke(CategoryType.ACCENT_COLOR);
                return UnitValue.INSTANCE;
            case 13: // GRADIENT_USAGE
                callback.invoke(CategoryType.GRADIENT_USAGE);
                return UnitValue.INSTANCE;
            case 14: // DISPLAY_SIZE
                callback.invoke(CategoryType.DISPLAY_SIZE);
                return UnitValue.INSTANCE;
            case 15: // TAB_EDITOR
                callback.invoke(CategoryType.TAB_EDITOR);
                return UnitValue.INSTANCE;
            case 16: // NOTIFICATION_PERMISSIONS
                callback.invoke(CategoryType.NOTIFICATION_PERMISSIONS);
                return UnitValue.INSTANCE;
            case 17: // NOTIFICATION_SWITCHES
                callback.invoke(CategoryType.NOTIFICATION_SWITCHES);
                return UnitValue.INSTANCE;
            case 18: // APP_ICON
                callback.invoke(CategoryType.APP_ICON);
                return UnitValue.INSTANCE;
            case 19: // STORAGE
                callback.invoke(CategoryType.STORAGE);
                return UnitValue.INSTANCE;
            case 20: // OTHER_SETTINGS
                callback.invoke(CategoryType.OTHER_SETTINGS);
                return UnitValue.INSTANCE;
            case 21: // LANGUAGE
                callback.invoke(CategoryType.LANGUAGE);
                return UnitValue.INSTANCE;
            // Codes 22 and 8 both send ASSIGNMENT_REMINDERS, 23 and 6 both send CLASS_REMINDERS,
            // and 27 and 9 both send LIVE_ACTIVITY, so the category alone does not tell which code
            // fired.
            case 22: // ASSIGNMENT_REMINDERS
                callback.invoke(CategoryType.ASSIGNMENT_REMINDERS);
                return UnitValue.INSTANCE;
            case 23: // CLASS_REMINDERS
                callback.invoke(CategoryType.CLASS_REMINDERS);
                return UnitValue.INSTANCE;
            case 24: // MAIL_NOTIFICATIONS
                callback.invoke(CategoryType.MAIL_NOTIFICATIONS);
                return UnitValue.INSTANCE;
            case 25: // API_ENDPOINT
                callback.invoke(CategoryType.API_ENDPOINT);
                return UnitValue.INSTANCE;
            case 26: // VIBRATION
                callback.invoke(CategoryType.VIBRATION);
                return UnitValue.INSTANCE;
            case 27: // LIVE_ACTIVITY
                callback.invoke(CategoryType.LIVE_ACTIVITY);
                return UnitValue.INSTANCE;
            // The callback is handed to the StatusUpdate rather than called, and a new object is
            // made on each invoke.
            default:
                return new StatusUpdate(SettleStatus.Settled, callback);
        }
    }

    /**
     * Stores the given code as is, and invoke reads it on every call.
     */
    public SettingsEventInvoker(Function1 callback, byte action) {
        this.action = action;
        this.callback = callback;
    }
}
