package unnamed;

/**
 * What a sign-out resets. SignOutCoordinator.handleSignOutReason switches on the ordinal, so the
 * order is fixed.
 */
public enum ResetMode {
    /** The school account: its session and the data kept for it. */
    SCHOOL,
    /** The cloud-sync (backend) account only. */
    CLOUD,
    /** The school web sign-on session only. */
    WEB_SESSION,
    /** Every account and all local data. */
    FULL_RESET,
    /** The library account. */
    LIBRARY
}
