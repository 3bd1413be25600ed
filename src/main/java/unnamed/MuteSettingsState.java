package unnamed;

/**
 * What the school-mail notification settings show: whether new-mail notifications are on, the
 * display name, whether exact alarms may be set, whether the system blocks the mail
 * notifications, and the mute settings.
 */
public final class MuteSettingsState {
    public final boolean notificationsEnabled;
    public final String displayName;
    public final boolean canScheduleExact;
    public final boolean notificationsBlocked;
    public final MailMuteSettings settings;

    public MuteSettingsState(boolean notificationsEnabled, String displayName, boolean canScheduleExact,
            boolean notificationsBlocked, MailMuteSettings settings) {
        displayName.getClass();
        settings.getClass();
        this.notificationsEnabled = notificationsEnabled;
        this.displayName = displayName;
        this.canScheduleExact = canScheduleExact;
        this.notificationsBlocked = notificationsBlocked;
        this.settings = settings;
    }

    /**
     * Each set mask bit takes that part from source instead of the argument: 1 is
     * notificationsEnabled, 2 displayName, 16 settings; canScheduleExact (4) and
     * notificationsBlocked (8) always come from source.
     */
    public static MuteSettingsState copy(MuteSettingsState source, boolean notificationsEnabled, String displayName,
            MailMuteSettings settings, int mask) {
        if ((mask & 1) != 0) {
            notificationsEnabled = source.notificationsEnabled;
        }
        if ((mask & 2) != 0) {
            displayName = source.displayName;
        }
        if ((mask & 16) != 0) {
            settings = source.settings;
        }
        return new MuteSettingsState(notificationsEnabled, displayName, source.canScheduleExact,
                source.notificationsBlocked, settings);
    }
}
