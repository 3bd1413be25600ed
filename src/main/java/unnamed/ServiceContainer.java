package unnamed;

import okhttp3.OkHttpClient;

import androidx.glance.appwidget.GlanceAppWidgetManager;

import java.util.LinkedHashMap;
import java.util.Map;

import org.landevia.app.tigerduck.data.cache.DataCache;
import org.landevia.app.tigerduck.emptyclassroom.EmptyClassroomRepository;
import org.landevia.app.tigerduck.mail.MailRepository;
import org.landevia.app.tigerduck.network.NetworkClient;
import org.landevia.app.tigerduck.network.PortalApi;
import org.landevia.app.tigerduck.network.SsoLoginClient;
import org.landevia.app.tigerduck.notification.BootReceiver;
import org.landevia.app.tigerduck.shared.LibraryService;
import org.landevia.app.tigerduck.shared.tls.PinnedTls;

import kotlinx.coroutines.CoroutineScope;
import org.landevia.app.tigerduck.network.PortalLinksClient;
import org.landevia.app.tigerduck.network.ScoreReportFetcher2;

/**
 * The app's singleton component: one provider per binding, built by ServiceProvider (indices
 * 0-159) and ServiceBindings (200 and up). Every binding but the worker
 * factories is created once and shared. AppComponent, the component the app runs on, is one.
 */
public class ServiceContainer implements InjectionComponent, WidgetEntryPoint, WidgetBoundaryReceiverInjector, ComponentEntryPoint {
    public final ContextHolder contextHolder;
    /** The bindings by the class they build, for constructor injection (see resolve). */
    private final Map<Class<?>, Provider2> bindings = new LinkedHashMap<>();

