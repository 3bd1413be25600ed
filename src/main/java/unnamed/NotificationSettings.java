package unnamed;

/**
 * The live class notification's settings as the notification settings page shows them (one
 * snapshot of the "live_activity" preferences, ReminderSettingsViewModel.loadSettings): whether it
 * shows at all and in which moments, on the lock screen, with which sounds, and its lead times in
 * minutes (the assignment warning and the class-preparing notice).
 */
public final class NotificationSettings {
    public final boolean enabled;
    public final boolean inClass;
    public final boolean classPreparing;
    public final boolean upcomingAssignments;
    public final boolean showOnLockScreen;
    public final boolean soundInClass;
    public final boolean soundClassPreparing;
    public final boolean soundAssignment;
    /** Minutes before the due time the assignment warning shows (60 to 480). */
    public final int assignmentWarningMinutes;
    /** Minutes before class the class-preparing notice shows (5 to 240). */
    public final int classPreparingMinutes;

    public NotificationSettings(boolean enabled, boolean inClass, boolean classPreparing, boolean upcomingAssignments,
                                boolean showOnLockScreen, boolean soundInClass, boolean soundClassPreparing,
                                boolean soundAssignment, int assignmentWarningMinutes, int classPreparingMinutes) {
        this.enabled = enabled;
        this.inClass = inClass;
        this.classPreparing = classPreparing;
        this.upcomingAssignments = upcomingAssignments;
        this.showOnLockScreen = showOnLockScreen;
        this.soundInClass = soundInClass;
        this.soundClassPreparing = soundClassPreparing;
        this.soundAssignment = soundAssignment;
        this.assignmentWarningMinutes = assignmentWarningMinutes;
        this.classPreparingMinutes = classPreparingMinutes;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NotificationSettings)) {
            return false;
        }
        NotificationSettings that = (NotificationSettings) other;
        return enabled == that.enabled && inClass == that.inClass && classPreparing == that.classPreparing
                && upcomingAssignments == that.upcomingAssignments && showOnLockScreen == that.showOnLockScreen
                && soundInClass == that.soundInClass && soundClassPreparing == that.soundClassPreparing
                && soundAssignment == that.soundAssignment && assignmentWarningMinutes == that.assignmentWarningMinutes
                && classPreparingMinutes == that.classPreparingMinutes;
    }

    @Override
    public int hashCode() {
        return java.util.Arrays.hashCode(new Object[]{enabled, inClass, classPreparing, upcomingAssignments,
                showOnLockScreen, soundInClass, soundClassPreparing, soundAssignment, assignmentWarningMinutes,
                classPreparingMinutes});
    }

    @Override
    public String toString() {
        return "NotificationSettings(enabled=" + enabled + ", inClass=" + inClass + ", classPreparing=" + classPreparing
                + ", upcomingAssignments=" + upcomingAssignments + ", showOnLockScreen=" + showOnLockScreen
                + ", soundInClass=" + soundInClass + ", soundClassPreparing=" + soundClassPreparing
                + ", soundAssignment=" + soundAssignment + ", assignmentWarningMinutes=" + assignmentWarningMinutes
                + ", classPreparingMinutes=" + classPreparingMinutes + ")";
    }
}
