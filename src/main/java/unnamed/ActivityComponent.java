package unnamed;

import androidx.activity.ComponentActivity;

import kotlinx.coroutines.CoroutineScope;

import org.landevia.app.tigerduck.MainActivityHost;
import org.landevia.app.tigerduck.network.ApiClient;
import org.landevia.app.tigerduck.ui.screen.files.FileViewerActivity;
import org.landevia.app.tigerduck.widget.WidgetClassTableActivity;

/**
 * The component of one activity: it injects the activity's fields from the app component and
 * keeps the activity's saved-state extras (for its view models) until the activity is destroyed.
 */
public class ActivityComponent {
    public final ComponentActivity activity;
    /** The saved-state extras; the holders are cleared by the activity on destroy. */
    public ServiceHandle serviceHandle;
    public SavedStateHolder savedStateHolder;

    public ActivityComponent(ComponentActivity activity) {
        this.activity = activity;
    }

    /** The app's singleton component. */
    public final AppComponent app() {
        return (AppComponent) EntryPointLookup.fromContext(this.activity);
    }

    /** This activity's component: this object, which injects the activity. */
    public final Object getComponent() {
        return this;
    }

    public final Object generatedComponent() {
        return this;
    }

    /** Called once super.onCreate ran: keeps the extras the activity's view models are made with. */
    public void onActivityCreated() {
        Object extras = this.activity.getDefaultViewModelCreationExtras();
        this.serviceHandle = new ServiceHandle(extras);
        this.savedStateHolder = new SavedStateHolder(extras);
    }

    public final void inject(MainActivityHost host) {
        AppComponent c = app();
        host.appPreferences = (AppPreferences) c.appPreferencesProvider.get();
        host.appState = (SessionHost) c.appStateProvider.get();
        host.authService = (SignInController) c.signInControllerProvider.get();
        host.liveActivityManager = (ClassRefreshController) c.classRefreshControllerProvider.get();
        host.themeController = (AcademicCalendarRepository) c.academicCalendarProvider.get();
        host.updateChecker = (UiStateHolder) c.uiStateHolderProvider.get();
        // The app's one library-page presence tracker (binding 83; binding 94 is the inbox check).
        host.libraryPagePresence = (SubscriptionTracker) c.eventRelayProvider.get();
        host.shareLinkStore = (HeldSendStore) c.heldSendStoreProvider.get();
        host.widgetRefresher = (AccountManager) c.mailAccountManagerProvider.get();
        host.deepLinkRouter = (TodoSync) c.todoSyncProvider.get();
        host.notificationSettings = (InboxSyncer) c.mailRepositoryProvider.get();
        host.pinManager = (TlsPinManager) c.tlsPinManagerProvider.get();
        host.serverPushIntentToken = (ServerPushToken) c.serverPushTokenProvider.get();
        host.fcmBootstrap = (FcmBootstrap) c.fcmBootstrapProvider.get();
        host.inAppReview = (InAppReviewHelper) c.inAppReviewHelperProvider.get();
        // Nothing raises the review prompt's flag in this flavour.
        host.reviewPrompt = new LockedFlag(false, false, () -> Boolean.FALSE);
        host.analyticsTracker = (AuthSession2) c.authSessionProvider.get();
        host.notificationRouter = (CourseRepository) c.repositoryProvider.get();
        host.downloadManager = (CourseChangesRepository) c.demoDataStoreProvider.get();
        host.whatsNewRepository = (WhatsNewRepository) c.whatsNewRepositoryProvider.get();
        // The library account's sign-in (binding 137).
        host.sessionStore = (LibraryAccountManager) c.libraryAccountManagerProvider.get();
        host.firstTriggerPromptController = (ConfirmDialogState) c.confirmDialogStateProvider.get();
        host.networkChecker = (NetworkConnectivityChecker) c.deviceInfoProvider.get();
        host.appProcessing = (StateHolder7) c.appearanceStateProvider.get();
        // Not app-wide bindings: the container has none for these, so each activity gets its own.
        host.apiClient = new ApiClient((AuthSession2) c.authSessionProvider.get(), (HttpClientWrapper) c.httpClientProvider.get());
        host.serverPushPopupCoordinator = new PendingJobQueue((CoroutineScope) c.appScopeProvider.get(), c.getContext());
        host.heldShareLink = new SignInHolder(((SignInCoordinator) c.signInCoordinatorProvider.get()).schoolSeries);
    }

    public final void inject(FileViewerActivity activity) {
        activity.appState = (AppState) app().appStateProvider.get();
    }

    public final void inject(WidgetClassTableActivity activity) {
        AppComponent c = app();
        activity.appState = (SessionHost) c.appStateProvider.get();
        activity.navigation = (ImportedClassTableRepository) c.importedClassTableProvider.get();
        activity.widgetUpdater = (SyncRunner) c.syncRunnerProvider.get();
    }
}
