package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * What marks a shown notification as the signed-in account's, so that a reset or a sign-out
 * removes it (AccountNotificationManager.clearNotifications): the groups of the grouped kinds
 * (school mail, class preparing) and the channels that carry the account's own data (assignments,
 * bulletins, mail, class reminders, the live class notification). The "system" channel is the
 * app's own and stays.
 */
public final class AccountNotificationKeys {
    public static final Set<String> GROUPS = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(
            NotificationChannelType.MAIL.group, NotificationChannelType.CLASS.group)));

    public static final Set<String> CHANNELS = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(
            "assignment_due", "bulletins", "bulletins_sound", "bulletins_silent", "school_mail",
            "class_preparing", "live_activity_v3")));

    private AccountNotificationKeys() {
    }
}