    /** Builds BackgroundSyncWorker for the worker factory. */
    public final WorkerFactoryBinding notifyFetcherProvider;
    /** SignInController (binding 1). */
    public final Provider2 signInControllerProvider;
    /** SessionHolder3 (binding 2). */
    public final Provider2 sessionHolder3Provider;
    /** AppPreferences (binding 3). */
    public final Provider2 appPreferencesProvider;
    /** DemoModeInterceptor (binding 4). */
    public final Provider2 demoModeInterceptorProvider;
    /** LibraryPrefs (binding 5). */
    public final Provider2 libraryPrefsProvider;
    /** PinnedTls (binding 6). */
    public final Provider2 pinnedTlsProvider;
    /** TlsPinManager (binding 7). */
    public final Provider2 tlsPinManagerProvider;
    /** SignInCoordinator (binding 8). */
    public final Provider2 signInCoordinatorProvider;
    /** CoroutineScope (binding 9). */
    public final Provider2 ioScopeProvider;
    /** SettingsStore (binding 10). */
    public final Provider2 settingsStoreProvider;
    /** SsoLoginClient (binding 11). */
    public final Provider2 ssoLoginClientProvider;
    /** PasswordRetryLimiter (binding 12): the stored password's refusal count; the CourseStore of the other bindings. */
    public final Provider2 accentStateProvider;
    /** Preferences3 (binding 13). */
    public final Provider2 preferencesProvider;
    /** Repository (binding 14). */
    public final Provider2 repositoryProvider;
    /** LoginManager (binding 15). */
    public final Provider2 loginManagerProvider;
    /** DeleteDeviceSource (binding 16). */
    public final Provider2 deleteDeviceSourceProvider;
    /** HttpClientWrapper (binding 17). */
    public final Provider2 httpClientProvider;
    /** AuthSession (binding 18). */
    public final Provider2 authSessionProvider;
    /** ContextStore (binding 19). */
    public final Provider2 contextStoreProvider;
    /** CourseStore2 (binding 20). */
    public final Provider2 courseStore2Provider;
    /** CourseSyncer (binding 21). */
    public final Provider2 calendarSyncBridgeProvider;
    /** CalendarRepository (binding 22). */
    public final Provider2 calendarRepositoryProvider;
    /** DataCache (binding 23). */
    public final Provider2 dataCacheProvider;
    /** AcademicCalendarRepository (binding 24). */
    public final Provider2 academicCalendarProvider;
    /** CourseCache (binding 25). */
    public final Provider2 courseCacheProvider;
    /** CacheHolder2 (binding 26). */
    public final Provider2 cacheHolderProvider;
    /** The outbox first-run time store, SyncCallback (binding 27). */
    public final Provider2 eventFlowHolderProvider;
    /** SemesterCatalog (binding 28). */
    public final Provider2 semesterCatalogProvider;
    /** EntryDispatcher (binding 29). */
    public final Provider2 entryDispatcherProvider;
    /** CourseAddSyncer (binding 30). */
    public final Provider2 courseAddSyncerProvider;
    /** CourseDeleteSync (binding 31). */
    public final Provider2 courseDeleteSyncProvider;
    /** CourseSyncRepository2 (binding 32). */
    public final Provider2 courseSyncRepositoryProvider;
    /** ClassroomStore (binding 33). */
    public final Provider2 classroomStoreProvider;
    /** HolidayOverrideSync (binding 34). */
    public final Provider2 holidayOverrideSyncProvider;
    /** UnsentMarkSyncer (binding 35). */
    public final Provider2 unsentMarkSyncerProvider;
    /** LocaleStore (binding 36). */
    public final Provider2 localeStoreProvider;
    /** DepartingUnregister (binding 37). */
    public final Provider2 departingUnregisterProvider;
    /** NotificationSyncManager (binding 38). */
    public final Provider2 notificationSyncManagerProvider;
    /** SessionRepository (binding 39). */
    public final Provider2 sessionRepositoryProvider;
    /** MailStore (binding 40). */
    public final Provider2 mailStoreProvider;
    /** PortalApi (binding 41). */
    public final Provider2 portalApiProvider;
    /** ImportedClassTableRepository (binding 42). */
    public final Provider2 importedClassTableProvider;
    /** DemoAccountLoader (binding 43). */
    public final Provider2 demoAccountLoaderProvider;
    /** BulletinStore (binding 44). */
    public final Provider2 bulletinStoreProvider;
    /** CourseChangesRepository (binding 45). */
    public final Provider2 demoDataStoreProvider;
    /** ClubDirectoryCache (binding 46). */
    public final Provider2 clubDirectoryCacheProvider;
    /** ClubApi (binding 47). */
    public final Provider2 clubApiProvider;
    /** ThreeCaches (binding 48). */
    public final Provider2 threeCachesProvider;
    /** ClubFeedStore (binding 49). */
    public final Provider2 clubFeedStoreProvider;
    /** ClubActivityCache (binding 161). */
    public final Provider2 clubActivityCacheProvider;
    /** ClubSubscriptions (binding 50). */
    public final Provider2 clubSubscriptionsProvider;
    /** PortalLinksCache (binding 51). */
    public final Provider2 portalLinksCacheProvider;
    /** SignOutCoordinator (binding 52). */
    public final Provider2 signOutCoordinatorProvider;
    /** GradeRules (binding 53). */
    public final Provider2 gradeRulesProvider;
    /** NetworkClient (binding 54). */
    public final Provider2 networkClientProvider;
    /** MoodleRepository (binding 55). */
    public final Provider2 moodleRepositoryProvider;
    /** EmptyClassroomRepository (binding 56). */
    public final Provider2 emptyClassroomRepositoryProvider;
    /** DemoDataLoader (binding 57). */
    public final Provider2 demoDataLoaderProvider;
    /** BulletinReadStore (binding 58): the read bulletins, cleared at sign-out. */
    public final Provider2 localCacheProvider;
    /** SyncRunner (binding 59). */
    public final Provider2 syncRunnerProvider;
    /** WidgetBoundaryScheduler (binding 60). */
    public final Provider2 widgetBoundarySchedulerProvider;
    /** TodoSync (binding 61). */
    public final Provider2 todoSyncProvider;
    /** MailAccountManager (binding 62). */
    public final Provider2 mailAccountManagerProvider;
    /** ImapConnector (binding 63). */
    public final Provider2 imapConnectorProvider;
    /** MailSession (binding 64). */
    public final Provider2 mailSessionProvider;
    /** FolderRepository (binding 65). */
    public final Provider2 folderRepositoryProvider;
    /** MailInit (binding 66). */
    public final Provider2 mailInitProvider;
    /** MailFileStore (binding 67). */
    public final Provider2 mailFileStoreProvider;
    /** NotificationIds (binding 68). */
    public final Provider2 notificationIdsProvider;
    /** MailSender (binding 69). */
    public final Provider2 mailSenderProvider;
    /** SessionHolder (binding 70). */
    public final Provider2 mailSessionHolderProvider;
    /** SchoolMailNotifier (binding 71). */
    public final Provider2 schoolMailNotifierProvider;
    /** MailConfig (binding 72). */
    public final Provider2 mailConfigProvider;
    /** HeldSendStore (binding 73). */
    public final Provider2 heldSendStoreProvider;
    /** MailSearchCache (binding 74). */
    public final Provider2 mailSearchCacheProvider;
    /** SyncToggle (binding 75). */
    public final Provider2 syncToggleProvider;
    /** LibraryService (binding 76). */
    public final Provider2 libraryServiceProvider;
    /** LifecycleStore (binding 77). */
    public final Provider2 lifecycleStoreProvider;
    /** ReminderStore (binding 78). */
    public final Provider2 reminderStoreProvider;
    /** ClassRefreshController (binding 79). */
    public final Provider2 classRefreshControllerProvider;
    /** NotificationCleaner (binding 80). */
    public final Provider2 notificationCleanerProvider;
    /** CalendarStore (binding 81). */
    public final Provider2 calendarStoreProvider;
    /** AlarmScheduler (binding 82). */
    public final Provider2 alarmSchedulerProvider;
    /**
     * SubscriptionTracker (binding 83): whether the library page is shown, one for the app, so the
     * activity and the library screen's view model see the same presence.
     */
    public final Provider2 eventRelayProvider;
    /** CourseSyncer2 (binding 84). */
    public final Provider2 semesterSyncerProvider;
    /** CourseRepository2 (binding 85). */
    public final Provider2 networkClockProvider;
    /** SignInCoordinator5 (binding 86). */
    public final Provider2 signInCoordinator5Provider;
    /** SyncManager (binding 87). */
    public final Provider2 syncManagerProvider;
    /** AlertStore (binding 88). */
    public final Provider2 alertStoreProvider;
    /** ConflictDetector (binding 89). */
    public final Provider2 conflictDetectorProvider;
    /** ClubSubscriptionsSync (binding 90). */
    public final Provider2 clubSubscriptionsSyncProvider;
    /** SignInCoordinator4 (binding 91). */
    public final Provider2 signInCoordinator4Provider;
    /** Builds DepartingUnregisterWorker for the worker factory. */
    public final WorkerFactoryBinding departingUnregisterWorkerProvider;
    /** Builds MailCheckWorker for the worker factory. */
    public final WorkerFactoryBinding mailCheckWorkerProvider;
    /** The school-mail inbox check, InboxSyncer (binding 94). */
    public final Provider2 subscriptionTrackerProvider;
    /** Builds MailIndexWorker for the worker factory. */
    public final WorkerFactoryBinding mailIndexWorkerProvider;
    /** MailRepository (binding 96). */
    public final Provider2 schoolMailRepositoryProvider;
    /** SmtpMailSender (binding 97). */
    public final Provider2 smtpMailSenderProvider;
    /** MailMessageBuilder (binding 98). */
    public final Provider2 mailMessageBuilderProvider;
    /** SslConfig (binding 99). */
    public final Provider2 smtpSettingsProvider;
    /** AppShortcuts (binding 100). */
    public final Provider2 appShortcutsProvider;
    /** WidgetDataSource (binding 101). */
    public final Provider2 widgetDataSourceProvider;
    /** BackgroundInitializer (binding 102). */
    public final Provider2 backgroundInitializerProvider;
    /**
     * NetworkConnectivityChecker (binding 103): the validated-network check the activity, the view
     * models and the start-up work share.
     */
    public final Provider2 deviceInfoProvider;
    /** TimeSource (binding 104). */
    public final Provider2 timeSourceProvider;
    /** AccountNotificationManager (binding 105): the account's session effects. */
    public final Provider2 appStartupProvider;
    /** BrowserDataClearer (binding 106): clears the in-app browser's data. */
    public final Provider2 browserSessionManagerProvider;
    /** BrowserSettingsCleaner (binding 107): the browser's per-site zoom and desktop settings. */
    public final Provider2 cookieSnapshotStoreProvider;
    /** JobRegistry (binding 108): the browser sign-in jobs over the web login runner (AppRunner). */
    public final Provider2 browserLoginRunnerProvider;
    /** BrowserCookieManager (binding 109). */
    public final Provider2 browserCookieManagerProvider;
    /** SessionStore (binding 160): the SSO session store shared by SessionHolder and SsoLoginClient. */
    public final Provider2 sessionStoreProvider;
    /** BrowserCleanupPrefs (binding 110): the browser cleanup request and risk profiles. */
    public final Provider2 browserSessionStoreProvider;
    /** CourseWidgetUpdater (binding 111). */
    public final Provider2 courseWidgetUpdaterProvider;
    /** LibraryClient (binding 112). */
    public final Provider2 libraryClientProvider;
    /** CampusApi (binding 113). */
    public final Provider2 campusApiProvider;
    /** CampusCache (binding 114). */
    public final Provider2 campusCacheProvider;
    /** AssignmentReminderChecker (binding 115): checks the Moodle assignments due for a reminder. */
    public final Provider2 scheduleAggregatorProvider;
    /** SubmissionStatusApi (binding 116): an assignment's submission status. */
    public final Provider2 portalScraperProvider;
    /** CourseSyncer4 (binding 117). */
    public final Provider2 scheduleSourceProvider;
    /** AppState (binding 118). */
    public final Provider2 appStateProvider;
    /** BusApi (binding 119). */
    public final Provider2 busApiProvider;
    /** NotificationPermissionHelper (binding 120). */
    public final Provider2 shortcutStoreProvider;
    /** PreferenceBridge (binding 121). */
    public final Provider2 preferenceBridgeProvider;
    /** KeyRegistry (binding 122). */
    public final Provider2 keyRegistryProvider;
    /** MoodleSession (binding 123): signed-in links into Moodle pages (the login-URL hand-off). */
    public final Provider2 moodleSessionBridgeProvider;
    /** UiStateHolder (binding 124). */
    public final Provider2 uiStateHolderProvider;
    /** NetworkStatus (binding 125). */
    public final Provider2 networkStatusProvider;
    /** DownloadApi (binding 126). */
    public final Provider2 downloadApiProvider;
    /** MailWorkerFactory (binding 127). */
    public final Provider2 mailWorkerFactoryProvider;
    /** MailTlsConfig (binding 128). */
    public final Provider2 mailTlsConfigProvider;
    /** UsageCounter (binding 129). */
    public final Provider2 usageCounterProvider;
    /** PreferenceSyncer (binding 130). */
    public final Provider2 preferenceSyncerProvider;
    /** GlanceAppWidgetManager (binding 131): the app's Glance widget manager. */
    public final Provider2 appWidgetUpdaterProvider;
    /** ShareHandler (binding 132). */
    public final Provider2 shareHandlerProvider;
    /** ShareCache (binding 133). */
    public final Provider2 shareCacheProvider;
    /** OfflineStore (binding 134). */
    public final Provider2 offlineStoreProvider;
    /** RefreshCoordinator (binding 135). */
    public final Provider2 refreshCoordinatorProvider;
    /** InAppMessages (binding 136). */
    public final Provider2 inAppMessagesProvider;
    /** LibraryAccountManager (binding 137). */
    public final Provider2 libraryAccountManagerProvider;
    /** LibraryRequestCache (binding 138). */
    public final Provider2 libraryRequestCacheProvider;
    /** HistoryStore (binding 139). */
    public final Provider2 historyStoreProvider;
    /** BrowserSignInChain (binding 140). */
    public final Provider2 browserSignInChainProvider;
    /** SignInAutofiller (binding 141): fills the school sign-in form in the in-app browser. */
    public final Provider2 leafCheckProvider;
    /** CampusDirectoryApi (binding 142). */
    public final Provider2 campusDirectoryApiProvider;
    /** StateHolder7 (binding 143): the app-wide count of work in progress the activity's indicator shows. */
    public final Provider2 appearanceStateProvider;
    /** ClubFeedSync (binding 144). */
    public final Provider2 clubFeedSyncProvider;
    /** ImportReminder (binding 145). */
    public final Provider2 importReminderProvider;
    /** SsoSessionRefresher (binding 146). */
    public final Provider2 ssoSessionRefresherProvider;
    /** CourseColorSync (binding 147): the courses' colours, kept with the Moodle colour store. */
    public final Provider2 dashboardRepositoryProvider;
    /** MailDraftStore (binding 148). */
    public final Provider2 mailDraftStoreProvider;
    /** PortalLinksClient (binding 149). */
    public final Provider2 portalLinksClientProvider;
    /** MailLauncher (binding 150). */
    public final Provider2 mailLauncherProvider;
    /** MoodleSyncer (binding 151). */
    public final Provider2 moodleSyncerProvider;
    /** MoodleCourseApi (binding 152). */
    public final Provider2 moodleCourseApiProvider;
    /** MoodleCache (binding 153). */
    public final Provider2 moodleCacheProvider;
    /** PermissionStore (binding 154). */
    public final Provider2 permissionStoreProvider;
    /** MailSyncScheduler (binding 155). */
    public final Provider2 mailSyncSchedulerProvider;
    /** MailAttachmentDownloader (binding 156). */
    public final Provider2 mailAttachmentDownloaderProvider;
    /** UpdatePrompt (binding 157). */
    public final Provider2 updatePromptProvider;
    /** CacheCleaner (binding 158): the downloaded-file and cache cleaner. */
    public final Provider2 attachmentCleanerProvider;
    /** ContactsSyncer (binding 159). */
    public final Provider2 contactsSyncerProvider;
    /** ServerPushToken (binding 200). */
    public final Provider2 serverPushTokenProvider;
    /** InAppReviewHelper (binding 201). */
    public final Provider2 inAppReviewHelperProvider;
    /** DataMigration (binding 202). */
    public final Provider2 dataMigrationProvider;
    /** DatabaseHelper (the stored credentials) (binding 203). */
    public final Provider2 databaseHelperProvider;
    /** NotificationChannels (binding 204). */
    public final Provider2 notificationChannelsProvider;
    /** FcmBootstrap (binding 205). */
    public final Provider2 fcmBootstrapProvider;
    /** WearBridge (binding 206). */
    public final Provider2 wearBridgeProvider;
    /** MoodleColorStore (binding 207). */
    public final Provider2 moodleColorStoreProvider;
    /** LibraryRetryBinder, the library password retry (binding 208). */
    public final Provider2 libraryPasswordRetryProvider;
    /** DebugClockController (binding 209). */
    public final Provider2 debugClockControllerProvider;
    /** UiLanguage (binding 210). */
    public final Provider2 uiLanguageProvider;
    /** LiveActivityPreferences (binding 211). */
    public final Provider2 liveActivityPreferencesProvider;
    /** The stored-password refusal counter, the CourseStore the bindings read (binding 212). */
    public final Provider2 courseStoreProvider;
    /** RetryPasswordHolder, the stored-password retry (binding 213). */
    public final Provider2 storedPasswordRetryProvider;
    /** WhatsNewRepository (binding 214). */
    public final Provider2 whatsNewRepositoryProvider;
    /**
     * The app-wide confirm-dialog queue (ConfirmDialogState) the host activity shows: one instance, so
     * a request queued elsewhere (the flip-to-library first trigger) reaches the dialog on screen.
     */
    public final Provider2 confirmDialogStateProvider;
    /** The API endpoint screen's checker: EndpointChecker over the app's HTTP client (binding 17). */
    public final Provider2 endpointCheckerProvider;
    /** The bulletins' in-memory cache (taxonomy, summaries, details), one for the app. */
    public final Provider2 bulletinCacheProvider;
    /**
     * The backend's bulletin client (list pages, one bulletin, taxonomy, dismiss, subscriptions),
     * one for the app, with the bearer token of the backend session the sign-in stored.
     */
    public final Provider2 bulletinRepositoryProvider;
    /** The API endpoint screen's EndpointRegistry, one for the app. */
    public final Provider2 endpointRegistryProvider;
    /** The sync state entries of the app's preferences (PreferenceStore), one for the app. */
    public final Provider2 preferenceStoreProvider;
    /** The course changes in force now (binding 215, read anew on every get). */
    public final Provider2 courseChangesProvider;

