/*
 * Builds one object of the app's dependency graph, chosen by a numeric index, for a
 * ServiceContainer that holds one provider per dependency. get() splits the index by index / 100:
 * group 0 goes to createInstance(), which covers indices 0 to 99, and group 1 is handled by
 * get()'s own switch. Each case asks the container's provider fields for its collaborators, either
 * at once with get() or wrapped in LazyValue so they are resolved later, and then returns a new
 * object, a shared INSTANCE, or a field of an object another provider built. The container is the
 * only shared state; this object keeps nothing but the container and the index. An index with no
 * case ends in an AssertionError that carries the index.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLSocketFactory;

import org.landevia.app.tigerduck.data.cache.DataCache;
import org.landevia.app.tigerduck.emptyclassroom.EmptyClassroomRepository;
import org.landevia.app.tigerduck.mail.MailRepository;
import org.landevia.app.tigerduck.network.NetworkClient;
import org.landevia.app.tigerduck.network.PortalApi;
import org.landevia.app.tigerduck.network.PortalLinksClient;
import org.landevia.app.tigerduck.network.SsoLoginClient;
import org.landevia.app.tigerduck.shared.LibraryService;
import org.landevia.app.tigerduck.shared.tls.PinnedHttpKt;
import org.landevia.app.tigerduck.shared.tls.PinnedTls;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineScopeKt;
import com.google.gson.Gson;
import com.google.common.collect.ImmutableSet;
import okhttp3.CookieJar;
import androidx.glance.appwidget.GlanceAppWidgetManager;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds one dependency of the {@link ServiceContainer}, chosen by its index.
 */
public final class ServiceProvider implements Provider2 {
    /**
     * The container whose provider fields the cases read their collaborators from. Case 0 and the
     * other ServiceFactory cases pass this provider on instead, so the factory reaches the same
     * container through it.
     */
    public final ServiceContainer container;
    /**
     * Kept as a short, so the int handed to the constructor is narrowed. For example, 150 stays
     * 150, but 70000 becomes 4464 (70000 − 65536), and get() then computes group 44 and throws
     * AssertionError.
     */
    public final short index;

    /**
     * Nothing is checked here. An index with no case is rejected only when get() or
     * createInstance() runs. A null container is accepted too; the first case that reads a
     * provider from it would fail with NullPointerException.
     */
    public ServiceProvider(ServiceContainer container, int index) {
        this.container = container;
        this.index = (short) index;
    }

