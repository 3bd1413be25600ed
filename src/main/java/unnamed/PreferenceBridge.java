package unnamed;

/** Container binding 121 (ServiceProvider): its users are not in this commit. */
public final class PreferenceBridge {
    public final AppPreferences prefs;

    public PreferenceBridge(AppPreferences prefs) {
        this.prefs = prefs;
    }
}