    /** AnalyticsLogger (binding 216). */
    public final Provider2 analyticsLoggerProvider;
    /** SignOutPlans (binding 217). */
    public final Provider2 signOutPlansProvider;
    /** PushRegistration (binding 218). */
    public final Provider2 pushRegistrationProvider;
    /** AuthRepository (binding 219): the home screen's sync with the backend, for HomeViewModel. */
    public final Provider2 authRepositoryProvider;
    /** PortalClient (binding 220): the student-portal links of the information-system screen, for PortalViewModel. */
    public final Provider2 portalClientProvider;
    /** TransactionRunner (binding 221), for ClassTableViewModel. */
    public final Provider2 transactionRunnerProvider;
    /** ErrorReporter (binding 222), for ClassTableViewModel. */
    public final Provider2 errorReporterProvider;
    /** CourseDetailRepository (binding 223), for ClassTableViewModel. */
    public final Provider2 courseDetailRepositoryProvider;
    /** ApplicationScope (binding 224): the app-wide scope, over the io scope of binding 9. */
    public final Provider2 applicationScopeProvider;
    /** DownloadRepository (binding 225): the score-report download, for ClassTableViewModel. */
    public final Provider2 downloadRepositoryProvider;
    /** CalendarExporter (binding 226): the class-table and calendar .ics export, for ClassTableViewModel. */
    public final Provider2 calendarExporterProvider;
    /** LockedFlag (binding 227): the review prompt's flag, built as the activity component builds it, for HomeViewModel. */
    public final Provider2 homeReviewPromptProvider;
    /** AssignmentRepository (binding 228): the Moodle assignments' submission states, for ClassTableViewModel and CalendarSyncViewModel. */
    public final Provider2 assignmentRepositoryProvider;
    /** AppClassroomDependencies (binding 229): what the empty-classroom finder reads, for ClassroomScheduleViewModel. */
    public final Provider2 classroomDependenciesProvider;
    /** The account sessions TigerDuckApp watches (`sessions.state.identity`): the SignInCoordinator, binding 8. */
    public final Provider2 sessionsProvider;
    /** The app-update state: binding 124, whose UiStateHolder is an UpdateChecker. */
    public final Provider2 updateCheckerProvider;

    /** The widget refresher the widget receivers run: the SyncRunner. */
    public final Provider2 widgetUpdaterProvider;

