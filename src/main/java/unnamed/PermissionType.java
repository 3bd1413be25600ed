package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The permissions the notification settings ask for. NotificationPermissionHelper switches on the
 * ordinal, so the order is fixed.
 */
public enum PermissionType {
    /** Posting notifications (asked for at runtime on API 33+). */
    NOTIFICATIONS,
    /** Exact alarms for class reminders (API 31+). */
    EXACT_ALARMS,
    /** Running in the background without battery restrictions. */
    BATTERY_OPTIMIZATION,
    /** Promoted ongoing notifications for the live class notification. */
    PROMOTED_NOTIFICATIONS;

    public static final EnumEntries<PermissionType> ENTRIES = EnumEntriesKt.enumEntries(values());
}