    /**
     * Runs for indices 0 to 99 when get() finds group 0. Because Java integer division truncates
     * toward zero, negative indices from −1 to −99 also give group 0 (−5 / 100 is 0) and reach
     * this method, where they fall to the default branch. Whatever a case, or a provider it calls,
     * throws is caught at the end and thrown again unchanged.
     */
    public final Object createInstance() {
        try {
            ServiceContainer container = this.container;
            short index = this.index;
            switch (index) {
                case 0:
                    // Cases 0, 92, 93 and 95 all return a ServiceFactory built over this same
                    // provider, not over a copy. They differ only in the byte tag passed as the
                    // second argument.
                    return new ServiceFactory(this, (byte) 0);
                case 1:
                    {
                        // This case and case 3 take the context through
                        // ContextModule.context(contextHolder), while most other cases read
                        // contextHolder.context directly.
                        Context context = ContextModule.context(container.contextHolder);
                        // Each get() result is cast to the type the case expects. If a provider
                        // returns another type, the cast throws ClassCastException, and the catch
                        // at the end of the method rethrows it as it is.
                        SessionHolder3 sessions = (SessionHolder3) container.sessionHolder3Provider.get();
                        SsoLoginClient ssoLoginClient = (SsoLoginClient) container.ssoLoginClientProvider.get();
                        // Only the credentials field of the Preferences3 is passed on. Cases 52,
                        // 62, 75 and 76 take the same field in the same way, while cases such as
                        // 13's users receive the whole Preferences3.
                        DatabaseHelper preferences = ((Preferences3) container.preferencesProvider.get()).credentials;
                        CourseRepository repository = (CourseRepository) container.repositoryProvider.get();
                        NotificationSyncManager notificationSyncManager = (NotificationSyncManager) container.notificationSyncManagerProvider.get();
                        AuthSession2 authSession = (AuthSession2) container.authSessionProvider.get();
                        PortalApi portalApi = (PortalApi) container.portalApiProvider.get();
                        CourseStore courseStore = (CourseStore) container.courseStoreProvider.get();
                        ImportedClassTableRepository importedClassTable = (ImportedClassTableRepository) container.importedClassTableProvider.get();
                        CoroutineScope ioScope = (CoroutineScope) container.ioScopeProvider.get();
                        DemoAccountLoader demoAccountLoader = (DemoAccountLoader) container.demoAccountLoaderProvider.get();
                        SignInCoordinator signInCoordinator = (SignInCoordinator) container.signInCoordinatorProvider.get();
                        // Passed wrapped in LazyValue instead of an instance from get(). The
                        // SignOutCoordinator built by case 52 itself asks signInControllerProvider
                        // for a SignInController, so this controller does not need the coordinator
                        // to exist while it is being made.
                        LazyValue signOutCoordinator = LazyValue.of(container.signOutCoordinatorProvider);
                        // The constructor gets thirteen instances fetched above and one lazy
                        // wrapper, in this order; a change in the constructor's parameter order
                        // must be mirrored here.
                        return new SignInController(context, sessions, ssoLoginClient, preferences, repository, notificationSyncManager, authSession, portalApi, courseStore, importedClassTable, ioScope, demoAccountLoader, signInCoordinator, signOutCoordinator);
                    }
                case 2:
                    {
                        AppPreferences prefs = (AppPreferences) container.appPreferencesProvider.get();
                        DemoModeInterceptor demoModeInterceptor = (DemoModeInterceptor) container.demoModeInterceptorProvider.get();
                        PinnedTls pinnedTls = (PinnedTls) container.pinnedTlsProvider.get();
                        // Instead of building its own SignOutManager, SessionHolder3 receives the
                        // schoolSeries field of the coordinator. It therefore shares that object
                        // with cases 115 and 140, which read the same field. Case 62 reads the
                        // coordinator's mailSeries instead.
                        SignOutManager sessionHolder = ((SignInCoordinator) container.signInCoordinatorProvider.get()).schoolSeries;
                        // The SessionStore comes from sessionStoreProvider, the same provider that
                        // case 8 wraps in a SessionHolder and that case 11 hands to the SSO login
                        // client.
                        return new SessionHolder3(prefs, demoModeInterceptor, pinnedTls, sessionHolder, (SessionStore) container.sessionStoreProvider.get());
                    }
                case 3:
                    {
                        Object companion = AppPreferences.Companion;
                        Context context = ContextModule.context(container.contextHolder);
                        // AppPreferences needs only the context. Most cases in both switches fetch
                        // it back through appPreferencesProvider.
                        return new AppPreferences(context);
                    }
                case 4:
                    {
                        LibraryPrefs libraryPrefs = (LibraryPrefs) container.libraryPrefsProvider.get();
                        // The DemoModeInterceptor built here over LibraryPrefs (case 5) is added
                        // to the HTTP clients of cases 17, 141 and 156 and to the interceptor list
                        // of case 76.
                        return new DemoModeInterceptor(libraryPrefs);
                    }
                case 5:
                    {
                        Context context = container.contextHolder.context;
                        // LibraryPrefs needs only the context; case 4 and case 43 read it through
                        // libraryPrefsProvider.
                        return new LibraryPrefs(context);
                    }
                case 6:
                    {
                        TlsPinManager pinManager = (TlsPinManager) container.tlsPinManagerProvider.get();
                        // forPlatform receives the pin manager's platform field, a callback bound
                        // to TlsPinManager.onMismatch(PinMismatch), and the same pin manager as
                        // its last argument. The leading 1 matches the single parameter in the
                        // callback's method descriptor.
                        PinnedTls pinnedTls = PinnedTls.Companion.forPlatform(pinManager.platform,
                                new PinMismatchReference(1, pinManager, TlsPinManager.class, "onMismatch",
                                "onMismatch(Lorg/landevia/app/tigerduck/shared/tls/PinMismatch;)V", 0, (byte) 22), pinManager);
                        // The result goes through Intrinsics.checkNotNull before it is returned.
                        // Every pinned user here reads this object through pinnedTlsProvider
                        // (indices 2, 17, 63, 76, 99, 108, 128, 141, 156).
                        Intrinsics.checkNotNull(pinnedTls);
                        return pinnedTls;
                    }
                case 7:
                    {
                        Context context = container.contextHolder.context;
                        // TlsPinManager needs only the context. Case 6 reads its platform field
                        // and binds its onMismatch method.
                        return new TlsPinManager(context);
                    }
                case 8:
                    {
                        LibraryPrefs libraryPrefs = (LibraryPrefs) container.libraryPrefsProvider.get();
                        CoroutineScope ioScope = (CoroutineScope) container.ioScopeProvider.get();
                        Context context = container.contextHolder.context;
                        // This V3TokenStore is a new object made for this coordinator alone. Case
                        // 18 makes a separate V3TokenStore of its own from the same context.
                        V3TokenStore protoLikeHolder = new V3TokenStore(context);
                        SettingsStore settingsStore = (SettingsStore) container.settingsStoreProvider.get();
                        // The SessionHolder wrapped around the provider's SessionStore is created
                        // inside this case, so the coordinator owns it. Case 18 reads it back
                        // through signInCoordinator.sessionHolder.
                        return new SignInCoordinator(ioScope, protoLikeHolder, new SessionHolder((SessionStore) container.sessionStoreProvider.get()), null);
                    }
                case 9:
                    {
                        // The scope's context is put together from the CommonUtils.supervisorJob()
                        // job, Dispatchers.IO and the application scope's exception handler
                        // (ApplicationExceptionHandler kind 0, keyed as every coroutine exception
                        // handler). This is where the object behind ioScopeProvider is built.
                        CoroutineContext coroutineContext = SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO());
                        ApplicationExceptionHandler handler = new ApplicationExceptionHandler(CoroutineExceptionHandler.Key, 0);
                        // CoroutineScope(context) adds a Job only when the context has none. Here
                        // the SupervisorJob is already present, so one child coroutine failing
                        // does not cancel the scope or its other children. Failures that reach the
                        // top of a launched coroutine go to the handler.
                        return CoroutineScopeKt.CoroutineScope(coroutineContext.plus(handler));
                    }
                case 10:
                    {
                        Context context = container.contextHolder.context;
                        // SettingsStore needs only the context. The mail cases 62, 69, 94 and 96
                        // and the coordinator case 8 fetch it through settingsStoreProvider.
                        return new SettingsStore(context);
                    }
                case 11:
                    {
                        SessionStore sessions = (SessionStore) container.sessionStoreProvider.get();
                        // The local named courseStore holds whatever courseStoreProvider returns,
                        // cast to PasswordRetryLimiter, the type case 12 constructs.
                        PasswordRetryLimiter courseStore = (PasswordRetryLimiter) container.courseStoreProvider.get();
                        // The SSO login client gets the shared SessionStore and the retry limiter.
                        // Cases 1, 41, 53, 56, 140, 146 and 149 reach it through
                        // ssoLoginClientProvider.
                        return new SsoLoginClient(sessions, courseStore);
                    }
                case 12:
                    {
                        Context context = container.contextHolder.context;
                        Preferences3 preferences = (Preferences3) container.preferencesProvider.get();
                        // The limiter gets the context and only the credentials field of the
                        // Preferences3, not the whole object.
                        return new PasswordRetryLimiter(context, preferences.credentials);
                    }
                case 13:
                    {
                        Context context = container.contextHolder.context;
                        SignInCoordinator signInCoordinator = (SignInCoordinator) container.signInCoordinatorProvider.get();
                        // Preferences3 takes the SignInCoordinator, so building one through this
                        // case first needs the coordinator from case 8. Many cases here read
                        // preferencesProvider.
                        return new Preferences3(context, signInCoordinator);
                    }
                case 14:
                    {
                        Context context = container.contextHolder.context;
                        LoginManager loginManager = (LoginManager) container.loginManagerProvider.get();
                        AccountApiRepository deleteDeviceSource = (AccountApiRepository) container.deleteDeviceSourceProvider.get();
                        AuthSession2 authSession = (AuthSession2) container.authSessionProvider.get();
                        AppPreferences prefs = (AppPreferences) container.appPreferencesProvider.get();
                        LocaleStore localeStore = (LocaleStore) container.localeStoreProvider.get();
                        CoroutineScope ioScope = (CoroutineScope) container.ioScopeProvider.get();
                        DepartingUnregister departingUnregister = (DepartingUnregister) container.departingUnregisterProvider.get();
                        // CourseRepository gets eight collaborators, including the
                        // DepartingUnregister from case 37 and the LocaleStore from case 36.
                        return new CourseRepository(context, loginManager, deleteDeviceSource, authSession, prefs, localeStore, ioScope, departingUnregister);
                    }
                case 15:
                    {
                        Object companion = LoginManager.Companion;
                        AppPreferences prefs = (AppPreferences) container.appPreferencesProvider.get();
                        Context context = container.contextHolder.context;
                        Preferences3 preferences = (Preferences3) container.preferencesProvider.get();
                        // The argument order is AppPreferences, then context, then Preferences3,
                        // unlike most cases, which pass the context first.
                        return new LoginManager(prefs, context, preferences);
                    }
                case 16:
                    {
                        HttpClientWrapper http = (HttpClientWrapper) container.httpClientProvider.get();
                        AppPreferences prefs = (AppPreferences) container.appPreferencesProvider.get();
                        AuthSession2 authSession = (AuthSession2) container.authSessionProvider.get();
                        CourseStore2 courseStore = (CourseStore2) container.courseStore2Provider.get();
                        // Both collaborators are passed lazily. EntryDispatcher (case 29) gathers
                        // the course syncers of cases 22 and 30 to 35, and each of those takes an
                        // AccountApiRepository, so fetching them here with get() would make this
                        // object and those syncers need each other while being built.
                        LazyValue calendarSyncBridge = LazyValue.of(container.calendarSyncBridgeProvider);
                        LazyValue entryDispatcher = LazyValue.of(container.entryDispatcherProvider);
                        // This object is what the other cases call deleteDeviceSource. Cases 14,
                        // 22, 30 to 35, 37, 84, 85 and 87 fetch it through
                        // deleteDeviceSourceProvider.
                        return new AccountApiRepository(http, prefs, authSession, courseStore, calendarSyncBridge, entryDispatcher);
                    }
                case 17:
                    {
                        AppPreferences prefs = (AppPreferences) container.appPreferencesProvider.get();
                        DemoModeInterceptor demoModeInterceptor = (DemoModeInterceptor) container.demoModeInterceptorProvider.get();
                        PinnedTls pinnedTls = (PinnedTls) container.pinnedTlsProvider.get();
                        // Starts from a fresh builder that PinnedHttpKt derives from the
                        // PinnedTls, so the connections this client makes are set up with that
                        // pinning object.
                        ClientBuilder builder = PinnedHttpKt.pinnedClientBuilder(pinnedTls);
                        builder.connectTimeout(10L);
                        builder.readTimeout(20L);
                        // The write timeout is set as a field holding the milliseconds
                        // ClientUtil.durationMillis gives for 15 seconds, while the connect and
                        // read timeouts above go through builder methods that take only a number.
                        builder.writeTimeout = ClientUtil.durationMillis(15L, TimeUnit.SECONDS);
                        ArrayList interceptors = builder.interceptors;
                        // The interceptors are added in this order: the demo-mode interceptor
                        // first, then a RetiredVersionWatch built over the app preferences.
                        interceptors.add(demoModeInterceptor);
                        interceptors.add(new RetiredVersionWatch(prefs));
                        // This wrapper is the shared HTTP client that httpClientProvider hands to
                        // cases 16, 18, 24, 39, 45, 47, 88, 113, 119, 126, 142 and 161.
                        return new HttpClientWrapper(builder);
                    }
                case 18:
                    {
                        Context context = container.contextHolder.context;
                        Preferences3 preferences = (Preferences3) container.preferencesProvider.get();
                        HttpClientWrapper http = (HttpClientWrapper) container.httpClientProvider.get();
                        LoginManager loginManager = (LoginManager) container.loginManagerProvider.get();
                        AppPreferences prefs = (AppPreferences) container.appPreferencesProvider.get();
                        ContextStore contextStore = (ContextStore) container.contextStoreProvider.get();
                        SignInCoordinator signInCoordinator = (SignInCoordinator) container.signInCoordinatorProvider.get();
                        // passwordStore opens the same token preferences file as SignInCoordinator's
                        // marker store (case 8), so both see one token pair. sessionHolder below is
                        // the field read off SignInCoordinator.
                        V3TokenStore passwordStore = new V3TokenStore(context);
                        // The client device id is read once, at construction: made on first use
                        // and kept beside the token pair, so it stays the same across sign-ins.
                        String clientDeviceId = ClientDeviceId.of(passwordStore);
                        SessionHolder sessionHolder = signInCoordinator.sessionHolder;
                        // The host action schedules the departing device's unregister.
                        StartupTask contextSupplier = new StartupTask(context, (byte) 12);
                        // AuthSession2 is ApiClientProvider under its callers' name, built with its arguments.
                        return new AuthSession2(passwordStore, http.client, prefs, clientDeviceId, contextStore, signInCoordinator, contextSupplier);
                    }
                case 19:
                    {
                        Preferences3 preferences = (Preferences3) container.preferencesProvider.get();
                        // Only the context reaches ContextStore. Cases 18 and 37 fetch it through
                        // contextStoreProvider.
                        return new ContextStore(container.contextHolder.context);
                    }
                case 20:
                    {
                        Object companion = CourseStore2.Companion;
                        Context context = container.contextHolder.context;
                        CourseSchema courseSchema = CourseSchema.INSTANCE;
                        BulletinSchema bulletinSchema = BulletinSchema.INSTANCE;
                        // The database is assembled inside out: a ContextSupplier over the
                        // context, a DriverHolder over that supplier, then a DatabaseFactory over
                        // the holder. Each is new to this call.
                        ContextSupplier contextSupplier = new ContextSupplier(context, (byte) 6);
                        DriverHolder driverHolder = new DriverHolder(contextSupplier);
                        DatabaseFactory databaseFactory = new DatabaseFactory(driverHolder, (byte) 11);
                        // CourseStore2 combines the two schema singletons with the factory built
                        // above.
                        return new CourseStore2(courseSchema, bulletinSchema, databaseFactory);
                    }
                case 21:
                    {
                        LazyValue calendarRepository = LazyValue.of(container.calendarRepositoryProvider);
                        LazyValue entryDispatcher = LazyValue.of(container.entryDispatcherProvider);
                        // Both arguments are lazy, and the entry dispatcher comes first, ahead of
                        // the calendar repository, in the constructor's order.
                        return new CourseSyncer(entryDispatcher, calendarRepository);
                    }
                case 22:
                    {
                        DataCache dataCache = (DataCache) container.dataCacheProvider.get();
                        AccountApiRepository deleteDeviceSource = (AccountApiRepository) container.deleteDeviceSourceProvider.get();
                        AppPreferences prefs = (AppPreferences) container.appPreferencesProvider.get();
                        CourseCache courseCache = (CourseCache) container.courseCacheProvider.get();
                        CourseStore2 courseStore = (CourseStore2) container.courseStore2Provider.get();
                        CacheHolder2 cacheHolder = (CacheHolder2) container.cacheHolderProvider.get();
                        CoroutineScope ioScope = (CoroutineScope) container.ioScopeProvider.get();
                        SyncCallback eventFlowHolder = (SyncCallback) container.eventFlowHolderProvider.get();
                        SemesterCatalog semesterCatalog = (SemesterCatalog) container.semesterCatalogProvider.get();
                        // The I/O scope, event holder and caches passed here are the same
                        // providers that cases 30 to 35 use, so these syncers work against the
                        // same stores.
                        return new CourseOverrideSyncer(dataCache, deleteDeviceSource, prefs, courseCache, courseStore, cacheHolder, ioScope, eventFlowHolder, semesterCatalog);
                    }
                case 23:
                    {
                        Context context = container.contextHolder.context;
                        AcademicCalendarRepository academicCalendar = (AcademicCalendarRepository) container.academicCalendarProvider.get();
                        // DataCache gets the app's cache directory, a user_data directory under
                        // the files directory, and a new Gson. Files in the cache directory may be
                        // removed by the system, whereas the files directory stays until the app
                        // clears it or is uninstalled.
                        return new DataCache(context.getCacheDir(), new File(context.getFilesDir(), "user_data"), new Gson());
                    }
                case 24:
                    {
                        Context context = container.contextHolder.context;
                        HttpClientWrapper http = (HttpClientWrapper) container.httpClientProvider.get();
                        AppPreferences prefs = (AppPreferences) container.appPreferencesProvider.get();
                        // AcademicCalendarRepository uses the shared HTTP client from case 17 and
                        // the app preferences.
                        return new AcademicCalendarRepository(context, http, prefs);
                    }
                case 25:
                    {
                        AppPreferences prefs = (AppPreferences) container.appPreferencesProvider.get();
                        // CourseCache needs only the app preferences. The course syncers and case
                        // 87 fetch it through courseCacheProvider.
                        return new CourseCache(prefs);
                    }
                case 26:
                    // CacheHolder2 takes no arguments. Cases 22, 30, 31, 32, 34, 35 and 87 fetch
                    // it through cacheHolderProvider.
                    return new CacheHolder2();
                case 27:
                    {
                        Context context = container.contextHolder.context;
                        // The I/O context comes from the static ContextModule.ioContext(), not
                        // from a container provider; cases 42, 48, 91 and 156 take it the same
                        // way.
                        IoContext ioContext = ContextModule.ioContext();
                        return new SyncCallback(context, ioContext);
                    }
                case 28:
                    {
                        Object companion = SemesterCatalog.Companion;
                        SessionHolder3 sessions = (SessionHolder3) container.sessionHolder3Provider.get();
                        AppPreferences prefs = (AppPreferences) container.appPreferencesProvider.get();
                        Preferences3 preferences = (Preferences3) container.preferencesProvider.get();
                        // SemesterCatalog takes the SessionHolder3 from case 2 and both preference
                        // objects.
                        return new SemesterCatalog(sessions, prefs, preferences);
                    }
                case 29:
                    {
                        CourseAddSyncer addSyncer = (CourseAddSyncer) container.courseAddSyncerProvider.get();
                        CourseDeleteSync deleteSync = (CourseDeleteSync) container.courseDeleteSyncProvider.get();
                        CourseSyncRepository2 courseSyncRepository = (CourseSyncRepository2) container.courseSyncRepositoryProvider.get();
                        // The third syncer is not fetched from a provider but taken from the
                        // CourseSyncRepository2 through getSyncRepository().
                        CourseIgnoreSync renameSyncer = courseSyncRepository.getSyncRepository();
                        CourseOverrideSyncer calendarRepository = (CourseOverrideSyncer) container.calendarRepositoryProvider.get();
                        HolidayOverrideSync holidayOverrideSync = (HolidayOverrideSync) container.holidayOverrideSyncProvider.get();
                        UnsentMarkSyncer unsentMarkSyncer = (UnsentMarkSyncer) container.unsentMarkSyncerProvider.get();
                        // Guava's ImmutableSet.of for six elements plus a varargs array adds
                        // nothing for the empty array, so the set holds at most six syncers in
                        // this order. Elements equal to one another would be kept once, and a null
                        // element would throw NullPointerException.
                        Set syncers = ImmutableSet.of(addSyncer, deleteSync, renameSyncer, calendarRepository, holidayOverrideSync, unsentMarkSyncer, new AccountRepository[0]);
                        // EntryDispatcher receives the set of syncers built above.
                        return new EntryDispatcher(syncers);
                    }
                case 30:
                    {
                        DataCache dataCache = (DataCache) container.dataCacheProvider.get();
                        AccountApiRepository deleteDeviceSource = (AccountApiRepository) container.deleteDeviceSourceProvider.get();
                        CourseCache courseCache = (CourseCache) container.courseCacheProvider.get();
                        CacheHolder2 cacheHolder = (CacheHolder2) container.cacheHolderProvider.get();
                        CoroutineScope ioScope = (CoroutineScope) container.ioScopeProvider.get();
                        SyncCallback eventFlowHolder = (SyncCallback) container.eventFlowHolderProvider.get();
                        // CourseAddSyncer is fetched by cases 29, 31, 84 and 87, and case 31's
                        // CourseDeleteSync takes one of its own.
                        return new CourseAddSyncer(dataCache, deleteDeviceSource, courseCache, cacheHolder, ioScope, eventFlowHolder);
                    }
                case 31:
                    {
                        DataCache dataCache = (DataCache) container.dataCacheProvider.get();
                        CourseAddSyncer addSyncer = (CourseAddSyncer) container.courseAddSyncerProvider.get();
                        AccountApiRepository deleteDeviceSource = (AccountApiRepository) container.deleteDeviceSourceProvider.get();
                        CourseStore2 courseStore = (CourseStore2) container.courseStore2Provider.get();
                        CourseCache courseCache = (CourseCache) container.courseCacheProvider.get();
                        CacheHolder2 cacheHolder = (CacheHolder2) container.cacheHolderProvider.get();
                        CoroutineScope ioScope = (CoroutineScope) container.ioScopeProvider.get();
                        // The delete syncer takes the add syncer as its second argument, so asking
                        // for a CourseDeleteSync through this case also builds or fetches a
                        // CourseAddSyncer.
                        return new CourseDeleteSync(dataCache, addSyncer, deleteDeviceSource, courseStore, courseCache, cacheHolder, ioScope);
                    }
                case 32:
                    {
                        DataCache dataCache = (DataCache) container.dataCacheProvider.get();
                        AccountApiRepository deleteDeviceSource = (AccountApiRepository) container.deleteDeviceSourceProvider.get();
                        AppPreferences prefs = (AppPreferences) container.appPreferencesProvider.get();
                        ClassroomStore classroomStore = (ClassroomStore) container.classroomStoreProvider.get();
                        CourseCache courseCache = (CourseCache) container.courseCacheProvider.get();
                        CourseStore2 courseStore = (CourseStore2) container.courseStore2Provider.get();
                        CacheHolder2 cacheHolder = (CacheHolder2) container.cacheHolderProvider.get();
                        CoroutineScope ioScope = (CoroutineScope) container.ioScopeProvider.get();
                        SyncCallback eventFlowHolder = (SyncCallback) container.eventFlowHolderProvider.get();
                        // CourseSyncRepository2 is the one object among the course syncers that
                        // also takes the ClassroomStore from case 33.
                        return new CourseSyncRepository2(dataCache, deleteDeviceSource, prefs, classroomStore, courseCache, courseStore, cacheHolder, ioScope, eventFlowHolder);
                    }
                case 33:
                    {
                        Context context = container.contextHolder.context;
                        // ClassroomStore needs only the context.
                        return new ClassroomStore(context);
                    }
                case 34:
                    {
                        AppPreferences prefs = (AppPreferences) container.appPreferencesProvider.get();
                        AccountApiRepository deleteDeviceSource = (AccountApiRepository) container.deleteDeviceSourceProvider.get();
                        CourseCache courseCache = (CourseCache) container.courseCacheProvider.get();
                        CourseStore2 courseStore = (CourseStore2) container.courseStore2Provider.get();
                        CacheHolder2 cacheHolder = (CacheHolder2) container.cacheHolderProvider.get();
                        CoroutineScope ioScope = (CoroutineScope) container.ioScopeProvider.get();
                        SyncCallback eventFlowHolder = (SyncCallback) container.eventFlowHolderProvider.get();
                        AcademicCalendarRepository academicCalendar = (AcademicCalendarRepository) container.academicCalendarProvider.get();
                        // HolidayOverrideSync is the one course syncer here that takes the
                        // academic calendar, and it takes no DataCache.
                        return new HolidayOverrideSync(prefs, deleteDeviceSource, courseCache, courseStore, cacheHolder, ioScope, eventFlowHolder, academicCalendar);
                    }
                case 35:
                    {
                        DataCache dataCache = (DataCache) container.dataCacheProvider.get();
                        AccountApiRepository deleteDeviceSource = (AccountApiRepository) container.deleteDeviceSourceProvider.get();
                        AppPreferences prefs = (AppPreferences) container.appPreferencesProvider.get();
                        CourseCache courseCache = (CourseCache) container.courseCacheProvider.get();
                        CourseStore2 courseStore = (CourseStore2) container.courseStore2Provider.get();
                        CacheHolder2 cacheHolder = (CacheHolder2) container.cacheHolderProvider.get();
                        CoroutineScope ioScope = (CoroutineScope) container.ioScopeProvider.get();
                        SyncCallback eventFlowHolder = (SyncCallback) container.eventFlowHolderProvider.get();
                        // UnsentMarkSyncer takes the same eight kinds of collaborator as case 22,
                        // minus the ClassroomStore-free SemesterCatalog, in this order.
                        return new UnsentMarkSyncer(dataCache, deleteDeviceSource, prefs, courseCache, courseStore, cacheHolder, ioScope, eventFlowHolder);
                    }
                case 36:
                    {
                        AppPreferences prefs = (AppPreferences) container.appPreferencesProvider.get();
                        // LocaleStore is built only from the app preferences.
                        return new LocaleStore(prefs);
                    }
                case 37:
                    {
                        ContextStore contextStore = (ContextStore) container.contextStoreProvider.get();
                        AccountApiRepository deleteDeviceSource = (AccountApiRepository) container.deleteDeviceSourceProvider.get();
                        AuthSession2 authSession = (AuthSession2) container.authSessionProvider.get();
                        AppPreferences prefs = (AppPreferences) container.appPreferencesProvider.get();
                        // DepartingUnregister takes the ContextStore, the AccountApiRepository,
                        // the AuthSession2 and the app preferences. Case 14 hands it to
                        // CourseRepository.
                        return new DepartingUnregister(contextStore, deleteDeviceSource, authSession, prefs);
                    }
                case 38:
                    {
                        AppContextProvider sessionRepository = (AppContextProvider) container.sessionRepositoryProvider.get();
                        MailStore mailStore = (MailStore) container.mailStoreProvider.get();
                        AppPreferences prefs = (AppPreferences) container.appPreferencesProvider.get();
                        AuthSession2 authSession = (AuthSession2) container.authSessionProvider.get();
                        Preferences3 preferences = (Preferences3) container.preferencesProvider.get();
                        ClassroomStore classroomStore = (ClassroomStore) container.classroomStoreProvider.get();
                        DataCache dataCache = (DataCache) container.dataCacheProvider.get();
                        CoroutineScope ioScope = (CoroutineScope) container.ioScopeProvider.get();
                        // NotificationSyncManager gathers the session repository from case 39, the
                        // MailStore from case 40 and six other shared objects.
                        return new NotificationSyncManager(sessionRepository, mailStore, prefs, authSession, preferences, classroomStore, dataCache, ioScope);
                    }
                case 39:
                    {
                        HttpClientWrapper http = (HttpClientWrapper) container.httpClientProvider.get();
                        AppPreferences prefs = (AppPreferences) container.appPreferencesProvider.get();
                        AuthSession2 authSession = (AuthSession2) container.authSessionProvider.get();
                        // AppContextProvider takes preferences, auth session and HTTP client in
                        // the same order as AlertStore (case 88), CampusApi (case 113) and
                        // CampusDirectoryApi (case 142).
                        return new AppContextProvider(prefs, authSession, http);
                    }
                case 40:
                    {
                        Context context = container.contextHolder.context;
                        // MailStore needs only the context.
                        return new MailStore(context);
                    }
                case 41:
                    {
                        Object companion = PortalApi.Companion;
                        SessionHolder3 sessions = (SessionHolder3) container.sessionHolder3Provider.get();
                        Preferences3 preferences = (Preferences3) container.preferencesProvider.get();
                        CoroutineScope ioScope = (CoroutineScope) container.ioScopeProvider.get();
                        CourseStore courseStore = (CourseStore) container.courseStoreProvider.get();
                        SsoLoginClient sso = (SsoLoginClient) container.ssoLoginClientProvider.get();
                        // PortalApi takes the SessionHolder3, both preference objects reached
                        // through Preferences3, the I/O scope, the course store and the SSO
                        // client.
                        return new PortalApi(sessions, preferences, ioScope, courseStore, sso);
                    }
                case 42:
                    {
                        Context context = container.contextHolder.context;
                        Preferences3 preferences = (Preferences3) container.preferencesProvider.get();
                        IoContext ioContext = ContextModule.ioContext();
                        // ImportedClassTableRepository is built from the context, Preferences3 and
                        // the static I/O context.
                        return new ImportedClassTableRepository(context, preferences, ioContext);
                    }
                case 43:
                    {
                        Context context = container.contextHolder.context;
                        LibraryPrefs libraryPrefs = (LibraryPrefs) container.libraryPrefsProvider.get();
                        DataCache dataCache = (DataCache) container.dataCacheProvider.get();
                        BulletinStore bulletinStore = (BulletinStore) container.bulletinStoreProvider.get();
                        AppPreferences prefs = (AppPreferences) container.appPreferencesProvider.get();
                        ImportedClassTableRepository importedClassTable = (ImportedClassTableRepository) container.importedClassTableProvider.get();
                        SignInCoordinator signInCoordinator = (SignInCoordinator) container.signInCoordinatorProvider.get();
                        // The demo data store and the club directory cache are passed lazily,
                        // while the other nine collaborators are fetched at once.
                        LazyValue demoDataStore = LazyValue.of(container.demoDataStoreProvider);
                        LazyValue clubDirectoryCache = LazyValue.of(container.clubDirectoryCacheProvider);
                        ThreeCaches threeCaches = (ThreeCaches) container.threeCachesProvider.get();
                        PortalLinksCache portalLinksCache = (PortalLinksCache) container.portalLinksCacheProvider.get();
                        // DemoAccountLoader takes eleven collaborators. Cases 1, 52, 75, 118 and
                        // 151 fetch it through demoAccountLoaderProvider.
                        return new DemoAccountLoader(context, libraryPrefs, dataCache, bulletinStore, prefs, importedClassTable, signInCoordinator, demoDataStore, clubDirectoryCache, threeCaches, portalLinksCache);
                    }
                case 44:
                    {
                        Context context = container.contextHolder.context;
                        // BulletinStore needs only the context.
                        return new BulletinStore(context);
                    }
                case 45:
                    {
                        Context context = container.contextHolder.context;
                        HttpClientWrapper http = (HttpClientWrapper) container.httpClientProvider.get();
                        AppPreferences prefs = (AppPreferences) container.appPreferencesProvider.get();
                        // The object built here is the one other cases fetch as
                        // demoDataStoreProvider and cast to CourseChangesRepository, as cases 59,
                        // 60, 79, 81 and 118 do.
                        return new CourseChangesRepository(context, http, prefs);
                    }
                case 46:
                    {
                        Object companion = ClubDirectoryCache.Companion;
                        Context context = container.contextHolder.context;
                        ClubDirectorySource clubApi = (ClubDirectorySource) container.clubApiProvider.get();
                        AppPreferences prefs = (AppPreferences) container.appPreferencesProvider.get();
                        LocaleStore localeStore = (LocaleStore) container.localeStoreProvider.get();
                        CoroutineScope ioScope = (CoroutineScope) container.ioScopeProvider.get();
                        // ClubDirectoryCache takes the club API from case 47, the locale store
                        // from case 36 and the I/O scope.
                        return new ClubDirectoryCache(context, clubApi, prefs, localeStore, ioScope);
                    }
                case 47:
                    {
                        Object companion = ClubDirectorySource.Companion;
                        HttpClientWrapper http = (HttpClientWrapper) container.httpClientProvider.get();
                        // ClubDirectorySource needs only the shared HTTP client.
                        return new ClubDirectorySource(http);
                    }
                case 48:
                    {
                        LazyValue clubFeedStore = LazyValue.of(container.clubFeedStoreProvider);
                        LazyValue clubSubscriptions = LazyValue.of(container.clubSubscriptionsProvider);
                        LazyValue clubDirectoryCache = LazyValue.of(container.clubDirectoryCacheProvider);
                        IoContext ioContext = ContextModule.ioContext();
                        // All three caches are passed lazily, so building ThreeCaches does not
                        // build any of the club stores yet; the static I/O context is the fourth
                        // argument.
                        return new ThreeCaches(clubFeedStore, clubSubscriptions, clubDirectoryCache, ioContext);
                    }
                case 49:
                    {
                        Context context = container.contextHolder.context;
                        // ClubFeedStore needs only the context.
                        return new ClubFeedStore(context);
                    }
                case 50:
                    {
                        Context context = container.contextHolder.context;
                        ClubDirectorySource clubApi = (ClubDirectorySource) container.clubApiProvider.get();
                        // ClubSubscriptions gets the context and the club API from case 47.
                        return new ClubSubscriptions(context, clubApi);
                    }
                case 51:
                    {
                        Context context = container.contextHolder.context;
                        // PortalLinksCache needs only the context. Cases 43, 52 and 149 fetch it.
                        return new PortalLinksCache(context);
                    }
                case 52:
                    {
                        Context context = container.contextHolder.context;
                        SignInController signInController = (SignInController) container.signInControllerProvider.get();
                        DatabaseHelper preferences = ((Preferences3) container.preferencesProvider.get()).credentials;
                        AuthSession2 authSession = (AuthSession2) container.authSessionProvider.get();
                        NotificationSyncManager notificationSyncManager = (NotificationSyncManager) container.notificationSyncManagerProvider.get();
                        GradeRules gradeRules = (GradeRules) container.gradeRulesProvider.get();
                        NetworkClient networkClient = (NetworkClient) container.networkClientProvider.get();
                        EmptyClassroomRepository emptyClassroomRepository = (EmptyClassroomRepository) container.emptyClassroomRepositoryProvider.get();
                        AppPreferences prefs = (AppPreferences) container.appPreferencesProvider.get();
                        SessionHolder3 sessions = (SessionHolder3) container.sessionHolder3Provider.get();
                        // The eight lazy wrappers below are handed to OAuthTokenManager, so none
                        // of those objects is fetched while the SignOutCoordinator is being built.
                        LazyValue localCache = LazyValue.of(container.localCacheProvider);
                        LazyValue lazyPrefs = LazyValue.of(container.appPreferencesProvider);
                        LazyValue courseStore = LazyValue.of(container.courseStoreProvider);
                        LazyValue clubFeedStore = LazyValue.of(container.clubFeedStoreProvider);
                        LazyValue clubSubscriptions = LazyValue.of(container.clubSubscriptionsProvider);
                        LazyValue importedClassTable = LazyValue.of(container.importedClassTableProvider);
                        LazyValue entryDispatcher = LazyValue.of(container.entryDispatcherProvider);
                        LazyValue dataCache = LazyValue.of(container.dataCacheProvider);
                        // The local is named signOutTargets and is passed to the coordinator in
                        // eleventh place.
                        OAuthTokenManager signOutTargets = new OAuthTokenManager(localCache, lazyPrefs, courseStore, clubFeedStore, clubSubscriptions, importedClassTable, entryDispatcher, dataCache);
                        CourseRepository repository = (CourseRepository) container.repositoryProvider.get();
                        DemoAccountLoader demoAccountLoader = (DemoAccountLoader) container.demoAccountLoaderProvider.get();
                        BulletinStore bulletinStore = (BulletinStore) container.bulletinStoreProvider.get();
                        PortalLinksCache portalLinksCache = (PortalLinksCache) container.portalLinksCacheProvider.get();
                        SyncRunner syncRunner = (SyncRunner) container.syncRunnerProvider.get();
                        SignInCoordinator signInCoordinator = (SignInCoordinator) container.signInCoordinatorProvider.get();
                        CoroutineScope ioScope = (CoroutineScope) container.ioScopeProvider.get();
                        AccountManager mailAccountManager = (AccountManager) container.mailAccountManagerProvider.get();
                        SyncToggle syncToggle = (SyncToggle) container.syncToggleProvider.get();
                        // SignOutCoordinator takes twenty collaborators in this order, including
                        // the SignInController from case 1 taken directly.
                        return new SignOutCoordinator(context, signInController, preferences, authSession, notificationSyncManager, gradeRules, networkClient, emptyClassroomRepository, prefs, sessions, signOutTargets, repository, demoAccountLoader, bulletinStore, portalLinksCache, syncRunner, signInCoordinator, ioScope, mailAccountManager, syncToggle);
                    }
                case 53:
                    {
                        Object companion = GradeRules.Companion;
                        Context context = container.contextHolder.context;
                        SessionHolder3 sessions = (SessionHolder3) container.sessionHolder3Provider.get();
                        SsoLoginClient ssoLoginClient = (SsoLoginClient) container.ssoLoginClientProvider.get();
                        DataCache dataCache = (DataCache) container.dataCacheProvider.get();
                        AppPreferences prefs = (AppPreferences) container.appPreferencesProvider.get();
                        AcademicCalendarRepository academicCalendar = (AcademicCalendarRepository) container.academicCalendarProvider.get();
                        SignInCoordinator signInCoordinator = (SignInCoordinator) container.signInCoordinatorProvider.get();
                        CoroutineScope ioScope = (CoroutineScope) container.ioScopeProvider.get();
                        // GradeRules takes the context, the SessionHolder3, the SSO client,
                        // DataCache, app preferences, the academic calendar, the coordinator and
                        // the I/O scope.
                        return new GradeRules(context, sessions, ssoLoginClient, dataCache, prefs, academicCalendar, signInCoordinator, ioScope);
                    }
                case 54:
                    {
                        Object companion = NetworkClient.Companion;
                        SessionHolder3 sessions = (SessionHolder3) container.sessionHolder3Provider.get();
                        PortalApi portalApi = (PortalApi) container.portalApiProvider.get();
                        GradeRules gradeRules = (GradeRules) container.gradeRulesProvider.get();
                        DataCache dataCache = (DataCache) container.dataCacheProvider.get();
                        AppPreferences prefs = (AppPreferences) container.appPreferencesProvider.get();
                        MoodleRepository moodleRepository = (MoodleRepository) container.moodleRepositoryProvider.get();
                        SignInCoordinator signInCoordinator = (SignInCoordinator) container.signInCoordinatorProvider.get();
                        CoroutineScope ioScope = (CoroutineScope) container.ioScopeProvider.get();
                        // NetworkClient depends on GradeRules (case 53) and MoodleRepository (case
                        // 55), so those are fetched before this constructor runs.
                        return new NetworkClient(sessions, portalApi, gradeRules, dataCache, prefs, moodleRepository, signInCoordinator, ioScope);
                    }
                case 55:
                    {
                        Object companion = MoodleRepository.Companion;
                        SessionHolder3 sessions = (SessionHolder3) container.sessionHolder3Provider.get();
                        PortalApi portalApi = (PortalApi) container.portalApiProvider.get();
                        // MoodleRepository takes only the SessionHolder3 and the PortalApi.
                        return new MoodleRepository(sessions, portalApi);
                    }
                case 56:
                    {
                        // The session holder here comes from container.sessionHolder(), a method
                        // on the container, not a provider field; cases 57, 118, 135, 137 and 139
                        // use the same call.
                        SessionHolder sessions = container.sessionHolder();
                        SsoLoginClient ssoLoginClient = (SsoLoginClient) container.ssoLoginClientProvider.get();
                        DemoDataLoader demoDataLoader = (DemoDataLoader) container.demoDataLoaderProvider.get();
                        // EmptyClassroomRepository takes the holder, the SSO client and the
                        // DemoDataLoader from case 57.
                        return new EmptyClassroomRepository(sessions, ssoLoginClient, demoDataLoader);
                    }
                case 57:
                    {
                        Context context = container.contextHolder.context;
                        SessionHolder sessionHolder = container.sessionHolder();
                        AppPreferences prefs = (AppPreferences) container.appPreferencesProvider.get();
                        // DemoDataLoader takes the context, the container's session holder and the
                        // app preferences.
                        return new DemoDataLoader(context, sessionHolder, prefs);
                    }
                case 58:
                    {
                        Context context = container.contextHolder.context;
                        // BulletinReadStore needs only the context.
                        return new BulletinReadStore(context);
                    }
                case 59:
                    {
                        Object companion = SyncRunner.Companion;
                        Context context = container.contextHolder.context;
                        DataCache dataCache = (DataCache) container.dataCacheProvider.get();
                        WidgetBoundaryScheduler widgetBoundaryScheduler = (WidgetBoundaryScheduler) container.widgetBoundarySchedulerProvider.get();
                        TodoSync todoSync = (TodoSync) container.todoSyncProvider.get();
                        CoroutineScope ioScope = (CoroutineScope) container.ioScopeProvider.get();
                        LocaleStore localeStore = (LocaleStore) container.localeStoreProvider.get();
                        CourseChangesRepository demoDataStore = (CourseChangesRepository) container.demoDataStoreProvider.get();
                        ImportedClassTableRepository importedClassTable = (ImportedClassTableRepository) container.importedClassTableProvider.get();
                        return new SyncRunner(context, dataCache, widgetBoundaryScheduler, todoSync, ioScope, localeStore, demoDataStore, importedClassTable);
                    }
                case 60:
                    {
                        Context context = container.contextHolder.context;
                        AcademicCalendarRepository academicCalendar = (AcademicCalendarRepository) container.academicCalendarProvider.get();
                        CourseChangesRepository demoDataStore = (CourseChangesRepository) container.demoDataStoreProvider.get();
                        // WidgetBoundaryScheduler takes the context, the academic calendar and the
                        // object from demoDataStoreProvider.
                        return new WidgetBoundaryScheduler(context, academicCalendar, demoDataStore);
                    }
                case 61:
                    {
                        container.appPreferencesProvider.get();
                        return new TodoSync();
                    }
                case 62:
                    {
                        DatabaseHelper preferences = ((Preferences3) container.preferencesProvider.get()).credentials;
                        SettingsStore settingsStore = (SettingsStore) container.settingsStoreProvider.get();
                        ImapConnector imapConnector = (ImapConnector) container.imapConnectorProvider.get();
                        MailFileStore mailFileStore = (MailFileStore) container.mailFileStoreProvider.get();
                        ContextHolder2 notificationIds = (ContextHolder2) container.notificationIdsProvider.get();
                        FolderRepository folderRepository = (FolderRepository) container.folderRepositoryProvider.get();
                        MailSender mailSender = (MailSender) container.mailSenderProvider.get();
                        SchoolMailNotifier schoolMailNotifier = (SchoolMailNotifier) container.schoolMailNotifierProvider.get();
                        CoroutineScope ioScope = (CoroutineScope) container.ioScopeProvider.get();
                        HeldSendStore heldSendStore = (HeldSendStore) container.heldSendStoreProvider.get();
                        MailSearchCache mailSearchCache = (MailSearchCache) container.mailSearchCacheProvider.get();
                        // The mail account manager gets the coordinator's mailSeries field, where
                        // case 2 takes its schoolSeries field.
                        SignOutManager mailSessionHolder = ((SignInCoordinator) container.signInCoordinatorProvider.get()).mailSeries;
                        // AccountManager takes twelve collaborators. Cases 94, 96 and 155 fetch it
                        // through mailAccountManagerProvider.
                        return new AccountManager(preferences, settingsStore, imapConnector, mailFileStore, notificationIds, folderRepository, mailSender, schoolMailNotifier, ioScope, heldSendStore, mailSearchCache, mailSessionHolder);
                    }
                case 63:
                    {
                        MailSession mailSession = (MailSession) container.mailSessionProvider.get();
                        PinnedTls pinnedTls = (PinnedTls) container.pinnedTlsProvider.get();
                        // Both this case and case 99 ask the PinnedTls provider for an
                        // SSLSocketFactory, so ImapConnector and the SslConfig used by
                        // SmtpMailSender (case 97) are handed factories from the same pinning
                        // object.
                        SSLSocketFactory socketFactory = pinnedTls.getSocketFactory();
                        return new ImapConnector(mailSession, socketFactory);
                    }
                case 64:
                    {
                        FolderRepository folderRepository = (FolderRepository) container.folderRepositoryProvider.get();
                        // MailSession wraps the FolderRepository; cases 63 and 99 fetch it.
                        return new MailSession(folderRepository);
                    }
                case 65:
                    {
                        container.mailInitProvider.get();
                        return new FolderRepository();
                    }
                case 66:
                    {
                        ContextHolder contextHolder = container.contextHolder;
                        // Returns the shared INSTANCE rather than a new object, so each run of
                        // this case yields the same MailInit.
                        return MailInit.INSTANCE;
                    }
                case 67:
                    {
                        File cacheDir = container.contextHolder.context.getCacheDir();
                        // Mail files go to a mail directory under the app's cache directory, which
                        // the system may remove.
                        File file = new File(cacheDir, "mail");
                        return new MailFileStore(file);
                    }
                case 68:
                    {
                        Context context = container.contextHolder.context;
                        AppPreferences prefs = (AppPreferences) container.appPreferencesProvider.get();
                        // ContextHolder2 takes the app preferences first, then the context. Cases
                        // 62 and 96 fetch it as notificationIds.
                        return new ContextHolder2(prefs, context);
                    }
                case 69:
                    {
                        Context context = container.contextHolder.context;
                        Preferences3 preferences = (Preferences3) container.preferencesProvider.get();
                        SettingsStore settingsStore = (SettingsStore) container.settingsStoreProvider.get();
                        SessionHolder mailSessionHolder = (SessionHolder) container.mailSessionHolderProvider.get();
                        // The account the mail check is armed for is the mail account its stored
                        // credentials keep (as the mail account manager reads it), not the school
                        // sign-on account, which signs out on its own.
                        AccountStore mailAccount = preferences.credentials::getStudentId;
                        // Being a bound method reference, the AccountStore reads
                        // preferences.credentials once, when it is formed above. Each time it is
                        // used it calls getStudentId on that DatabaseHelper. A null credentials
                        // field would throw NullPointerException when the reference is formed, not
                        // later.
                        return new MailSender(context, mailAccount, settingsStore, mailSessionHolder);
                    }
                case 70:
                    {
                        SignInCoordinator signInCoordinator = (SignInCoordinator) container.signInCoordinatorProvider.get();
                        // Returns a field of the coordinator instead of building a holder, so
                        // whoever fetches this gets the object the coordinator already owns.
                        return signInCoordinator.mailSessionHolder;
                    }
                case 71:
                    {
                        Context context = container.contextHolder.context;
                        MailConfig mailConfig = (MailConfig) container.mailConfigProvider.get();
                        // SchoolMailNotifier takes the context and the MailConfig from case 72.
                        return new SchoolMailNotifier(context, mailConfig);
                    }
                case 72:
                    {
                        Context context = container.contextHolder.context;
                        AppPreferences prefs = (AppPreferences) container.appPreferencesProvider.get();
                        // MailConfig takes the app preferences first, then the context.
                        return new MailConfig(prefs, context);
                    }
                case 73:
                    {
                        File noBackupFilesDir = container.contextHolder.context.getNoBackupFilesDir();
                        // Held sends are kept in a mail_held_sends file under Android's no-backup
                        // directory, which auto backup leaves out.
                        File file = new File(noBackupFilesDir, "mail_held_sends");
                        return new HeldSendStore(file);
                    }
                case 74:
                    {
                        Context context = container.contextHolder.context;
                        // MailSearchCache needs only the context.
                        return new MailSearchCache(context);
                    }
                case 75:
                    {
                        LibraryService libraryService = (LibraryService) container.libraryServiceProvider.get();
                        DemoAccountLoader demoAccountLoader = (DemoAccountLoader) container.demoAccountLoaderProvider.get();
                        LifecycleStore lifecycleStore = (LifecycleStore) container.lifecycleStoreProvider.get();
                        AppPreferences prefs = (AppPreferences) container.appPreferencesProvider.get();
                        DatabaseHelper preferences = ((Preferences3) container.preferencesProvider.get()).credentials;
                        ReminderStore reminderStore = (ReminderStore) container.reminderStoreProvider.get();
                        CoroutineScope ioScope = (CoroutineScope) container.ioScopeProvider.get();
                        SignInCoordinator signInCoordinator = (SignInCoordinator) container.signInCoordinatorProvider.get();
                        // SyncToggle takes the LibraryService from case 76, the LifecycleStore
                        // from case 77 and the ReminderStore from case 78, with five other
                        // collaborators.
                        return new SyncToggle(libraryService, demoAccountLoader, lifecycleStore, prefs, preferences, reminderStore, ioScope, signInCoordinator);
                    }
                case 76:
                    {
                        DatabaseHelper preferences = ((Preferences3) container.preferencesProvider.get()).credentials;
                        DemoModeInterceptor demoModeInterceptor = (DemoModeInterceptor) container.demoModeInterceptorProvider.get();
                        PinnedTls pinnedTls = (PinnedTls) container.pinnedTlsProvider.get();
                        ArrayList interceptors = ArrayOps.arrayListOf(new Interceptor[]{demoModeInterceptor, null});
                        return new LibraryService(preferences, false, interceptors, null, pinnedTls);
                    }
                case 77:
                    {
                        Context context = container.contextHolder.context;
                        LifecycleStore lifecycleStore = new LifecycleStore();
                        // The store is registered for the context's component callbacks, wrapped
                        // in TrimMemoryCallbacks, before it is returned. Every run of this case
                        // registers one more callback object.
                        context.registerComponentCallbacks(new TrimMemoryCallbacks(lifecycleStore));
                        return lifecycleStore;
                    }
                case 78:
                    // ReminderStore takes no arguments.
                    return new ReminderStore();
                case 79:
                    {
                        MailStore mailStore = (MailStore) container.mailStoreProvider.get();
                        NotificationCleaner notificationCleaner = (NotificationCleaner) container.notificationCleanerProvider.get();
                        DataCache dataCache = (DataCache) container.dataCacheProvider.get();
                        SignInController signInController = (SignInController) container.signInControllerProvider.get();
                        AppPreferences prefs = (AppPreferences) container.appPreferencesProvider.get();
                        ClassReminderScheduler calendarStore = (ClassReminderScheduler) container.calendarStoreProvider.get();
                        AcademicCalendarRepository academicCalendar = (AcademicCalendarRepository) container.academicCalendarProvider.get();
                        AlarmScheduler alarmScheduler = (AlarmScheduler) container.alarmSchedulerProvider.get();
                        CoroutineScope ioScope = (CoroutineScope) container.ioScopeProvider.get();
                        CourseChangesRepository demoDataStore = (CourseChangesRepository) container.demoDataStoreProvider.get();
                        SignInCoordinator signInCoordinator = (SignInCoordinator) container.signInCoordinatorProvider.get();
                        // ClassRefreshController takes eleven collaborators, including the
                        // SignInController from case 1 and the scheduler from case 81.
                        return new ClassRefreshController(mailStore, notificationCleaner, dataCache, signInController, prefs, calendarStore, academicCalendar, alarmScheduler, ioScope, demoDataStore, signInCoordinator);
                    }
                case 80:
                    {
                        Context context = container.contextHolder.context;
                        MailStore mailStore = (MailStore) container.mailStoreProvider.get();
                        AppPreferences prefs = (AppPreferences) container.appPreferencesProvider.get();
                        MailConfig mailConfig = (MailConfig) container.mailConfigProvider.get();
                        // NotificationCleaner takes the context, the MailStore, the app
                        // preferences and the MailConfig.
                        return new NotificationCleaner(context, mailStore, prefs, mailConfig);
                    }
                case 81:
                    {
                        Context context = container.contextHolder.context;
                        AppPreferences prefs = (AppPreferences) container.appPreferencesProvider.get();
                        CourseChangesRepository demoDataStore = (CourseChangesRepository) container.demoDataStoreProvider.get();
                        Preferences3 preferences = (Preferences3) container.preferencesProvider.get();
                        // ClassReminderScheduler is what other cases fetch as
                        // calendarStoreProvider, and case 79 uses it.
                        return new ClassReminderScheduler(context, prefs, demoDataStore, preferences);
                    }
                case 82:
                    {
                        Context context = container.contextHolder.context;
                        // AlarmScheduler needs only the context.
                        return new AlarmScheduler(context);
                    }
                case 83:
                    // SubscriptionTracker takes no arguments.
                    return new SubscriptionTracker();
                case 84:
                    {
                        GradeRules gradeRules = (GradeRules) container.gradeRulesProvider.get();
                        NetworkClient networkClient = (NetworkClient) container.networkClientProvider.get();
                        SemesterCatalog semesterCatalog = (SemesterCatalog) container.semesterCatalogProvider.get();
                        DataCache dataCache = (DataCache) container.dataCacheProvider.get();
                        AccountApiRepository deleteDeviceSource = (AccountApiRepository) container.deleteDeviceSourceProvider.get();
                        CourseAddSyncer addSyncer = (CourseAddSyncer) container.courseAddSyncerProvider.get();
                        AppPreferences prefs = (AppPreferences) container.appPreferencesProvider.get();
                        CourseRepository2 networkClock = (CourseRepository2) container.networkClockProvider.get();
                        // CourseSyncer2 takes the CourseRepository2 built by case 85 as its last
                        // argument.
                        return new CourseSyncer2(gradeRules, networkClient, semesterCatalog, dataCache, deleteDeviceSource, addSyncer, prefs, networkClock);
                    }
                case 85:
                    {
                        SignInCoordinator5 signInCoordinator = (SignInCoordinator5) container.signInCoordinator5Provider.get();
                        CoroutineScope ioScope = (CoroutineScope) container.ioScopeProvider.get();
                        DataCache dataCache = (DataCache) container.dataCacheProvider.get();
                        AccountApiRepository deleteDeviceSource = (AccountApiRepository) container.deleteDeviceSourceProvider.get();
                        container.appPreferencesProvider.get();
                        ActionFunction courseFetcher = null;
                        return new CourseRepository2(signInCoordinator, ioScope, dataCache, courseFetcher);
                    }
                case 86:
                    {
                        SignInCoordinator signInCoordinator = (SignInCoordinator) container.signInCoordinatorProvider.get();
                        CoroutineScope ioScope = (CoroutineScope) container.ioScopeProvider.get();
                        // SignInCoordinator5 wraps the coordinator from case 8 together with the
                        // I/O scope. Cases 85 and 87 fetch it.
                        return new SignInCoordinator5(signInCoordinator, ioScope);
                    }
                case 87:
                    {
                        AppPreferences prefs = (AppPreferences) container.appPreferencesProvider.get();
                        CourseCache courseCache = (CourseCache) container.courseCacheProvider.get();
                        DataCache dataCache = (DataCache) container.dataCacheProvider.get();
                        AuthSession2 authSession = (AuthSession2) container.authSessionProvider.get();
                        SignInController signInController = (SignInController) container.signInControllerProvider.get();
                        AlertStore alertStore = (AlertStore) container.alertStoreProvider.get();
                        EntryDispatcher entryDispatcher = (EntryDispatcher) container.entryDispatcherProvider.get();
                        CourseAddSyncer addSyncer = (CourseAddSyncer) container.courseAddSyncerProvider.get();
                        CourseDeleteSync deleteSync = (CourseDeleteSync) container.courseDeleteSyncProvider.get();
                        SignInCoordinator5 signInCoordinator = (SignInCoordinator5) container.signInCoordinator5Provider.get();
                        SyncRunner syncRunner = (SyncRunner) container.syncRunnerProvider.get();
                        ConflictDetector conflictDetector = (ConflictDetector) container.conflictDetectorProvider.get();
                        NotificationSyncManager notificationSyncManager = (NotificationSyncManager) container.notificationSyncManagerProvider.get();
                        CoroutineScope ioScope = (CoroutineScope) container.ioScopeProvider.get();
                        AppPreferences signUpPrefs = (AppPreferences) container.appPreferencesProvider.get();
                        DataCache signUpDataCache = (DataCache) container.dataCacheProvider.get();
                        // The six helper objects below are built fresh inside this case, not taken
                        // from providers. Each fetches its own dependencies again instead of
                        // reusing the locals above, so it gets whatever those providers hand out.
                        AssignmentsSync signUpSync = new AssignmentsSync(signUpPrefs, signUpDataCache);
                        CourseSyncRepository2 courseSyncRepository = (CourseSyncRepository2) container.courseSyncRepositoryProvider.get();
                        // TimetableSync wraps the CourseSyncRepository2 from case 32.
                        TimetableSync enrollGuardRefresh = new TimetableSync(courseSyncRepository);
                        DataCache honorDataCache = (DataCache) container.dataCacheProvider.get();
                        SyncRunner honorSyncRunner = (SyncRunner) container.syncRunnerProvider.get();
                        CourseOverrideSyncer honorCalendar = (CourseOverrideSyncer) container.calendarRepositoryProvider.get();
                        CourseCache honorCourseCache = (CourseCache) container.courseCacheProvider.get();
                        AppPreferences honorPrefs = (AppPreferences) container.appPreferencesProvider.get();
                        // CourseColorsSync takes five dependencies: DataCache, SyncRunner, the
                        // calendar repository, the course cache and the app preferences.
                        CourseColorsSync honorVerdictRefresh = new CourseColorsSync(honorDataCache, honorSyncRunner, honorCalendar, honorCourseCache, honorPrefs);
                        HolidayOverrideSync holidayOverrideSync = (HolidayOverrideSync) container.holidayOverrideSyncProvider.get();
                        AcademicCalendarRepository academicCalendar = (AcademicCalendarRepository) container.academicCalendarProvider.get();
                        // CourseNamesSync pairs HolidayOverrideSync (case 34) with the academic
                        // calendar.
                        CourseNamesSync holidayStateRefresh = new CourseNamesSync(holidayOverrideSync, academicCalendar);
                        DataCache gradeDataCache = (DataCache) container.dataCacheProvider.get();
                        SignInController gradeSignInController = (SignInController) container.signInControllerProvider.get();
                        AccountApiRepository deleteDeviceSource = (AccountApiRepository) container.deleteDeviceSourceProvider.get();
                        GradeRules gradeRules = (GradeRules) container.gradeRulesProvider.get();
                        SemesterCatalog semesterCatalog = (SemesterCatalog) container.semesterCatalogProvider.get();
                        SyncRunner gradeSyncRunner = (SyncRunner) container.syncRunnerProvider.get();
                        CourseAddSyncer gradeAddSyncer = (CourseAddSyncer) container.courseAddSyncerProvider.get();
                        CourseDeleteSync gradeDeleteSync = (CourseDeleteSync) container.courseDeleteSyncProvider.get();
                        CourseOverrideSyncer gradeCalendar = (CourseOverrideSyncer) container.calendarRepositoryProvider.get();
                        CourseSyncer2 semesterSyncer = (CourseSyncer2) container.semesterSyncerProvider.get();
                        CoroutineScope gradeIoScope = (CoroutineScope) container.ioScopeProvider.get();
                        CourseCache gradeCourseCache = (CourseCache) container.courseCacheProvider.get();
                        // HomeViewModel2 takes twelve dependencies, including the CourseSyncer2
                        // from semesterSyncerProvider.
                        HomeViewModel2 gradeRefresh = new HomeViewModel2(gradeDataCache, gradeSignInController, deleteDeviceSource, gradeRules, semesterCatalog, gradeSyncRunner, gradeAddSyncer, gradeDeleteSync, gradeCalendar, semesterSyncer, gradeIoScope, gradeCourseCache);
                        CacheHolder2 cacheHolder = (CacheHolder2) container.cacheHolderProvider.get();
                        DataCache inclusiveDataCache = (DataCache) container.dataCacheProvider.get();
                        UnsentMarkSyncer unsentMarkSyncer = (UnsentMarkSyncer) container.unsentMarkSyncerProvider.get();
                        CourseSyncRepository2 inclusiveSyncRepository = (CourseSyncRepository2) container.courseSyncRepositoryProvider.get();
                        CourseOverrideSyncer inclusiveCalendar = (CourseOverrideSyncer) container.calendarRepositoryProvider.get();
                        CourseDeleteSync inclusiveDeleteSync = (CourseDeleteSync) container.courseDeleteSyncProvider.get();
                        // CourseSync wraps the unsent-mark syncer, the sync repository, the
                        // calendar repository and the delete syncer over one DataCache.
                        CourseSync inclusiveRefresh = new CourseSync(inclusiveDataCache, unsentMarkSyncer, inclusiveSyncRepository, inclusiveCalendar, inclusiveDeleteSync);
                        ClubSubscriptionsSync clubSubscriptionsSync = (ClubSubscriptionsSync) container.clubSubscriptionsSyncProvider.get();
                        // SyncManager takes twenty-two arguments: the fourteen fetched first, the
                        // six helpers, the CacheHolder2 and the ClubSubscriptionsSync from case
                        // 90.
                        return new SyncManager(prefs, courseCache, dataCache, authSession, signInController, alertStore, entryDispatcher, addSyncer, deleteSync, signInCoordinator, syncRunner, conflictDetector, notificationSyncManager, ioScope, signUpSync, enrollGuardRefresh, honorVerdictRefresh, holidayStateRefresh, gradeRefresh, cacheHolder, inclusiveRefresh,
                                clubSubscriptionsSync);
                    }
                case 88:
                    {
                        AuthSession2 authSession = (AuthSession2) container.authSessionProvider.get();
                        AppPreferences prefs = (AppPreferences) container.appPreferencesProvider.get();
                        HttpClientWrapper http = (HttpClientWrapper) container.httpClientProvider.get();
                        // The arguments are app preferences, auth session, then HTTP client, the
                        // order cases 39, 113 and 142 use as well.
                        return new AlertStore(prefs, authSession, http);
                    }
                case 89:
                    {
                        AppPreferences prefs = (AppPreferences) container.appPreferencesProvider.get();
                        AlertStore alertStore = (AlertStore) container.alertStoreProvider.get();
                        DataCache dataCache = (DataCache) container.dataCacheProvider.get();
                        SemesterCatalog semesterCatalog = (SemesterCatalog) container.semesterCatalogProvider.get();
                        CourseSyncRepository2 courseSyncRepository = (CourseSyncRepository2) container.courseSyncRepositoryProvider.get();
                        SignInController signInController = (SignInController) container.signInControllerProvider.get();
                        SignInCoordinator signInCoordinator = (SignInCoordinator) container.signInCoordinatorProvider.get();
                        CoroutineScope ioScope = (CoroutineScope) container.ioScopeProvider.get();
                        Context context = container.contextHolder.context;
                        // ConflictDetector takes the context last, after eight shared objects.
                        return new ConflictDetector(prefs, alertStore, dataCache, semesterCatalog, courseSyncRepository, signInController, signInCoordinator, ioScope, context);
                    }
                case 90:
                    {
                        AppContextProvider sessionRepository = (AppContextProvider) container.sessionRepositoryProvider.get();
                        ThreeCaches threeCaches = (ThreeCaches) container.threeCachesProvider.get();
                        CourseCache courseCache = (CourseCache) container.courseCacheProvider.get();
                        SignInCoordinator4 signInCoordinator = (SignInCoordinator4) container.signInCoordinator4Provider.get();
                        CoroutineScope ioScope = (CoroutineScope) container.ioScopeProvider.get();
                        // ClubSubscriptionsSync takes the SignInCoordinator4 from case 91.
                        return new ClubSubscriptionsSync(sessionRepository, threeCaches, courseCache, signInCoordinator, ioScope);
                    }
                case 91:
                    {
                        ThreeCaches threeCaches = (ThreeCaches) container.threeCachesProvider.get();
                        IoContext ioContext = ContextModule.ioContext();
                        // SignInCoordinator4 is built over ThreeCaches (case 48) and the static
                        // I/O context.
                        return new SignInCoordinator4(threeCaches, ioContext);
                    }
                case 92:
                    return new ServiceFactory(this, (byte) 1);
                case 93:
                    return new ServiceFactory(this, (byte) 2);
                case 94:
                    {
                        AccountManager mailAccountManager = (AccountManager) container.mailAccountManagerProvider.get();
                        SettingsStore settingsStore = (SettingsStore) container.settingsStoreProvider.get();
                        ImapConnector imapConnector = (ImapConnector) container.imapConnectorProvider.get();
                        SchoolMailNotifier schoolMailNotifier = (SchoolMailNotifier) container.schoolMailNotifierProvider.get();
                        MailFileStore mailFileStore = (MailFileStore) container.mailFileStoreProvider.get();
                        // The school-mail inbox check, on the system clock as AppComponent's own
                        // InboxSyncer (IndexedProvider 28) is built.
                        java.time.Clock clock = java.time.Clock.systemDefaultZone();
                        // InboxSyncer gets the mail account manager, settings, IMAP connector,
                        // notifier, file store and the clock made above.
                        return new InboxSyncer(mailAccountManager, settingsStore, imapConnector, schoolMailNotifier, mailFileStore, clock);
                    }
                case 95:
                    return new ServiceFactory(this, (byte) 3);
                case 96:
                    {
                        Object companion = MailRepository.Companion;
                        AccountManager mailAccountManager = (AccountManager) container.mailAccountManagerProvider.get();
                        ImapConnector imapConnector = (ImapConnector) container.imapConnectorProvider.get();
                        MailFileStore mailFileStore = (MailFileStore) container.mailFileStoreProvider.get();
                        SettingsStore settingsStore = (SettingsStore) container.settingsStoreProvider.get();
                        SmtpMailSender smtpMailSender = (SmtpMailSender) container.smtpMailSenderProvider.get();
                        MailMessageBuilder messageBuilder = (MailMessageBuilder) container.mailMessageBuilderProvider.get();
                        ContextHolder2 notificationIds = (ContextHolder2) container.notificationIdsProvider.get();
                        MailSearchCache mailSearchCache = (MailSearchCache) container.mailSearchCacheProvider.get();
                        Context context = container.contextHolder.context;
                        // A new ContextHolder is made here over the context with a char tag,
                        // separate from the container's own contextHolder.
                        ContextHolder contextHolder = new ContextHolder(context, '\0');
                        CoroutineScope ioScope = (CoroutineScope) container.ioScopeProvider.get();
                        // MailRepository takes ten collaborators, among them SmtpMailSender (case
                        // 97) and MailMessageBuilder (case 98).
                        return new MailRepository(mailAccountManager, imapConnector, mailFileStore, settingsStore, smtpMailSender, messageBuilder, notificationIds, mailSearchCache, contextHolder, ioScope);
                    }
                case 97:
                    {
                        MailMessageBuilder messageBuilder = (MailMessageBuilder) container.mailMessageBuilderProvider.get();
                        SslConfig smtpSettings = (SslConfig) container.smtpSettingsProvider.get();
                        // SmtpMailSender pairs the message builder with the SslConfig from case
                        // 99.
                        return new SmtpMailSender(messageBuilder, smtpSettings);
                    }
                case 98:
                    // MailMessageBuilder takes no arguments. Cases 96 and 97 fetch it.
                    return new MailMessageBuilder();
                case 99:
                    {
                        MailSession mailSession = (MailSession) container.mailSessionProvider.get();
                        PinnedTls pinnedTls = (PinnedTls) container.pinnedTlsProvider.get();
                        SSLSocketFactory socketFactory = pinnedTls.getSocketFactory();
                        // SslConfig takes the MailSession and a socket factory from PinnedTls, as
                        // ImapConnector does in case 63.
                        return new SslConfig(mailSession, socketFactory);
                    }
                default:
                    // Every index from 0 to 99 has a case, so only negative indices from −1 to −99
                    // reach this branch. The AssertionError is an Error, which the catch below
                    // rethrows as it is.
                    throw new AssertionError(index);
            }
        } catch (Throwable undeclared) {
            // rethrow never returns. The throw keyword only lets the compiler see that this path
            // ends, and the caught throwable leaves the method unchanged without being wrapped.
            throw rethrow(undeclared);
        }
    }

    /**
     * Entry point for the container. Indices whose group is 1 are built in the switch below,
     * outside any try, so their exceptions propagate directly; group 0 is delegated to
     * createInstance(). Example: 141 gives group 1 and builds the autofiller, 42 gives group 0 and
     * goes through createInstance(), and 250 gives group 2 and throws.
     */
    @Override
    public final Object get() {
        short index = this.index;
        // Indices 0-99 are built by createInstance(), 100-159 here.
        int group = index / 100;
        if (group != 0) {
            if (group != 1) {
                // Groups of 2 and above, and negative groups from indices of −100 and below (−100
                // / 100 is −1), are rejected before any provider is touched.
                throw new AssertionError(index);
            }
            // OkHttp's NO_COOKIES jar neither saves nor loads cookies. It and SECONDS are set up
            // for each group-1 index, but only cases 141 and 156 use them.
            CookieJar cookiePolicy = CookieJar.NO_COOKIES;
            TimeUnit unit = TimeUnit.SECONDS;
            ServiceContainer container = this.container;
            switch (index) {
                case 100:
                    {
                        Context context = container.contextHolder.context;
                        AppPreferences prefs = (AppPreferences) container.appPreferencesProvider.get();
                        Preferences3 preferences = (Preferences3) container.preferencesProvider.get();
                        SignInCoordinator signInCoordinator = (SignInCoordinator) container.signInCoordinatorProvider.get();
                        // AppShortcuts takes the context, both preference objects and the
                        // coordinator. Case 118 fetches it.
                        return new AppShortcuts(context, prefs, preferences, signInCoordinator);
                    }
                case 101:
                    {
                        Context context = container.contextHolder.context;
                        DataCache dataCache = (DataCache) container.dataCacheProvider.get();
                        Preferences3 preferences = (Preferences3) container.preferencesProvider.get();
                        return WidgetDataSource.INSTANCE;
                    }
                case 102:
                    {
                        container.deviceInfoProvider.get();
                        container.timeSourceProvider.get();
                        container.dataCacheProvider.get();
                        container.appPreferencesProvider.get();
                        container.classRefreshControllerProvider.get();
                        container.classroomStoreProvider.get();
                        container.widgetBoundarySchedulerProvider.get();
                        container.syncRunnerProvider.get();
                        container.reminderStoreProvider.get();
                        container.ioScopeProvider.get();
                        return new BackgroundInitializer();
                    }
                case 103:
                    {
                        Context context = container.contextHolder.context;
                        // NetworkConnectivityChecker needs only the context.
                        return new NetworkConnectivityChecker(context);
                    }
                case 104:
                    // TimeSource takes no arguments.
                    return new TimeSource();
                case 105:
                    {
                        Context context = container.contextHolder.context;
                        SignInController signInController = (SignInController) container.signInControllerProvider.get();
                        SignInCoordinator signInCoordinator = (SignInCoordinator) container.signInCoordinatorProvider.get();
                        ClassroomStore classroomStore = (ClassroomStore) container.classroomStoreProvider.get();
                        ClassRefreshController classRefreshController = (ClassRefreshController) container.classRefreshControllerProvider.get();
                        BrowserDataClearer browserSessionManager = (BrowserDataClearer) container.browserSessionManagerProvider.get();
                        BrowserCleanupPrefs browserSessionStore = (BrowserCleanupPrefs) container.browserSessionStoreProvider.get();
                        MoodleColorStore widgetDataSource = (MoodleColorStore) container.moodleColorStoreProvider.get();
                        // AccountNotificationManager takes eight collaborators, including the
                        // BrowserDataClearer from case 106 and the BrowserCleanupPrefs from case
                        // 110.
                        return new AccountNotificationManager(context, signInController, signInCoordinator, classroomStore, classRefreshController, browserSessionManager, browserSessionStore, widgetDataSource);
                    }
                case 106:
                    {
                        Context context = container.contextHolder.context;
                        CoroutineScope ioScope = (CoroutineScope) container.ioScopeProvider.get();
                        BrowserSettingsCleaner cookieSnapshotStore = (BrowserSettingsCleaner) container.cookieSnapshotStoreProvider.get();
                        JobRegistry browserLoginRunner = (JobRegistry) container.browserLoginRunnerProvider.get();
                        BrowserCleanupPrefs browserSessionStore = (BrowserCleanupPrefs) container.browserSessionStoreProvider.get();
                        // A new WebDataStore is made on each run of this case, not fetched from a
                        // provider.
                        WebDataStore connectivityMonitor = new WebDataStore(context);
                        // BrowserDataClearer takes the WebDataStore, the cleaner from case 107,
                        // the JobRegistry from case 108, the cleanup prefs and the I/O scope.
                        return new BrowserDataClearer(connectivityMonitor, cookieSnapshotStore, browserLoginRunner, browserSessionStore, ioScope);
                    }
                case 107:
                    {
                        Context context = container.contextHolder.context;
                        // BrowserSettingsCleaner needs only the context.
                        return new BrowserSettingsCleaner(context);
                    }
                case 108:
                    {
                        Context context = container.contextHolder.context;
                        CoroutineScope ioScope = (CoroutineScope) container.ioScopeProvider.get();
                        BrowserCookieManager cookieManager = (BrowserCookieManager) container.browserCookieManagerProvider.get();
                        PinnedTls pinnedTls = (PinnedTls) container.pinnedTlsProvider.get();
                        BrowserAllowListSupplier cookieAction = new BrowserAllowListSupplier(cookieManager);
                        WebCookieReader noArgAction = new WebCookieReader();
                        WebCookieSetter simpleAction = new WebCookieSetter();
                        // The four small actions above are new for this engine alone.
                        StartupTask contextSupplier = new StartupTask(context, (byte) 1);
                        ClientBuilder builder = PinnedHttpKt.pinnedClientBuilder(pinnedTls);
                        // Redirect following is turned off for both plain and TLS redirects on
                        // this client.
                        builder.followRedirects = false;
                        builder.followSslRedirects = false;
                        builder.connectTimeout(20L);
                        builder.readTimeout(60L);
                        // This client is separate from the shared one of case 17. It uses its own
                        // pinned builder with longer connect and read timeouts (20 and 60 against
                        // 10 and 20) and no interceptors added.
                        HttpClientWrapper client = new HttpClientWrapper(builder);
                        AppRunner engine = new AppRunner(context, cookieAction, noArgAction, simpleAction, contextSupplier, client);
                        // The JobRegistry runs the engine in the I/O scope. Case 106 takes it as
                        // browserLoginRunner.
                        return new JobRegistry(ioScope, engine);
                    }
                case 109:
                    {
                        Context context = container.contextHolder.context;
                        // Built through the companion's from(context) factory rather than a
                        // constructor.
                        return BrowserCookieManager.Companion.from(context);
                    }
                case 110:
                    {
                        Context context = container.contextHolder.context;
                        // BrowserCleanupPrefs needs only the context. Cases 105, 106, 140 and 141
                        // fetch it.
                        return new BrowserCleanupPrefs(context);
                    }
                case 111:
                    {
                        CourseStore courseStore = (CourseStore) container.courseStoreProvider.get();
                        SignInController signInController = (SignInController) container.signInControllerProvider.get();
                        // CourseWidgetUpdater takes the course store and the SignInController.
                        return new CourseWidgetUpdater(courseStore, signInController);
                    }
                case 112:
                    {
                        LibraryService libraryService = (LibraryService) container.libraryServiceProvider.get();
                        // LibraryClient wraps the LibraryService from case 76.
                        return new LibraryClient(libraryService);
                    }
                case 113:
                    {
                        AuthSession2 authSession = (AuthSession2) container.authSessionProvider.get();
                        AppPreferences prefs = (AppPreferences) container.appPreferencesProvider.get();
                        HttpClientWrapper http = (HttpClientWrapper) container.httpClientProvider.get();
                        // CampusApi takes preferences, auth session and HTTP client.
                        return new CampusApi(prefs, authSession, http);
                    }
                case 114:
                    {
                        Context context = container.contextHolder.context;
                        // CampusCache needs only the context.
                        return new CampusCache(context);
                    }
                case 115:
                    {
                        DataCache dataCache = (DataCache) container.dataCacheProvider.get();
                        ClassroomStore classroomStore = (ClassroomStore) container.classroomStoreProvider.get();
                        SubmissionStatusApi portalScraper = (SubmissionStatusApi) container.portalScraperProvider.get();
                        SignOutManager sessionHolder = ((SignInCoordinator) container.signInCoordinatorProvider.get()).schoolSeries;
                        AppPreferences prefs = (AppPreferences) container.appPreferencesProvider.get();
                        CourseSyncer4 scheduleSource = (CourseSyncer4) container.scheduleSourceProvider.get();
                        // The reminder checker gets the coordinator's schoolSeries field, not a
                        // new manager, plus the SubmissionStatusApi from case 116 and the
                        // CourseSyncer4 from case 117.
                        return new AssignmentReminderChecker(dataCache, classroomStore, portalScraper, sessionHolder, prefs, scheduleSource);
                    }
                case 116:
                    {
                        PortalApi portalApi = (PortalApi) container.portalApiProvider.get();
                        SessionHolder3 sessions = (SessionHolder3) container.sessionHolder3Provider.get();
                        // Note the order: the SessionHolder3 comes first, then the PortalApi,
                        // which is the reverse of the order they are fetched in.
                        return new SubmissionStatusApi(sessions, portalApi);
                    }
                case 117:
                    {
                        DataCache dataCache = (DataCache) container.dataCacheProvider.get();
                        NetworkClient networkClient = (NetworkClient) container.networkClientProvider.get();
                        CourseRepository2 networkClock = (CourseRepository2) container.networkClockProvider.get();
                        ClassroomStore classroomStore = (ClassroomStore) container.classroomStoreProvider.get();
                        ClassRefreshController classRefreshController = (ClassRefreshController) container.classRefreshControllerProvider.get();
                        AppPreferences prefs = (AppPreferences) container.appPreferencesProvider.get();
                        // CourseSyncer4 takes DataCache, NetworkClient, the CourseRepository2 from
                        // case 85, ClassroomStore, the ClassRefreshController and the app
                        // preferences.
                        return new CourseSyncer4(dataCache, networkClient, networkClock, classroomStore, classRefreshController, prefs);
                    }
                case 118:
                    {
                        SignInController signInController = (SignInController) container.signInControllerProvider.get();
                        SessionHolder3 sessions = (SessionHolder3) container.sessionHolder3Provider.get();
                        AppPreferences prefs = (AppPreferences) container.appPreferencesProvider.get();
                        Preferences3 preferences = (Preferences3) container.preferencesProvider.get();
                        DataCache dataCache = (DataCache) container.dataCacheProvider.get();
                        BusApi busApi = (BusApi) container.busApiProvider.get();
                        NotificationPermissionHelper shortcutStore = (NotificationPermissionHelper) container.shortcutStoreProvider.get();
                        AppShortcuts appShortcuts = (AppShortcuts) container.appShortcutsProvider.get();
                        SyncRunner syncRunner = (SyncRunner) container.syncRunnerProvider.get();
                        CourseRepository repository = (CourseRepository) container.repositoryProvider.get();
                        DemoAccountLoader demoAccountLoader = (DemoAccountLoader) container.demoAccountLoaderProvider.get();
                        SessionHolder sessionHolder = container.sessionHolder();
                        SignOutCoordinator signOutCoordinator = (SignOutCoordinator) container.signOutCoordinatorProvider.get();
                        SyncToggle syncToggle = (SyncToggle) container.syncToggleProvider.get();
                        ReminderStore reminderStore = (ReminderStore) container.reminderStoreProvider.get();
                        BrowserDataClearer browserSessionManager = (BrowserDataClearer) container.browserSessionManagerProvider.get();
                        CourseChangesRepository demoDataStore = (CourseChangesRepository) container.demoDataStoreProvider.get();
                        // AppState takes seventeen collaborators, including the SignOutCoordinator
                        // fetched directly; case 135 fetches AppState through appStateProvider.
                        return new AppState(signInController, sessions, prefs, preferences, dataCache, busApi, shortcutStore, appShortcuts, syncRunner, repository, demoAccountLoader, sessionHolder, signOutCoordinator, syncToggle, reminderStore, browserSessionManager, demoDataStore);
                    }
                case 119:
                    {
                        HttpClientWrapper http = (HttpClientWrapper) container.httpClientProvider.get();
                        // BusApi needs only the shared HTTP client.
                        return new BusApi(http);
                    }
                case 120:
                    {
                        Context context = container.contextHolder.context;
                        // NotificationPermissionHelper needs only the context; case 118 takes it
                        // as shortcutStore.
                        return new NotificationPermissionHelper(context);
                    }
                case 121:
                    {
                        AppPreferences prefs = (AppPreferences) container.appPreferencesProvider.get();
                        // requireNonNull throws NullPointerException here if the provider returns
                        // null. Because group-1 cases are not inside a try, that exception leaves
                        // get() directly.
                        return new PreferenceBridge(Objects.requireNonNull(prefs));
                    }
                case 122:
                    // KeyRegistry takes no arguments.
                    return new KeyRegistry();
                case 123:
                    {
                        Object companion = MoodleSession.Companion;
                        MoodleRepository moodleRepository = (MoodleRepository) container.moodleRepositoryProvider.get();
                        PortalApi portalApi = (PortalApi) container.portalApiProvider.get();
                        SignInController sessionHolder = (SignInController) container.signInControllerProvider.get();
                        CoroutineScope ioScope = (CoroutineScope) container.ioScopeProvider.get();
                        // MoodleSession takes the MoodleRepository, the PortalApi, the
                        // SignInController and the I/O scope. Case 140 fetches it as
                        // moodleSessionBridge.
                        return new MoodleSession(moodleRepository, portalApi, sessionHolder, ioScope);
                    }
                case 124:
                    return new UpdateChecker();
                case 125:
                    return new NetworkStatus();
                case 126:
                    {
                        HttpClientWrapper http = (HttpClientWrapper) container.httpClientProvider.get();
                        // DownloadApi needs only the shared HTTP client.
                        return new DownloadApi(http);
                    }
                case 127:
                    {
                        Object companion = MailWorkerFactory.Companion;
                        container.mailInitProvider.get();
                        container.folderRepositoryProvider.get();
                        container.signOutCoordinatorProvider.get();
                        // MailWorkerFactory is built only from a byte tag; the three providers are
                        // asked first.
                        return new MailWorkerFactory((byte) 8);
                    }
                case 128:
                    {
                        container.preferencesProvider.get();
                        container.folderRepositoryProvider.get();
                        container.pinnedTlsProvider.get();
                        return MailTlsConfig.INSTANCE;
                    }
                case 129:
                    // UsageCounter takes no arguments.
                    return new UsageCounter();
                case 130:
                    {
                        PreferenceBridge preferenceBridge = (PreferenceBridge) container.preferenceBridgeProvider.get();
                        CoroutineScope ioScope = (CoroutineScope) container.ioScopeProvider.get();
                        // PreferenceSyncer depends on the PreferenceBridge from case 121, so a
                        // null AppPreferences fails in that case before this constructor runs.
                        return new PreferenceSyncer(preferenceBridge, ioScope);
                    }
                case 131:
                    {
                        Object companion = GlanceAppWidgetManager.class;
                        Context context = container.contextHolder.context;
                        // Glance's GlanceAppWidgetManager is built directly from the context.
                        return new GlanceAppWidgetManager(context);
                    }
                case 132:
                    {
                        Context context = container.contextHolder.context;
                        CoroutineScope ioScope = (CoroutineScope) container.ioScopeProvider.get();
                        // ShareHandler takes the I/O scope first, then the context.
                        return new ShareHandler(ioScope, context);
                    }
                case 133:
                    {
                        Context context = container.contextHolder.context;
                        // ShareCache needs only the context.
                        return new ShareCache(context);
                    }
                case 134:
                    {
                        Context context = container.contextHolder.context;
                        // OfflineStore needs only the context. Cases 137 and 145 fetch it.
                        return new OfflineStore(context);
                    }
                case 135:
                    {
                        AppPreferences prefs = (AppPreferences) container.appPreferencesProvider.get();
                        SignInController signInController = (SignInController) container.signInControllerProvider.get();
                        AppState appState = (AppState) container.appStateProvider.get();
                        SessionHolder sessionHolder = container.sessionHolder();
                        CoroutineScope ioScope = (CoroutineScope) container.ioScopeProvider.get();
                        // RefreshCoordinator depends on AppState (case 118), so it pulls in that
                        // object's seventeen collaborators.
                        return new RefreshCoordinator(prefs, signInController, appState, sessionHolder, ioScope);
                    }
                case 136:
                    // InAppMessages takes no arguments.
                    return new InAppMessages();
                case 137:
                    {
                        SyncToggle syncToggle = (SyncToggle) container.syncToggleProvider.get();
                        LibraryService libraryService = (LibraryService) container.libraryServiceProvider.get();
                        SessionHolder sessionHolder = container.sessionHolder();
                        OfflineStore offlineStore = (OfflineStore) container.offlineStoreProvider.get();
                        // LibraryAccountManager takes the SyncToggle, the LibraryService, the
                        // container's session holder and the OfflineStore.
                        return new LibraryAccountManager(syncToggle, libraryService, sessionHolder, offlineStore);
                    }
                case 138:
                    // LibraryRequestCache takes no arguments.
                    return new LibraryRequestCache();
                case 139:
                    {
                        SessionHolder sessionHolder = container.sessionHolder();
                        // HistoryStore takes only the container's session holder.
                        return new HistoryStore(sessionHolder);
                    }
                case 140:
                    {
                        ContextHolder contextHolder = container.contextHolder;
                        MoodleSession moodleSessionBridge = (MoodleSession) container.moodleSessionBridgeProvider.get();
                        PortalApi portalApi = (PortalApi) container.portalApiProvider.get();
                        SsoLoginClient ssoLoginClient = (SsoLoginClient) container.ssoLoginClientProvider.get();
                        Preferences3 preferences = (Preferences3) container.preferencesProvider.get();
                        CoroutineScope ioScope = (CoroutineScope) container.ioScopeProvider.get();
                        SignInController signInController = (SignInController) container.signInControllerProvider.get();
                        SignOutManager sessionHolder = ((SignInCoordinator) container.signInCoordinatorProvider.get()).schoolSeries;
                        BrowserCleanupPrefs browserSessionStore = (BrowserCleanupPrefs) container.browserSessionStoreProvider.get();
                        // This one BrowserSignInEnabled is handed to both the Moodle step and the
                        // SSO step and to the SsoSessionCheck, so all three read the same cleanup
                        // prefs through it.
                        BrowserSignInEnabled storeAction = new BrowserSignInEnabled(browserSessionStore);
                        Object websiteCompanion = MoodleSessionManager.class;
                        // The callback is bound to PortalApi.signInToWebsite, a suspend method
                        // whose only parameter is the Continuation; the leading 1 matches that
                        // single parameter.
                        WebsiteSignIn signInToWebsite = new WebsiteSignIn(1, portalApi, PortalApi.class, "signInToWebsite",
                                "signInToWebsite(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, (byte) 22);
                        SignInVersionSupplier websiteFirstAction = new SignInVersionSupplier();
                        WebCookieSetter websiteSimpleAction = new WebCookieSetter();
                        WebCookieFlush websiteSecondAction = new WebCookieFlush();
                        // The website step is given the bound sign-in, the school SignOutManager,
                        // the shared prefs action and its own three cookie and version actions.
                        MoodleSessionManager websiteStep = new MoodleSessionManager(signInToWebsite, sessionHolder, storeAction, websiteFirstAction, websiteSimpleAction, websiteSecondAction);
                        Object ssoCompanion = SchoolSsoLoginHandler.Companion;
                        // The callback is bound to SsoLoginClient.signInForBrowser(String,
                        // Continuation); the leading 2 matches its two parameters.
                        BrowserSsoSignIn signInForBrowser = new BrowserSsoSignIn(2, ssoLoginClient, SsoLoginClient.class, "signInForBrowser",
                                "signInForBrowser(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                                0, (byte) 4);
                        // SsoSessionCheck gets the I/O scope, the shared prefs action, the
                        // SignInController, Preferences3 and the SSO client, with null and a byte
                        // tag last.
                        SsoSessionCheck signInTask = new SsoSessionCheck(ioScope, storeAction, signInController, preferences, ssoLoginClient, null, (byte) 1);
                        SignInVersionSupplier ssoFirstAction = new SignInVersionSupplier();
                        WebCookieSetter ssoSimpleAction = new WebCookieSetter();
                        WebCookieFlush ssoSecondAction = new WebCookieFlush();
                        // The SSO step has its own version, cookie-setting and cookie-flushing
                        // actions, separate from the website step's.
                        SchoolSsoLoginHandler ssoStep = new SchoolSsoLoginHandler(signInForBrowser, signInTask, storeAction, ssoFirstAction, ssoSimpleAction, ssoSecondAction);
                        // ArraysKt.asList gives a fixed-size list backed by the array, so the
                        // chain holds exactly two steps: the Moodle site step first, then the SSO
                        // step.
                        List steps = ArraysKt.asList(new BrowserSignInStep[]{new MoodleSite(moodleSessionBridge, websiteStep), ssoStep});
                        return new BrowserSignInChain(steps);
                    }
                case 141:
                    {
                        SignInController signInController = (SignInController) container.signInControllerProvider.get();
                        BrowserCleanupPrefs browserSessionStore = (BrowserCleanupPrefs) container.browserSessionStoreProvider.get();
                        PinnedTls pinnedTls = (PinnedTls) container.pinnedTlsProvider.get();
                        DemoModeInterceptor demoModeInterceptor = (DemoModeInterceptor) container.demoModeInterceptorProvider.get();
                        ClientBuilder builder = PinnedHttpKt.pinnedClientBuilder(pinnedTls);
                        // Only the demo-mode interceptor is an application interceptor here.
                        // HttpHeadFetcher's shared factory goes on the network interceptor list.
                        builder.interceptors.add(demoModeInterceptor);
                        Object leafInterceptor = HttpHeadFetcher.Companion.getSharedFactory();
                        builder.networkInterceptors.add(leafInterceptor);
                        builder.cookieJar = cookiePolicy;
                        builder.followRedirects = false;
                        builder.followSslRedirects = false;
                        // Connect, read and whole-call timeouts are all 5 seconds, the call
                        // timeout being set in milliseconds through ClientUtil.durationMillis.
                        builder.connectTimeout(5L);
                        builder.readTimeout(5L);
                        builder.callTimeout = ClientUtil.durationMillis(5L, unit);
                        HttpClientWrapper client = new HttpClientWrapper(builder);
                        // The HttpHeadFetcher wraps this short-timeout, cookie-free client without
                        // redirect following. The leaf reference below is bound to its leaf
                        // method.
                        HttpHeadFetcher leafClient = new HttpHeadFetcher(client);
                        // The autofill reads the signed-in check, the stored user name and the stored
                        // password off the same controller.
                        SignedInCheck firstAction = new SignedInCheck(signInController);
                        StoredUsernameSupplier secondAction = new StoredUsernameSupplier(signInController);
                        StoredPasswordSupplier thirdAction = new StoredPasswordSupplier(signInController);
                        BrowserSignInEnabled storeAction = new BrowserSignInEnabled(browserSessionStore);
                        SignInVersionSupplier plainAction = new SignInVersionSupplier();
                        // The callback is bound to HttpHeadFetcher.leaf(String, Continuation); the
                        // leading 2 matches its two parameters.
                        LeafCertificateFetch leaf = new LeafCertificateFetch(2, leafClient, HttpHeadFetcher.class, "leaf",
                                "leaf(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0,
                                (byte) 5);
                        // The autofiller gets its six actions in this order: signed-in check, user
                        // name, password, prefs check, version supplier, then the leaf fetch.
                        return new SignInAutofiller(firstAction, secondAction, thirdAction, storeAction, plainAction, leaf);
                    }
                case 142:
                    {
                        HttpClientWrapper http = (HttpClientWrapper) container.httpClientProvider.get();
                        AppPreferences prefs = (AppPreferences) container.appPreferencesProvider.get();
                        AuthSession2 authSession = (AuthSession2) container.authSessionProvider.get();
                        // CampusDirectoryApi takes preferences, auth session and HTTP client; case
                        // 159 fetches it.
                        return new CampusDirectoryApi(prefs, authSession, http);
                    }
                case 143:
                    // StateHolder7 takes no arguments.
                    return new StateHolder7();
                case 144:
                    {
                        ThreeCaches threeCaches = (ThreeCaches) container.threeCachesProvider.get();
                        ClubSubscriptionsSync clubSubscriptionsSync = (ClubSubscriptionsSync) container.clubSubscriptionsSyncProvider.get();
                        SignInCoordinator4 signInCoordinator = (SignInCoordinator4) container.signInCoordinator4Provider.get();
                        CoroutineScope ioScope = (CoroutineScope) container.ioScopeProvider.get();
                        // ClubFeedSync takes ThreeCaches, the ClubSubscriptionsSync from case 90,
                        // the SignInCoordinator4 and the I/O scope.
                        return new ClubFeedSync(threeCaches, clubSubscriptionsSync, signInCoordinator, ioScope);
                    }
                case 145:
                    {
                        GradeRules gradeRules = (GradeRules) container.gradeRulesProvider.get();
                        OfflineStore offlineStore = (OfflineStore) container.offlineStoreProvider.get();
                        CoroutineScope ioScope = (CoroutineScope) container.ioScopeProvider.get();
                        // ImportReminder takes GradeRules, the OfflineStore and the I/O scope.
                        return new ImportReminder(gradeRules, offlineStore, ioScope);
                    }
                case 146:
                    {
                        SessionHolder3 sessions = (SessionHolder3) container.sessionHolder3Provider.get();
                        SsoLoginClient ssoLoginClient = (SsoLoginClient) container.ssoLoginClientProvider.get();
                        DataCache dataCache = (DataCache) container.dataCacheProvider.get();
                        Preferences3 preferences = (Preferences3) container.preferencesProvider.get();
                        // SsoSessionRefresher takes the SessionHolder3, the SSO client, DataCache
                        // and Preferences3.
                        return new SsoSessionRefresher(sessions, ssoLoginClient, dataCache, preferences);
                    }
                case 147:
                    {
                        DataCache dataCache = (DataCache) container.dataCacheProvider.get();
                        SyncRunner syncRunner = (SyncRunner) container.syncRunnerProvider.get();
                        CourseOverrideSyncer calendarRepository = (CourseOverrideSyncer) container.calendarRepositoryProvider.get();
                        MoodleColorStore widgetDataSource = (MoodleColorStore) container.moodleColorStoreProvider.get();
                        // CourseColorSync takes the MoodleColorStore, which the local calls
                        // widgetDataSource, as its last argument.
                        return new CourseColorSync(dataCache, syncRunner, calendarRepository, widgetDataSource);
                    }
                case 148:
                    // MailDraftStore takes no arguments.
                    return new MailDraftStore();
                case 149:
                    {
                        SessionHolder3 sessions = (SessionHolder3) container.sessionHolder3Provider.get();
                        SsoLoginClient ssoLoginClient = (SsoLoginClient) container.ssoLoginClientProvider.get();
                        PortalLinksCache portalLinksCache = (PortalLinksCache) container.portalLinksCacheProvider.get();
                        // PortalLinksClient takes the SessionHolder3, the SSO client and the
                        // PortalLinksCache from case 51.
                        return new PortalLinksClient(sessions, ssoLoginClient, portalLinksCache);
                    }
                case 150:
                    {
                        LazyValue signInController = LazyValue.of(container.signInControllerProvider);
                        // The SignInController is passed lazily, so building a MailLauncher does
                        // not build the controller.
                        return new MailLauncher(signInController);
                    }
                case 151:
                    {
                        MoodleCourseApi moodleCourseApi = (MoodleCourseApi) container.moodleCourseApiProvider.get();
                        DemoAccountLoader demoAccountLoader = (DemoAccountLoader) container.demoAccountLoaderProvider.get();
                        DataCache dataCache = (DataCache) container.dataCacheProvider.get();
                        MoodleCache moodleCache = (MoodleCache) container.moodleCacheProvider.get();
                        SignInController signInController = (SignInController) container.signInControllerProvider.get();
                        LocaleStore localeStore = (LocaleStore) container.localeStoreProvider.get();
                        CourseSyncer4 scheduleSource = (CourseSyncer4) container.scheduleSourceProvider.get();
                        SignInCoordinator signInCoordinator = (SignInCoordinator) container.signInCoordinatorProvider.get();
                        CoroutineScope ioScope = (CoroutineScope) container.ioScopeProvider.get();
                        // MoodleSyncer takes nine collaborators, including MoodleCourseApi (case
                        // 152) and MoodleCache (case 153).
                        return new MoodleSyncer(moodleCourseApi, demoAccountLoader, dataCache, moodleCache, signInController, localeStore, scheduleSource, signInCoordinator, ioScope);
                    }
                case 152:
                    {
                        MoodleRepository moodleRepository = (MoodleRepository) container.moodleRepositoryProvider.get();
                        // MoodleCourseApi wraps the MoodleRepository from case 55.
                        return new MoodleCourseApi(moodleRepository);
                    }
                case 153:
                    {
                        DataCache dataCache = (DataCache) container.dataCacheProvider.get();
                        CoroutineScope ioScope = (CoroutineScope) container.ioScopeProvider.get();
                        // MoodleCache takes DataCache and the I/O scope; cases 151 and 158 fetch
                        // it.
                        return new MoodleCache(dataCache, ioScope);
                    }
                case 154:
                    {
                        Context context = container.contextHolder.context;
                        // PermissionStore needs only the context.
                        return new PermissionStore(context);
                    }
                case 155:
                    {
                        AccountManager mailAccountManager = (AccountManager) container.mailAccountManagerProvider.get();
                        CoroutineScope ioScope = (CoroutineScope) container.ioScopeProvider.get();
                        // MailSyncScheduler takes the mail account manager from case 62 and the
                        // I/O scope.
                        return new MailSyncScheduler(mailAccountManager, ioScope);
                    }
                case 156:
                    {
                        PinnedTls pinnedTls = (PinnedTls) container.pinnedTlsProvider.get();
                        DemoModeInterceptor demoModeInterceptor = (DemoModeInterceptor) container.demoModeInterceptorProvider.get();
                        MailFileStore mailFileStore = (MailFileStore) container.mailFileStoreProvider.get();
                        IoContext ioContext = ContextModule.ioContext();
                        Object companion = MailAttachmentDownloader.Companion;
                        // The download client starts from its own pinned builder with the
                        // demo-mode interceptor, no cookies and a 30-second call timeout. It is
                        // separate from the shared client of case 17.
                        ClientBuilder builder = PinnedHttpKt.pinnedClientBuilder(pinnedTls);
                        builder.interceptors.add(demoModeInterceptor);
                        builder.cookieJar = cookiePolicy;
                        builder.setCallTimeout(30L, unit);
                        HttpClientWrapper client = new HttpClientWrapper(builder);
                        // MailAttachmentDownloader gets that client, the MailFileStore under the
                        // cache directory and the static I/O context.
                        return new MailAttachmentDownloader(client, mailFileStore, ioContext);
                    }
                case 157:
                    {
                        Context context = container.contextHolder.context;
                        // UpdatePrompt needs only the context.
                        return new UpdatePrompt(context);
                    }
                case 158:
                    {
                        MoodleCache moodleCache = (MoodleCache) container.moodleCacheProvider.get();
                        MailFileStore mailFileStore = (MailFileStore) container.mailFileStoreProvider.get();
                        MailFetchDefaults receiptStore = (MailFetchDefaults) container.schoolMailRepositoryProvider.get();
                        BrowserDataClearer browserSessionManager = (BrowserDataClearer) container.browserSessionManagerProvider.get();
                        Context context = container.contextHolder.context;
                        // CacheCleaner takes the MoodleCache, the MailFileStore, the object from
                        // schoolMailRepositoryProvider cast to MailFetchDefaults, the
                        // BrowserDataClearer and the context.
                        return new CacheCleaner(moodleCache, mailFileStore, receiptStore, browserSessionManager, context);
                    }
                case 159:
                    {
                        CampusDirectoryApi campusDirectoryApi = (CampusDirectoryApi) container.campusDirectoryApiProvider.get();
                        CoroutineScope ioScope = (CoroutineScope) container.ioScopeProvider.get();
                        // ContactsSyncer takes the CampusDirectoryApi from case 142 and the I/O
                        // scope.
                        return new ContactsSyncer(campusDirectoryApi, ioScope);
                    }
                case 160:
                    // The SSO session store (cookies, sign-in version): one for the app, shared by
                    // the school web session (SignInCoordinator's SessionHolder, case 8) and the
                    // SSO login client (case 11).
                    return new SessionStore(container.contextHolder.context);
                case 161:
                    {
                        // The club activity list, read from the club system through the app's
                        // HTTP client.
                        HttpClientWrapper http = (HttpClientWrapper) container.httpClientProvider.get();
                        return new ClubActivityCache(container.contextHolder.context, new ClubActivitySource(http));
                    }
                default:
                    // Reached for 162–199, which pass the group check (index / 100 == 1) but have
                    // no case.
                    throw new AssertionError(index);
            }
        }
        // Reached only for group 0, that is indices 0 to 99 and negative indices from −1 to −99.
        // createInstance() builds or rejects them.
        return createInstance();
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so this simply throws the same throwable. It is
        // declared to return RuntimeException only so that callers can write throw rethrow(...).
        throw (T) thrown;
    }
}
