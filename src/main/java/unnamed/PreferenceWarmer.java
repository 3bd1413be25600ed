package unnamed;

/**
 * Loads the settings file off the main thread at start, so the first reads on the main thread
 * (during the first frame) do not wait for the disk.
 */
public final class PreferenceWarmer {
    private final AppPreferences preferences;

    public PreferenceWarmer(AppPreferences preferences) {
        this.preferences = preferences;
    }

    public final void warmUp() {
        Thread thread = new Thread(() -> {
            this.preferences.prefs.getAll();
            this.preferences.courseSyncPrefs.getAll();
        }, "PreferenceWarmer");
        thread.setDaemon(true);
        thread.start();
    }
}
