package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Builds the bindings of the app component that came after the ones ServiceProvider builds,
 * chosen by index (200 and up).
 */
public final class ServiceBindings implements Provider2 {
    public final ServiceContainer container;
    public final int index;

    public ServiceBindings(ServiceContainer container, int index) {
        this.container = container;
        this.index = index;
    }

    @Override
    public Object get() {
        ServiceContainer c = this.container;
        Context context = c.contextHolder.context;
        switch (this.index) {
            case 200:
                return new ServerPushToken(context);
            case 201:
                return new InAppReviewHelper();
            case 202:
                return new DataMigration(context, (SignInCoordinator) c.signInCoordinatorProvider.get(),
                        (DatabaseHelper) c.databaseHelperProvider.get(), (AppPreferences) c.appPreferencesProvider.get());
            case 203:
                // The stored credentials, in the Keystore-encrypted preferences.
                return new DatabaseHelper((SharedPreferences) new KeystoreEncryptedPrefsFactory(context).invoke());
            case 204:
                return new NotificationChannels.ForApp(context, (AppPreferences) c.appPreferencesProvider.get());
            case 205:
                return new FcmBootstrap();
            case 206:
                return new WearBridge();
            case 207:
                return new MoodleColorStore(context, (org.landevia.app.tigerduck.data.cache.DataCache) c.dataCacheProvider.get(),
                        (DatabaseHelper) c.databaseHelperProvider.get());
            case 208:
                return new LibraryRetryBinder((org.landevia.app.tigerduck.shared.LibraryService) c.libraryServiceProvider.get());
            case 209:
                return new DebugClockController(context);
            case 210:
                return new UiLanguage();
            case 211:
                return new LiveActivityPreferences((MailStore) c.mailStoreProvider.get());
            case 212:
                return new PasswordRetryLimiter(context, (DatabaseHelper) c.databaseHelperProvider.get());
            case 213:
                return new RetryPasswordHolder((CourseStore) c.courseStoreProvider.get(),
                        (SignInController) c.signInControllerProvider.get());
            case 214:
                return new WhatsNewRepository(context);
            case 215:
                // The course-changes store is the demo data store (ServiceProvider case 45).
                return ((CourseChangesRepository) c.demoDataStoreProvider.get()).current();
            case 216:
                return new AnalyticsLogger((AppPreferences) c.appPreferencesProvider.get());
            case 217:
                return new SignOutPlans((SignOutCoordinator) c.signOutCoordinatorProvider.get());
            case 218:
                return new PushRegistration(context, (AuthSession2) c.authSessionProvider.get(),
                        (HttpClientWrapper) c.httpClientProvider.get(), (FcmBootstrap) c.fcmBootstrapProvider.get());
            case 219:
                return new AuthRepository((AlertStore) c.alertStoreProvider.get(), (EntryDispatcher) c.entryDispatcherProvider.get(),
                        (org.landevia.app.tigerduck.data.cache.DataCache) c.dataCacheProvider.get(),
                        (kotlinx.coroutines.CoroutineScope) c.ioScopeProvider.get());
            case 220:
            {
                // The portal is read with the SSO client's cookie session; a page that lands on the
                // SSO signs in again once (reLogin), and the links are kept per language and student.
                org.landevia.app.tigerduck.network.SsoLoginClient signIn =
                        (org.landevia.app.tigerduck.network.SsoLoginClient) c.ssoLoginClientProvider.get();
                SessionStore sessions = (SessionStore) c.sessionStoreProvider.get();
                return new org.landevia.app.tigerduck.network.PortalClient(
                        new PortalClientHelper(signIn.createClient().client.client, () -> sessions.signedInAt() > 0),
                        (url, studentId, password, continuation) -> signIn.reLogin(studentId, password, url, continuation),
                        (PortalLinksCache) c.portalLinksCacheProvider.get());
            }
            case 221:
                return new TransactionRunner();
            case 222:
                return new ErrorReporter();
            case 223:
                return new CourseDetailRepository((org.landevia.app.tigerduck.data.cache.DataCache) c.dataCacheProvider.get());
            case 224:
                return new ApplicationScope((kotlinx.coroutines.CoroutineScope) c.ioScopeProvider.get());
            case 225:
                return new DownloadRepository((SessionHolder3) c.sessionHolder3Provider.get(),
                        (org.landevia.app.tigerduck.network.SsoLoginClient) c.ssoLoginClientProvider.get(),
                        (org.landevia.app.tigerduck.data.cache.DataCache) c.dataCacheProvider.get(),
                        (DatabaseHelper) c.databaseHelperProvider.get());
            case 226:
                return new CalendarExporter((AcademicCalendarRepository) c.academicCalendarProvider.get());
            case 227:
                return new LockedFlag(false, false, () -> Boolean.FALSE);
            case 228:
                // The Moodle client is the school-session one (PortalApi, binding 41). Nothing in this
                // commit reads the repository's loading and refreshing states or receives its
                // submission reports (AssignmentSubmissionCacheHandle), so those get no source here:
                // empty flows, and reports and generations that go nowhere.
                return new AssignmentRepository((org.landevia.app.tigerduck.network.PortalApi) c.portalApiProvider.get(),
                        (AuthSession2) c.authSessionProvider.get(),
                        (kotlinx.coroutines.CoroutineScope) c.ioScopeProvider.get(),
                        kotlinx.coroutines.flow.FlowKt.emptyFlow(), kotlinx.coroutines.flow.FlowKt.emptyFlow(),
                        (cacheId, handle) -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
            case 229:
                // The course-changes store is the demo data store (ServiceProvider case 45), as for binding 215.
                return new AppClassroomDependencies((Preferences3) c.preferencesProvider.get(),
                        (SignInCoordinator) c.signInCoordinatorProvider.get(),
                        (CourseChangesRepository) c.demoDataStoreProvider.get(),
                        (AcademicCalendarRepository) c.academicCalendarProvider.get(),
                        (AppPreferences) c.appPreferencesProvider.get(),
                        (SignInController) c.signInControllerProvider.get());
            default:
                throw new AssertionError(this.index);
        }
    }
}
