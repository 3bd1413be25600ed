package unnamed;

import org.landevia.app.tigerduck.data.cache.DataCache;

/**
 * The app state as the app component builds it (binding 118): the CourseListState of the running
 * app, its arguments in the component's order. Whether the account is the demo one is the
 * "demo_mode" switch the library store keeps (the session holder the component hands in knows
 * no demo account).
 */
public final class AppState extends SessionHost {

    public AppState(SignInController signInController, SessionHolder3 sessions, AppPreferences prefs, Preferences3 preferences,
                    DataCache dataCache, BusApi busApi, NotificationPermissionHelper shortcutStore, AppShortcuts appShortcuts,
                    SyncRunner syncRunner, CourseRepository repository, DemoAccountLoader demoAccountLoader,
                    SessionHolder sessionHolder, SignOutCoordinator signOutCoordinator, SyncToggle syncToggle,
                    ReminderStore reminderStore, BrowserDataClearer browserSessionManager, CourseChangesRepository demoDataStore) {
        super(signInController, sessions, prefs, preferences, dataCache, busApi, shortcutStore, appShortcuts,
                repository, demoDataStore, demoAccountLoader,
                () -> demoAccountLoader.getLibraryStore().getPrefs().getBoolean("demo_mode", false), signOutCoordinator, syncRunner, reminderStore,
                browserSessionManager, syncToggle);
    }
}
