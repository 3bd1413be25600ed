package unnamed;

import org.landevia.app.tigerduck.data.cache.DataCache;

/** The app-wide settings state (CourseListState) under the name the activities hold it by. */
public class SessionHost extends CourseListState {
    public SessionHost(SignInController environment, SessionHolder3 sessionStore, AppPreferences prefs,
                       Preferences3 dbHelper, DataCache cache, BusApi cacheWarmer,
                       NotificationPermissionHelper notificationHelper, AppShortcuts tabModeHolder,
                       CourseRepository courseRepository, CourseChangesRepository changesRepository,
                       DemoAccountLoader demoLoader, AccountProvider accountProvider,
                       SignOutCoordinator signOutCoordinator, SyncRunner syncRunner, ReminderStore reminderStore,
                       BrowserDataClearer browserDataClearer, SyncToggle syncToggle) {
        super(environment, sessionStore, prefs, dbHelper, cache, cacheWarmer, notificationHelper, tabModeHolder,
                courseRepository, changesRepository, demoLoader, accountProvider, signOutCoordinator, syncRunner,
                reminderStore, browserDataClearer, syncToggle);
    }
}
