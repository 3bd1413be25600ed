package unnamed;

/**
 * The app's usage analytics. It is opt-in: the "analyticsEnabled" switch in the app preferences
 * (off by default) decides whether anything is recorded. The app takes it at start and hands it to
 * the main screen; no screen in this commit records an event through it yet.
 */
public final class AnalyticsLogger {
    /** The preferences that hold the "analyticsEnabled" opt-in. */
    public final AppPreferences preferences;

    public AnalyticsLogger(AppPreferences preferences) {
        this.preferences = preferences;
    }
}
