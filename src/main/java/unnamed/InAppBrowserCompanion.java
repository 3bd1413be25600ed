package unnamed;

/**
 * InAppBrowserActivity's companion: its constants are static on the activity, callers only read
 * the companion instance first.
 */
public final class InAppBrowserCompanion {
    public InAppBrowserCompanion() {
    }
}