    public ServiceContainer(ContextHolder contextHolder) {
        this.contextHolder = contextHolder;
        this.notifyFetcherProvider = new WorkerFactoryProvider(new ServiceProvider(this, 0));
        this.signInControllerProvider = DoubleCheckProvider.provider(new ServiceProvider(this, 1));
        this.sessionHolder3Provider = DoubleCheckProvider.provider(new ServiceProvider(this, 2));
        this.appPreferencesProvider = DoubleCheckProvider.provider(new ServiceProvider(this, 3));
        this.demoModeInterceptorProvider = DoubleCheckProvider.provider(new ServiceProvider(this, 4));
        this.libraryPrefsProvider = DoubleCheckProvider.provider(new ServiceProvider(this, 5));
        this.pinnedTlsProvider = DoubleCheckProvider.provider(new ServiceProvider(this, 6));
        this.tlsPinManagerProvider = DoubleCheckProvider.provider(new ServiceProvider(this, 7));
        this.signInCoordinatorProvider = DoubleCheckProvider.provider(new ServiceProvider(this, 8));
        this.sessionsProvider = this.signInCoordinatorProvider;
        this.ioScopeProvider = DoubleCheckProvider.provider(new ServiceProvider(this, 9));
        this.settingsStoreProvider = DoubleCheckProvider.provider(new ServiceProvider(this, 10));
        this.ssoLoginClientProvider = DoubleCheckProvider.provider(new ServiceProvider(this, 11));
        this.accentStateProvider = DoubleCheckProvider.provider(new ServiceProvider(this, 12));
        this.preferencesProvider = DoubleCheckProvider.provider(new ServiceProvider(this, 13));
        this.repositoryProvider = DoubleCheckProvider.provider(new ServiceProvider(this, 14));
        this.loginManagerProvider = DoubleCheckProvider.provider(new ServiceProvider(this, 15));
        this.deleteDeviceSourceProvider = DoubleCheckProvider.provider(new ServiceProvider(this, 16));
        this.httpClientProvider = DoubleCheckProvider.provider(new ServiceProvider(this, 17));
        this.authSessionProvider = DoubleCheckProvider.provider(new ServiceProvider(this, 18));
        this.contextStoreProvider = DoubleCheckProvider.provider(new ServiceProvider(this, 19));
        this.courseStore2Provider = DoubleCheckProvider.provider(new ServiceProvider(this, 20));
        this.calendarSyncBridgeProvider = DoubleCheckProvider.provider(new ServiceProvider(this, 21));
        this.calendarRepositoryProvider = DoubleCheckProvider.provider(new ServiceProvider(this, 22));
        this.dataCacheProvider = DoubleCheckProvider.provider(new ServiceProvider(this, 23));
        this.academicCalendarProvider = DoubleCheckProvider.provider(new ServiceProvider(this, 24));
        this.courseCacheProvider = DoubleCheckProvider.provider(new ServiceProvider(this, 25));
        this.cacheHolderProvider = DoubleCheckProvider.provider(new ServiceProvider(this, 26));
        this.eventFlowHolderProvider = DoubleCheckProvider.provider(new ServiceProvider(this, 27));
        this.semesterCatalogProvider = DoubleCheckProvider.provider(new ServiceProvider(this, 28));
        this.entryDispatcherProvider = DoubleCheckProvider.provider(new ServiceProvider(this, 29));
        this.courseAddSyncerProvider = DoubleCheckProvider.provider(new ServiceProvider(this, 30));
        this.courseDeleteSyncProvider = DoubleCheckProvider.provider(new ServiceProvider(this, 31));
        this.courseSyncRepositoryProvider = DoubleCheckProvider.provider(new ServiceProvider(this, 32));
        this.classroomStoreProvider = DoubleCheckProvider.provider(new ServiceProvider(this, 33));
        this.holidayOverrideSyncProvider = DoubleCheckProvider.provider(new ServiceProvider(this, 34));
        this.unsentMarkSyncerProvider = DoubleCheckProvider.provider(new ServiceProvider(this, 35));
        this.localeStoreProvider = DoubleCheckProvider.provider(new ServiceProvider(this, 36));
        this.departingUnregisterProvider = DoubleCheckProvider.provider(new ServiceProvider(this, 37));
        this.notificationSyncManagerProvider = DoubleCheckProvider.provider(new ServiceProvider(this, 38));
        this.sessionRepositoryProvider = DoubleCheckProvider.provider(new ServiceProvider(this, 39));
        this.mailStoreProvider = DoubleCheckProvider.provider(new ServiceProvider(this, 40));
        this.portalApiProvider = DoubleCheckProvider.provider(new ServiceProvider(this, 41));
        this.importedClassTableProvider = DoubleCheckProvider.provider(new ServiceProvider(this, 42));
        this.demoAccountLoaderProvider = DoubleCheckProvider.provider(new ServiceProvider(this, 43));
        this.bulletinStoreProvider = DoubleCheckProvider.provider(new ServiceProvider(this, 44));
        this.demoDataStoreProvider = DoubleCheckProvider.provider(new ServiceProvider(this, 45));
        this.clubDirectoryCacheProvider = DoubleCheckProvider.provider(new ServiceProvider(this, 46));
        this.clubApiProvider = DoubleCheckProvider.provider(new ServiceProvider(this, 47));
        this.threeCachesProvider = DoubleCheckProvider.provider(new ServiceProvider(this, 48));
        this.clubFeedStoreProvider = DoubleCheckProvider.provider(new ServiceProvider(this, 49));
        this.clubActivityCacheProvider = DoubleCheckProvider.provider(new ServiceProvider(this, 161));
        this.clubSubscriptionsProvider = DoubleCheckProvider.provider(new ServiceProvider(this, 50));
        this.portalLinksCacheProvider = DoubleCheckProvider.provider(new ServiceProvider(this, 51));
        this.signOutCoordinatorProvider = DoubleCheckProvider.provider(new ServiceProvider(this, 52));
        this.gradeRulesProvider = DoubleCheckProvider.provider(new ServiceProvider(this, 53));
        this.networkClientProvider = DoubleCheckProvider.provider(new ServiceProvider(this, 54));
        this.moodleRepositoryProvider = DoubleCheckProvider.provider(new ServiceProvider(this, 55));
        this.emptyClassroomRepositoryProvider = DoubleCheckProvider.provider(new ServiceProvider(this, 56));
        this.demoDataLoaderProvider = DoubleCheckProvider.provider(new ServiceProvider(this, 57));
        this.localCacheProvider = DoubleCheckProvider.provider(new ServiceProvider(this, 58));
        this.syncRunnerProvider = DoubleCheckProvider.provider(new ServiceProvider(this, 59));
        this.widgetBoundarySchedulerProvider = DoubleCheckProvider.provider(new ServiceProvider(this, 60));
        this.todoSyncProvider = DoubleCheckProvider.provider(new ServiceProvider(this, 61));
        this.mailAccountManagerProvider = DoubleCheckProvider.provider(new ServiceProvider(this, 62));
        this.imapConnectorProvider = DoubleCheckProvider.provider(new ServiceProvider(this, 63));
        this.mailSessionProvider = DoubleCheckProvider.provider(new ServiceProvider(this, 64));
        this.folderRepositoryProvider = DoubleCheckProvider.provider(new ServiceProvider(this, 65));
        this.mailInitProvider = DoubleCheckProvider.provider(new ServiceProvider(this, 66));
        this.mailFileStoreProvider = DoubleCheckProvider.provider(new ServiceProvider(this, 67));
        this.notificationIdsProvider = DoubleCheckProvider.provider(new ServiceProvider(this, 68));
        this.mailSenderProvider = DoubleCheckProvider.provider(new ServiceProvider(this, 69));
        this.mailSessionHolderProvider = DoubleCheckProvider.provider(new ServiceProvider(this, 70));
        this.schoolMailNotifierProvider = DoubleCheckProvider.provider(new ServiceProvider(this, 71));
        this.mailConfigProvider = DoubleCheckProvider.provider(new ServiceProvider(this, 72));
        this.heldSendStoreProvider = DoubleCheckProvider.provider(new ServiceProvider(this, 73));
        this.mailSearchCacheProvider = DoubleCheckProvider.provider(new ServiceProvider(this, 74));
        this.syncToggleProvider = DoubleCheckProvider.provider(new ServiceProvider(this, 75));
        this.libraryServiceProvider = DoubleCheckProvider.provider(new ServiceProvider(this, 76));
        this.lifecycleStoreProvider = DoubleCheckProvider.provider(new ServiceProvider(this, 77));
        this.reminderStoreProvider = DoubleCheckProvider.provider(new ServiceProvider(this, 78));
        this.classRefreshControllerProvider = DoubleCheckProvider.provider(new ServiceProvider(this, 79));
        this.notificationCleanerProvider = DoubleCheckProvider.provider(new ServiceProvider(this, 80));
        this.calendarStoreProvider = DoubleCheckProvider.provider(new ServiceProvider(this, 81));
        this.alarmSchedulerProvider = DoubleCheckProvider.provider(new ServiceProvider(this, 82));
        this.eventRelayProvider = DoubleCheckProvider.provider(new ServiceProvider(this, 83));
        this.semesterSyncerProvider = DoubleCheckProvider.provider(new ServiceProvider(this, 84));
        this.networkClockProvider = DoubleCheckProvider.provider(new ServiceProvider(this, 85));
        this.signInCoordinator5Provider = DoubleCheckProvider.provider(new ServiceProvider(this, 86));
        this.syncManagerProvider = DoubleCheckProvider.provider(new ServiceProvider(this, 87));
        this.alertStoreProvider = DoubleCheckProvider.provider(new ServiceProvider(this, 88));
        this.conflictDetectorProvider = DoubleCheckProvider.provider(new ServiceProvider(this, 89));
        this.clubSubscriptionsSyncProvider = DoubleCheckProvider.provider(new ServiceProvider(this, 90));
        this.signInCoordinator4Provider = DoubleCheckProvider.provider(new ServiceProvider(this, 91));
        this.departingUnregisterWorkerProvider = new WorkerFactoryProvider(new ServiceProvider(this, 92));
        this.mailCheckWorkerProvider = new WorkerFactoryProvider(new ServiceProvider(this, 93));
        this.subscriptionTrackerProvider = DoubleCheckProvider.provider(new ServiceProvider(this, 94));
        this.mailIndexWorkerProvider = new WorkerFactoryProvider(new ServiceProvider(this, 95));
        this.schoolMailRepositoryProvider = DoubleCheckProvider.provider(new ServiceProvider(this, 96));
        this.smtpMailSenderProvider = DoubleCheckProvider.provider(new ServiceProvider(this, 97));
        this.mailMessageBuilderProvider = DoubleCheckProvider.provider(new ServiceProvider(this, 98));
        this.smtpSettingsProvider = DoubleCheckProvider.provider(new ServiceProvider(this, 99));
        this.appShortcutsProvider = DoubleCheckProvider.provider(new ServiceProvider(this, 100));
        this.widgetDataSourceProvider = DoubleCheckProvider.provider(new ServiceProvider(this, 101));
        this.backgroundInitializerProvider = DoubleCheckProvider.provider(new ServiceProvider(this, 102));
        this.deviceInfoProvider = DoubleCheckProvider.provider(new ServiceProvider(this, 103));
        this.timeSourceProvider = DoubleCheckProvider.provider(new ServiceProvider(this, 104));
        this.appStartupProvider = DoubleCheckProvider.provider(new ServiceProvider(this, 105));
        this.browserSessionManagerProvider = DoubleCheckProvider.provider(new ServiceProvider(this, 106));
        this.cookieSnapshotStoreProvider = DoubleCheckProvider.provider(new ServiceProvider(this, 107));
        this.browserLoginRunnerProvider = DoubleCheckProvider.provider(new ServiceProvider(this, 108));
        this.browserCookieManagerProvider = DoubleCheckProvider.provider(new ServiceProvider(this, 109));
        this.browserSessionStoreProvider = DoubleCheckProvider.provider(new ServiceProvider(this, 110));
        this.courseWidgetUpdaterProvider = DoubleCheckProvider.provider(new ServiceProvider(this, 111));
        this.libraryClientProvider = DoubleCheckProvider.provider(new ServiceProvider(this, 112));
        this.campusApiProvider = DoubleCheckProvider.provider(new ServiceProvider(this, 113));
        this.campusCacheProvider = DoubleCheckProvider.provider(new ServiceProvider(this, 114));
        this.scheduleAggregatorProvider = DoubleCheckProvider.provider(new ServiceProvider(this, 115));
        this.portalScraperProvider = DoubleCheckProvider.provider(new ServiceProvider(this, 116));
        this.scheduleSourceProvider = DoubleCheckProvider.provider(new ServiceProvider(this, 117));
        this.appStateProvider = DoubleCheckProvider.provider(new ServiceProvider(this, 118));
        this.busApiProvider = DoubleCheckProvider.provider(new ServiceProvider(this, 119));
        this.shortcutStoreProvider = DoubleCheckProvider.provider(new ServiceProvider(this, 120));
        this.preferenceBridgeProvider = DoubleCheckProvider.provider(new ServiceProvider(this, 121));
        this.keyRegistryProvider = DoubleCheckProvider.provider(new ServiceProvider(this, 122));
        this.moodleSessionBridgeProvider = DoubleCheckProvider.provider(new ServiceProvider(this, 123));
        this.uiStateHolderProvider = DoubleCheckProvider.provider(new ServiceProvider(this, 124));
        this.updateCheckerProvider = this.uiStateHolderProvider;
        this.networkStatusProvider = DoubleCheckProvider.provider(new ServiceProvider(this, 125));
        this.downloadApiProvider = DoubleCheckProvider.provider(new ServiceProvider(this, 126));
        this.mailWorkerFactoryProvider = DoubleCheckProvider.provider(new ServiceProvider(this, 127));
        this.mailTlsConfigProvider = DoubleCheckProvider.provider(new ServiceProvider(this, 128));
        this.usageCounterProvider = DoubleCheckProvider.provider(new ServiceProvider(this, 129));
        this.preferenceSyncerProvider = DoubleCheckProvider.provider(new ServiceProvider(this, 130));
        this.appWidgetUpdaterProvider = DoubleCheckProvider.provider(new ServiceProvider(this, 131));
        this.shareHandlerProvider = DoubleCheckProvider.provider(new ServiceProvider(this, 132));
        this.shareCacheProvider = DoubleCheckProvider.provider(new ServiceProvider(this, 133));
        this.offlineStoreProvider = DoubleCheckProvider.provider(new ServiceProvider(this, 134));
        this.refreshCoordinatorProvider = DoubleCheckProvider.provider(new ServiceProvider(this, 135));
        this.inAppMessagesProvider = DoubleCheckProvider.provider(new ServiceProvider(this, 136));
        this.libraryAccountManagerProvider = DoubleCheckProvider.provider(new ServiceProvider(this, 137));
        this.libraryRequestCacheProvider = DoubleCheckProvider.provider(new ServiceProvider(this, 138));
        this.historyStoreProvider = DoubleCheckProvider.provider(new ServiceProvider(this, 139));
        this.browserSignInChainProvider = DoubleCheckProvider.provider(new ServiceProvider(this, 140));
        this.leafCheckProvider = DoubleCheckProvider.provider(new ServiceProvider(this, 141));
        this.campusDirectoryApiProvider = DoubleCheckProvider.provider(new ServiceProvider(this, 142));
        this.appearanceStateProvider = DoubleCheckProvider.provider(new ServiceProvider(this, 143));
        this.clubFeedSyncProvider = DoubleCheckProvider.provider(new ServiceProvider(this, 144));
        this.importReminderProvider = DoubleCheckProvider.provider(new ServiceProvider(this, 145));
        this.ssoSessionRefresherProvider = DoubleCheckProvider.provider(new ServiceProvider(this, 146));
        this.dashboardRepositoryProvider = DoubleCheckProvider.provider(new ServiceProvider(this, 147));
        this.mailDraftStoreProvider = DoubleCheckProvider.provider(new ServiceProvider(this, 148));
        this.portalLinksClientProvider = DoubleCheckProvider.provider(new ServiceProvider(this, 149));
        this.mailLauncherProvider = DoubleCheckProvider.provider(new ServiceProvider(this, 150));
        this.moodleSyncerProvider = DoubleCheckProvider.provider(new ServiceProvider(this, 151));
        this.moodleCourseApiProvider = DoubleCheckProvider.provider(new ServiceProvider(this, 152));
        this.moodleCacheProvider = DoubleCheckProvider.provider(new ServiceProvider(this, 153));
        this.permissionStoreProvider = DoubleCheckProvider.provider(new ServiceProvider(this, 154));
        this.mailSyncSchedulerProvider = DoubleCheckProvider.provider(new ServiceProvider(this, 155));
        this.mailAttachmentDownloaderProvider = DoubleCheckProvider.provider(new ServiceProvider(this, 156));
        this.updatePromptProvider = DoubleCheckProvider.provider(new ServiceProvider(this, 157));
        this.attachmentCleanerProvider = DoubleCheckProvider.provider(new ServiceProvider(this, 158));
        this.contactsSyncerProvider = DoubleCheckProvider.provider(new ServiceProvider(this, 159));
        this.sessionStoreProvider = DoubleCheckProvider.provider(new ServiceProvider(this, 160));        this.widgetUpdaterProvider = this.syncRunnerProvider;
        this.serverPushTokenProvider = DoubleCheckProvider.provider(new ServiceBindings(this, 200));
        this.inAppReviewHelperProvider = DoubleCheckProvider.provider(new ServiceBindings(this, 201));
        this.dataMigrationProvider = DoubleCheckProvider.provider(new ServiceBindings(this, 202));
        this.databaseHelperProvider = DoubleCheckProvider.provider(new ServiceBindings(this, 203));
        this.notificationChannelsProvider = DoubleCheckProvider.provider(new ServiceBindings(this, 204));
        this.fcmBootstrapProvider = DoubleCheckProvider.provider(new ServiceBindings(this, 205));
        this.wearBridgeProvider = DoubleCheckProvider.provider(new ServiceBindings(this, 206));
        this.moodleColorStoreProvider = DoubleCheckProvider.provider(new ServiceBindings(this, 207));
        this.libraryPasswordRetryProvider = DoubleCheckProvider.provider(new ServiceBindings(this, 208));
        this.debugClockControllerProvider = DoubleCheckProvider.provider(new ServiceBindings(this, 209));
        this.uiLanguageProvider = DoubleCheckProvider.provider(new ServiceBindings(this, 210));
        this.liveActivityPreferencesProvider = DoubleCheckProvider.provider(new ServiceBindings(this, 211));
        // Binding 12 builds the PasswordRetryLimiter: one instance serves both names.
        this.courseStoreProvider = this.accentStateProvider;
        this.storedPasswordRetryProvider = DoubleCheckProvider.provider(new ServiceBindings(this, 213));
        this.whatsNewRepositoryProvider = DoubleCheckProvider.provider(new ServiceBindings(this, 214));
        this.confirmDialogStateProvider = DoubleCheckProvider.provider(
                () -> new ConfirmDialogState(new DialogController((AppPreferences) this.appPreferencesProvider.get())));
        this.endpointCheckerProvider = DoubleCheckProvider.provider(
                () -> new EndpointChecker((HttpClientWrapper) this.httpClientProvider.get()));
        this.bulletinCacheProvider = DoubleCheckProvider.provider(() -> new BulletinCache());
        this.bulletinRepositoryProvider = DoubleCheckProvider.provider(() -> {
            AppPreferences preferences = (AppPreferences) this.appPreferencesProvider.get();
            OkHttpClient client = ((HttpClientWrapper) this.httpClientProvider.get()).client;
            // The token pair is the one the backend session (AuthSession2) keeps in the token
            // store, sent with this install's client device id.
            SessionStore sessions = (SessionStore) this.sessionStoreProvider.get();
            AuthSession2 session = (AuthSession2) this.authSessionProvider.get();
            String deviceId = ClientDeviceId.of(new V3TokenStore(this.contextHolder.context));
            return new BulletinRepository(preferences, BulletinWireKt.bulletinTokens(sessions, client, preferences, deviceId, session), client);
        });
        this.endpointRegistryProvider = DoubleCheckProvider.provider(() -> new EndpointRegistry());
        this.preferenceStoreProvider = DoubleCheckProvider.provider(() -> {
            AppPreferences preferences = (AppPreferences) this.appPreferencesProvider.get();
            // The listener keeps AppPreferences' last school-data sync time in step with the entry.
            return new PreferenceStore(preferences.prefs, syncedAt -> {
                preferences.syncTimeFlow.setValue((Long) syncedAt);
                return UnitValue.INSTANCE;
            });
        });
        this.courseChangesProvider = new ServiceBindings(this, 215);
        this.analyticsLoggerProvider = DoubleCheckProvider.provider(new ServiceBindings(this, 216));
        this.signOutPlansProvider = DoubleCheckProvider.provider(new ServiceBindings(this, 217));
        this.pushRegistrationProvider = DoubleCheckProvider.provider(new ServiceBindings(this, 218));
        this.authRepositoryProvider = DoubleCheckProvider.provider(new ServiceBindings(this, 219));
        this.portalClientProvider = DoubleCheckProvider.provider(new ServiceBindings(this, 220));
        this.transactionRunnerProvider = DoubleCheckProvider.provider(new ServiceBindings(this, 221));
        this.errorReporterProvider = DoubleCheckProvider.provider(new ServiceBindings(this, 222));
        this.courseDetailRepositoryProvider = DoubleCheckProvider.provider(new ServiceBindings(this, 223));
        this.applicationScopeProvider = DoubleCheckProvider.provider(new ServiceBindings(this, 224));
        this.downloadRepositoryProvider = DoubleCheckProvider.provider(new ServiceBindings(this, 225));
        this.calendarExporterProvider = DoubleCheckProvider.provider(new ServiceBindings(this, 226));
        this.homeReviewPromptProvider = DoubleCheckProvider.provider(new ServiceBindings(this, 227));
        this.assignmentRepositoryProvider = DoubleCheckProvider.provider(new ServiceBindings(this, 228));
        this.classroomDependenciesProvider = DoubleCheckProvider.provider(new ServiceBindings(this, 229));
        bind(SignInController.class, this.signInControllerProvider);
        bind(SessionHolder3.class, this.sessionHolder3Provider);
        bind(AppPreferences.class, this.appPreferencesProvider);
        bind(DemoModeInterceptor.class, this.demoModeInterceptorProvider);
        bind(LibraryPrefs.class, this.libraryPrefsProvider);
        bind(PinnedTls.class, this.pinnedTlsProvider);
        bind(TlsPinManager.class, this.tlsPinManagerProvider);
        bind(SignInCoordinator.class, this.signInCoordinatorProvider);
        bind(CoroutineScope.class, this.ioScopeProvider);
        bind(SettingsStore.class, this.settingsStoreProvider);
        bind(SsoLoginClient.class, this.ssoLoginClientProvider);
        bind(Preferences3.class, this.preferencesProvider);
        bind(AccountApiRepository.class, this.deleteDeviceSourceProvider);
        bind(HttpClientWrapper.class, this.httpClientProvider);
        bind(AuthSession2.class, this.authSessionProvider);
        bind(ContextStore.class, this.contextStoreProvider);
        bind(DataCache.class, this.dataCacheProvider);
        bind(AcademicCalendarRepository.class, this.academicCalendarProvider);
        bind(SyncCallback.class, this.eventFlowHolderProvider);
        bind(SemesterCatalog.class, this.semesterCatalogProvider);
        bind(EntryDispatcher.class, this.entryDispatcherProvider);
        bind(CourseAddSyncer.class, this.courseAddSyncerProvider);
        bind(CourseDeleteSync.class, this.courseDeleteSyncProvider);
        bind(CourseSyncRepository2.class, this.courseSyncRepositoryProvider);
        bind(ClassroomStore.class, this.classroomStoreProvider);
        bind(HolidayOverrideSync.class, this.holidayOverrideSyncProvider);
        bind(UnsentMarkSyncer.class, this.unsentMarkSyncerProvider);
        bind(LocaleStore.class, this.localeStoreProvider);
        bind(DepartingUnregister.class, this.departingUnregisterProvider);
        bind(MailStore.class, this.mailStoreProvider);
        bind(ImportedClassTableRepository.class, this.importedClassTableProvider);
        bind(DemoAccountLoader.class, this.demoAccountLoaderProvider);
        bind(BulletinReadStore.class, this.localCacheProvider);
        bind(BulletinStore.class, this.bulletinStoreProvider);
        bind(BulletinCache.class, this.bulletinCacheProvider);
        bind(BulletinRepository.class, this.bulletinRepositoryProvider);
        bind(BulletinDismissStore.class, DoubleCheckProvider.provider(() -> new BulletinDismissStore(
                ((SignInCoordinator) this.signInCoordinatorProvider.get()).schoolSeries, (BulletinStore) this.bulletinStoreProvider.get())));
        bind(BulletinEventSource.class, DoubleCheckProvider.provider(() -> new BulletinEventSource(
                ((SignInCoordinator) this.signInCoordinatorProvider.get()).schoolSeries.signInSeries.isOpen())));
        bind(EndpointRegistry.class, this.endpointRegistryProvider);
        bind(PreferenceStore.class, this.preferenceStoreProvider);
        bind(CourseChangesRepository.class, this.demoDataStoreProvider);
        bind(ClubDirectoryCache.class, this.clubDirectoryCacheProvider);
        bind(ThreeCaches.class, this.threeCachesProvider);
        bind(PortalLinksCache.class, this.portalLinksCacheProvider);
        bind(SignOutCoordinator.class, this.signOutCoordinatorProvider);
        bind(GradeRules.class, this.gradeRulesProvider);
        bind(NetworkClient.class, this.networkClientProvider);
        bind(MoodleRepository.class, this.moodleRepositoryProvider);
        bind(EmptyClassroomRepository.class, this.emptyClassroomRepositoryProvider);
        bind(DemoDataLoader.class, this.demoDataLoaderProvider);
        bind(SyncRunner.class, this.syncRunnerProvider);
        bind(WidgetBoundaryScheduler.class, this.widgetBoundarySchedulerProvider);
        bind(TodoSync.class, this.todoSyncProvider);
        bind(AccountManager.class, this.mailAccountManagerProvider);
        bind(ImapConnector.class, this.imapConnectorProvider);
        bind(MailSession.class, this.mailSessionProvider);
        bind(MailFileStore.class, this.mailFileStoreProvider);
        bind(SessionHolder.class, this.mailSessionHolderProvider);
        bind(SchoolMailNotifier.class, this.schoolMailNotifierProvider);
        bind(HeldSendStore.class, this.heldSendStoreProvider);
        bind(MailSearchCache.class, this.mailSearchCacheProvider);
        bind(SyncToggle.class, this.syncToggleProvider);
        bind(LibraryService.class, this.libraryServiceProvider);
        bind(ClassRefreshController.class, this.classRefreshControllerProvider);
        bind(NotificationCleaner.class, this.notificationCleanerProvider);
        bind(AlarmScheduler.class, this.alarmSchedulerProvider);
        bind(SignInCoordinator5.class, this.signInCoordinator5Provider);
        bind(SyncManager.class, this.syncManagerProvider);
        bind(ConflictDetector.class, this.conflictDetectorProvider);
        bind(ClubSubscriptionsSync.class, this.clubSubscriptionsSyncProvider);
        bind(SignInCoordinator4.class, this.signInCoordinator4Provider);
        bind(InboxSyncer.class, this.subscriptionTrackerProvider);
        bind(MailRepository.class, this.schoolMailRepositoryProvider);
        bind(SmtpMailSender.class, this.smtpMailSenderProvider);
        bind(MailMessageBuilder.class, this.mailMessageBuilderProvider);
        bind(SslConfig.class, this.smtpSettingsProvider);
        bind(WidgetDataSource.class, this.widgetDataSourceProvider);
        bind(NetworkConnectivityChecker.class, this.deviceInfoProvider);
        bind(SubscriptionTracker.class, this.eventRelayProvider);
        // The score page's service (ScoreViewModel's constructor): the report cache and a score
        // report fetcher on the shared school session and SSO client, as DownloadRepository builds one.
        bind(ScoreServiceLandevia.class, DoubleCheckProvider.provider(() -> new ScoreServiceLandevia(
                (DataCache) this.dataCacheProvider.get(),
                new ScoreReportFetcher2((SessionHolder3) this.sessionHolder3Provider.get(),
                        (SsoLoginClient) this.ssoLoginClientProvider.get()))));
        bind(StateHolder7.class, this.appearanceStateProvider);
        bind(TimeSource.class, this.timeSourceProvider);
        bind(AppState.class, this.appStateProvider);
        bind(UiStateHolder.class, this.uiStateHolderProvider);
        bind(UpdateChecker.class, this.uiStateHolderProvider);
        bind(AnalyticsLogger.class, this.analyticsLoggerProvider);
        bind(SignOutPlans.class, this.signOutPlansProvider);
        bind(PushRegistration.class, this.pushRegistrationProvider);
        bind(MailSyncScheduler.class, this.mailSyncSchedulerProvider);
        bind(ServerPushToken.class, this.serverPushTokenProvider);
        bind(InAppReviewHelper.class, this.inAppReviewHelperProvider);
        bind(DataMigration.class, this.dataMigrationProvider);
        bind(DatabaseHelper.class, this.databaseHelperProvider);
        bind(NotificationChannels.class, this.notificationChannelsProvider);
        bind(FcmBootstrap.class, this.fcmBootstrapProvider);
        bind(WearBridge.class, this.wearBridgeProvider);
        bind(MoodleColorStore.class, this.moodleColorStoreProvider);
        bind(LibraryRetryBinder.class, this.libraryPasswordRetryProvider);
        bind(DebugClockController.class, this.debugClockControllerProvider);
        bind(UiLanguage.class, this.uiLanguageProvider);
        bind(LiveActivityPreferences.class, this.liveActivityPreferencesProvider);
        bind(PasswordRetryLimiter.class, this.courseStoreProvider);
        bind(RetryPasswordHolder.class, this.storedPasswordRetryProvider);
        bind(WhatsNewRepository.class, this.whatsNewRepositoryProvider);
        bind(AppShortcuts.class, this.appShortcutsProvider);
        bind(BackgroundInitializer.class, this.backgroundInitializerProvider);
        bind(BrowserCookieManager.class, this.browserCookieManagerProvider);
        bind(BrowserCleanupPrefs.class, this.browserSessionStoreProvider);
        bind(AccountNotificationManager.class, this.appStartupProvider);
        bind(BrowserDataClearer.class, this.browserSessionManagerProvider);
        bind(JobRegistry.class, this.browserLoginRunnerProvider);
        bind(SignInAutofiller.class, this.leafCheckProvider);
        bind(CacheCleaner.class, this.attachmentCleanerProvider);
        bind(AssignmentReminderChecker.class, this.scheduleAggregatorProvider);
        bind(RefreshCoordinator.class, this.refreshCoordinatorProvider);
        bind(CourseColorSync.class, this.dashboardRepositoryProvider);
        bind(SubmissionStatusApi.class, this.portalScraperProvider);
        bind(MoodleSession.class, this.moodleSessionBridgeProvider);
        bind(SessionStore.class, this.sessionStoreProvider);
        bind(BrowserSignInChain.class, this.browserSignInChainProvider);
        bind(BusApi.class, this.busApiProvider);
        bind(CourseSyncer.class, this.calendarSyncBridgeProvider);
        bind(CampusApi.class, this.campusApiProvider);
        bind(CampusCache.class, this.campusCacheProvider);
        bind(CampusDirectoryApi.class, this.campusDirectoryApiProvider);
        bind(ClubFeedStore.class, this.clubFeedStoreProvider);
        bind(ClubActivityCache.class, this.clubActivityCacheProvider);
        bind(ClubFeedSync.class, this.clubFeedSyncProvider);
        bind(ContactsSyncer.class, this.contactsSyncerProvider);
        bind(BrowserSettingsCleaner.class, this.cookieSnapshotStoreProvider);
        bind(CourseWidgetUpdater.class, this.courseWidgetUpdaterProvider);
        bind(DownloadApi.class, this.downloadApiProvider);
        bind(HistoryStore.class, this.historyStoreProvider);
        bind(ImportReminder.class, this.importReminderProvider);
        bind(InAppMessages.class, this.inAppMessagesProvider);
        bind(LibraryAccountManager.class, this.libraryAccountManagerProvider);
        bind(LibraryClient.class, this.libraryClientProvider);
        bind(LibraryRequestCache.class, this.libraryRequestCacheProvider);
        bind(MailAttachmentDownloader.class, this.mailAttachmentDownloaderProvider);
        bind(MailDraftStore.class, this.mailDraftStoreProvider);
        bind(MailInit.class, this.mailInitProvider);
        bind(MailLauncher.class, this.mailLauncherProvider);
        bind(MailTlsConfig.class, this.mailTlsConfigProvider);
        bind(MailWorkerFactory.class, this.mailWorkerFactoryProvider);
        bind(MoodleCache.class, this.moodleCacheProvider);
        bind(MoodleCourseApi.class, this.moodleCourseApiProvider);
        bind(MoodleSyncer.class, this.moodleSyncerProvider);
        bind(CourseRepository2.class, this.networkClockProvider);
        bind(NetworkStatus.class, this.networkStatusProvider);
        bind(OfflineStore.class, this.offlineStoreProvider);
        bind(PermissionStore.class, this.permissionStoreProvider);
        bind(PortalLinksClient.class, this.portalLinksClientProvider);
        bind(PreferenceBridge.class, this.preferenceBridgeProvider);
        bind(PreferenceSyncer.class, this.preferenceSyncerProvider);
        bind(CourseSyncer4.class, this.scheduleSourceProvider);
        bind(CourseSyncer2.class, this.semesterSyncerProvider);
        bind(ShareCache.class, this.shareCacheProvider);
        bind(ShareHandler.class, this.shareHandlerProvider);
        // The school-mail notification settings' view model (MuteSettingsViewModel) reads the
        // notification permission through it, as the app state does.
        bind(NotificationPermissionHelper.class, this.shortcutStoreProvider);
        bind(KeyRegistry.class, this.keyRegistryProvider);
        bind(LoginManager.class, this.loginManagerProvider);
        bind(CourseStore2.class, this.courseStore2Provider);
        bind(CourseCache.class, this.courseCacheProvider);
        bind(CacheHolder2.class, this.cacheHolderProvider);
        bind(NotificationSyncManager.class, this.notificationSyncManagerProvider);
        bind(PortalApi.class, this.portalApiProvider);
        bind(ClubSubscriptions.class, this.clubSubscriptionsProvider);
        bind(FolderRepository.class, this.folderRepositoryProvider);
        bind(MailSender.class, this.mailSenderProvider);
        bind(LifecycleStore.class, this.lifecycleStoreProvider);
        bind(ReminderStore.class, this.reminderStoreProvider);
        bind(AlertStore.class, this.alertStoreProvider);
        bind(CourseRepository.class, this.repositoryProvider);
        bind(CourseOverrideSyncer.class, this.calendarRepositoryProvider);
        bind(AppContextProvider.class, this.sessionRepositoryProvider);
        bind(ClubDirectorySource.class, this.clubApiProvider);
        bind(ContextHolder2.class, this.notificationIdsProvider);
        bind(ClassReminderScheduler.class, this.calendarStoreProvider);
        bind(MailConfig.class, this.mailConfigProvider);
        bind(GlanceAppWidgetManager.class, this.appWidgetUpdaterProvider);
        bind(SsoSessionRefresher.class, this.ssoSessionRefresherProvider);
        bind(UpdatePrompt.class, this.updatePromptProvider);
        bind(UsageCounter.class, this.usageCounterProvider);
        bind(AuthRepository.class, this.authRepositoryProvider);
        bind(org.landevia.app.tigerduck.network.PortalClient.class, this.portalClientProvider);
        bind(TransactionRunner.class, this.transactionRunnerProvider);
        bind(ErrorReporter.class, this.errorReporterProvider);
        bind(CourseDetailRepository.class, this.courseDetailRepositoryProvider);
        bind(ApplicationScope.class, this.applicationScopeProvider);
        bind(DownloadRepository.class, this.downloadRepositoryProvider);
        bind(CalendarExporter.class, this.calendarExporterProvider);
        bind(LockedFlag.class, this.homeReviewPromptProvider);
        bind(AssignmentRepository.class, this.assignmentRepositoryProvider);
        bind(AppClassroomDependencies.class, this.classroomDependenciesProvider);
        bind(CloudSyncAccount.class, DoubleCheckProvider.provider(() -> new CloudSyncAccount(
                (AppPreferences) this.appPreferencesProvider.get(), (SignInCoordinator) this.signInCoordinatorProvider.get())));
        bind(CourseTracker.class, DoubleCheckProvider.provider(CourseTracker::new));
        bind(InjectedDependency.class, DoubleCheckProvider.provider(InjectedDependency::new));
        bind(SyncStatusCalculator.class, DoubleCheckProvider.provider(() -> new SyncStatusCalculator(
                (DataCache) this.dataCacheProvider.get(), (AppPreferences) this.appPreferencesProvider.get(),
                (ImportedClassTableRepository) this.importedClassTableProvider.get())));
        // The live class notification page's view model (ReminderSettingsViewModel) switches the
        // notification on and off through its notifier: the settings store and the controller.
        bind(DataHolder2.class, DoubleCheckProvider.provider(() -> new DataHolder2(
                this.mailStoreProvider.get(), this.classRefreshControllerProvider.get())));
        // AuthSession is bound as AuthSession2 (an ApiClientProvider) and CalendarRepository as the
        // CourseOverrideSyncer binding 22 builds. Bindings whose class exists under another name (see
        // the consumers' constructors) are bound by that name: DeleteDeviceSource =
        // AccountApiRepository, MailAccountManager = AccountManager, EventFlowHolder = SyncCallback.
    }

