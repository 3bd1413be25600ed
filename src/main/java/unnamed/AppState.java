package unnamed;

/**
 * The app state as the app component builds it: the SessionHost of the running app. The
 * component hands in more collaborators than this state uses; the others are only accepted.
 */
public final class AppState extends SessionHost {

    public AppState(SignInController signInController, Object sessions, AppPreferences prefs, Object preferences,
                    Object dataCache, Object busApi, NotificationPermissionHelper shortcutStore, Object appShortcuts, SyncRunner syncRunner,
                    Object repository, DemoAccountLoader demoAccountLoader, Object sessionHolder,
                    SignOutCoordinator signOutCoordinator, Object syncToggle, Object reminderStore,
                    Object browserSessionManager, CourseChangesRepository demoDataStore) {
        super(prefs, demoAccountLoader.getLibraryStore(), signOutCoordinator, syncRunner, demoDataStore, shortcutStore);
    }
}
