package unnamed;

/**
 * The app-wide sign-in flags the school sign-out resets (MaintenanceTask's demo step): whether
 * the app runs in demo mode, and the signed-in and demo account states (null when none).
 */
public final class SessionFlags {
    public static volatile boolean demoMode;
    public static final MutableState2 signedIn = new MutableState2(null);
    public static final MutableState2 demoState = new MutableState2(null);

    private SessionFlags() {
    }
}
