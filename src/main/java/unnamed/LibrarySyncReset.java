package unnamed;

/**
 * What SyncToggle runs when the library sync reads off (its onChange; TaskDispatch kind 13): drops
 * the library data held in memory and the time of the last library sync.
 */
public final class LibrarySyncReset implements Thunk {
    public final LifecycleStore store;
    public final AppPreferences preferences;

    public LibrarySyncReset(LifecycleStore store, AppPreferences preferences) {
        this.store = store;
        this.preferences = preferences;
    }

    @Override
    public Object invoke() {
        // The cache is cleared under the store's monitor, so code that synchronizes on the store
        // does not observe a half-cleared value.
        synchronized (store) {
            store.cached = null;
        }
        preferences.prefs.edit().remove("librarySyncedAtMs").apply();
        // The in-memory state is reset to 0 after the preference is removed, so observers and
        // storage agree.
        preferences.librarySyncedAt.updateState(null, 0L);
        return UnitValue.INSTANCE;
    }
}