    private void bind(Class<?> type, Provider2 provider) {
        this.bindings.put(type, provider);
    }

    /**
     * The shared instance of type: the binding that builds exactly that class, else the first
     * one whose class is a subtype of it; null when none.
     */
    public final Object resolve(Class<?> type) {
        Provider2 exact = this.bindings.get(type);
        if (exact != null) {
            return exact.get();
        }
        for (Map.Entry<Class<?>, Provider2> binding : this.bindings.entrySet()) {
            if (type.isAssignableFrom(binding.getKey())) {
                return binding.getValue().get();
            }
        }
        return null;
    }

    /** The web-login session holder of the signed-in account. */
    public final SessionHolder sessionHolder() {
        return ((SignInCoordinator) this.signInCoordinatorProvider.get()).sessionHolder;
    }

    public final void inject(BootReceiver receiver) {
        receiver.cache = (DataCache) this.dataCacheProvider.get();
        receiver.repository = (SyncRunner) this.syncRunnerProvider.get();
        receiver.clock = (ClassRefreshController) this.classRefreshControllerProvider.get();
        receiver.preferences = (AppPreferences) this.appPreferencesProvider.get();
        receiver.notifier = (ClassroomStore) this.classroomStoreProvider.get();
    }

    /** A worker-factory binding: a new factory for every worker started. */
    static final class WorkerFactoryProvider implements WorkerFactoryBinding {
        private final Provider2 factory;

        WorkerFactoryProvider(Provider2 factory) {
            this.factory = factory;
        }

        @Override
        public Object get() {
            return this.factory.get();
        }
    }
}
