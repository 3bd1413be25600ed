package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * Container binding 135: coordinates the app's refreshes for the signed-in account, over the app
 * settings, the sign-in controller, the app state, the school web session and the app's IO scope.
 */
public final class RefreshCoordinator {
    public final AppPreferences prefs;
    public final SignInController signInController;
    public final AppState appState;
    public final SessionHolder sessionHolder;
    public final CoroutineScope ioScope;

    public RefreshCoordinator(AppPreferences prefs, SignInController signInController, AppState appState, SessionHolder sessionHolder, CoroutineScope ioScope) {
        this.prefs = prefs;
        this.signInController = signInController;
        this.appState = appState;
        this.sessionHolder = sessionHolder;
        this.ioScope = ioScope;
    }
}
