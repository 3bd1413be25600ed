/*
 * Application entry point that, when created, takes its services from a generated dependency
 * component and runs a fixed startup sequence. initComponents assigns the injected fields once,
 * guarded by componentsInjected, and builds the worker factory that getWorkManagerConfiguration
 * hands to WorkManager. onCreate calls initComponents first and then resumes an owed sign-out
 * plan, migrates class reminder settings once, applies the language and notification channels, and
 * wires push token retirement into the sender. It then checks the certificate pin expiry, queues
 * idle warmup, and passes a series of startup and session blocks to the shared appScope. Each
 * field is null until initComponents runs, so every reader goes through a getter or a null check
 * that ends in st4.U and a throw.
 */
package org.landevia.app.tigerduck;

import android.app.Application;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Looper;
import android.util.Log;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.ranges.RangesKt;
import org.landevia.app.tigerduck.appicon.AppIcon;
import org.landevia.app.tigerduck.data.cache.DataCache;
import org.landevia.app.tigerduck.shared.LibraryService;

import unnamed.AcademicCalendarRepository;
import unnamed.AccountKind;
import unnamed.AccountNotificationManager;
import unnamed.AnalyticsLogger;
import unnamed.AppCallback;
import unnamed.AppComponent;
import unnamed.AppComponentSupplier;
import unnamed.AppIconReference;
import unnamed.AppLocales;
import unnamed.AppPreferences;
import unnamed.AppStartupCoroutine;
import unnamed.ClassRefreshController;
import org.landevia.app.tigerduck.shared.timeline.CourseChanges;
import unnamed.DataMigration;
import unnamed.DebugClockController;
import unnamed.DiagnosticsMonitor;
import unnamed.FcmBootstrap;
import unnamed.FlowWatchBlock;
import unnamed.IdentityBlock;
import unnamed.LibraryRetryBinder;
import unnamed.SignInController;
import unnamed.LiveActivityPreferences;
import unnamed.MappedSessionFlow;
import unnamed.MigrationOutcome;
import unnamed.MoodleColorStore;
import unnamed.NotificationChannels;
import unnamed.PasswordRetryBlock;
import unnamed.V3TokenStore;
import unnamed.PlanResumeBlock;
import unnamed.SignOutManager;
import unnamed.PreferenceWarmer;
import unnamed.PushHooks;
import unnamed.PushRegistration;
import unnamed.PushSender;
import unnamed.ClassReminderSettings;
import unnamed.ReminderStore;
import unnamed.RetirementReference;
import unnamed.SessionEffectBlock;
import unnamed.SignInCoordinator;
import unnamed.SignOutCoordinator;
import unnamed.SignOutPlans;
import unnamed.SignOutState;
import unnamed.SignOutQueueBlock;
import unnamed.StartupLists;
import unnamed.StartupWarmer;
import unnamed.RetryPasswordHolder;
import unnamed.SyncRunner;
import unnamed.SyncToggle;
import unnamed.TextCentering;
import unnamed.TlsPinManager;
import unnamed.TokenRetirement;
import unnamed.UiLanguage;
import unnamed.UpdateChecker;
import unnamed.WarmupIdleHandler;
import unnamed.WarmupTargets;
import unnamed.WearBridge;
import unnamed.AppComponentManager;
import unnamed.RegularImmutableMap;
import unnamed.WorkerFactoryBinding;
import unnamed.AppWorkerFactory;
import unnamed.sn7;
import unnamed.st4;
import unnamed.wn2;
import unnamed.AppComponentHolder;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.flow.Flow;
import unnamed.ComponentToggler;
import unnamed.ThrowableMessage;
import unnamed.IconSwitcher;

/**
 * Holds the generated component for AppComponentHolder and supplies WorkManager's configuration.
 * Most public fields below are only usable after initComponents has run.
 */
public final class TigerDuckApp extends Application implements AppComponentHolder, androidx.work.Configuration.Provider {
    /**
     * Each injected field stays null until initComponents assigns it. A read before that goes
     * through a check that passes the field's name to st4.U and then ends in throw null, so it
     * never returns a null service.
     */
    public PushRegistration pushRegistration;
    public DataMigration dataMigration;
    public DataCache dataCache;
    public MoodleColorStore moodleColorStore;
    public SignInCoordinator sessions;
    public SignOutPlans signOutPlans;
    public WearBridge wearBridge;
    public TlsPinManager tlsPinManager;
    public AcademicCalendarRepository academicCalendar;
    public CourseChanges courseChanges;
    public SignInController signInService;
    public AnalyticsLogger analyticsLogger;
    public DebugClockController debugClockController;
    public ClassRefreshController classRefreshController;
    public AppWorkerFactory workerFactory;
    public LiveActivityPreferences liveActivityPreferences;
    public AppPreferences appPreferences;
    public UiLanguage uiLanguage;
    public FcmBootstrap fcmBootstrap;
    public NotificationChannels notificationChannels;
    public AccountNotificationManager accountSessionEffects;
    public RetryPasswordHolder storedPasswordRetry;
    public SyncToggle syncToggle;
    public LibraryService libraryService;
    public LibraryRetryBinder libraryPasswordRetry;
    public ReminderStore reminderStore;
    public CoroutineScope appScope;
    /**
     * Guards initComponents so the fields are assigned only once, although both onCreate and
     * getWorkManagerConfiguration can call it.
     */
    public boolean componentsInjected = false;
    /**
     * Created with the app instance, before onCreate. initComponents casts what generatedComponent
     * returns to AppComponent to reach the providers.
     */
    public final AppComponentManager componentManager = new AppComponentManager(new AppComponentSupplier(this, (byte) 1));

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    /**
     * Returns the field once it is set. Before that, the name goes to st4.U and the method ends
     * with throw null instead of returning. The other getters below follow the same pattern.
     */
    public final AppPreferences getAppPreferences() {
        final AppPreferences preferences = this.appPreferences;
        if (preferences != null) {
            return preferences;
        }
        st4.U("appPreferences");
        throw null;
    }

    public final CoroutineScope getAppScope() {
        final CoroutineScope scope = this.appScope;
        if (scope != null) {
            return scope;
        }
        st4.U("appScope");
        throw null;
    }

    public final ReminderStore getReminderStore() {
        final ReminderStore store = this.reminderStore;
        if (store != null) {
            return store;
        }
        st4.U("reminderStore");
        throw null;
    }

    public final WearBridge getWearBridge() {
        final WearBridge bridge = this.wearBridge;
        if (bridge != null) {
            return bridge;
        }
        st4.U("wearBridge");
        throw null;
    }

    /**
     * Makes the launcher show the icon chosen in the settings. At start it follows the stored
     * choice, so a restored or changed setting takes effect. RuntimeExceptions from showing the
     * icon are logged, so one failed request does not end collection.
     */
    public final void showAppIcon(AppIcon icon) {
        try {
            IconSwitcher.apply(new ComponentToggler(this), icon, this);
        } catch (RuntimeException e) {
            Log.w("LauncherIcons", "Could not show the app icon: ".concat(ThrowableMessage.describe(e)));
        }
    }

    /**
     * Fills the fields from the AppComponent's providers and builds the worker factory from four
     * name/provider pairs. A second call finds componentsInjected set and skips all assignments.
     */
    public final void initComponents() {
        if (!this.componentsInjected) {
            // The flag is set before any provider runs. If a provider throws, a later call skips
            // the assignments and leaves the remaining fields null.
            this.componentsInjected = true;
            // Slots alternate a worker class name with its provider, so four workers take eight
            // slots. The 4 passed to RegularImmutableMap.create below equals that pair count, so adding a worker means
            // growing the array and that count together.
            Object[] workerEntries = new Object[8];
            workerEntries[0] = "org.landevia.app.tigerduck.notification.BackgroundSyncWorker";
            AppComponent component = (AppComponent) componentManager.generatedComponent();
            WorkerFactoryBinding backgroundSyncWorker = component.notifyFetcherProvider;
            workerEntries[1] = backgroundSyncWorker;
            workerEntries[2] = "org.landevia.app.tigerduck.push.DepartingUnregisterWorker";
            WorkerFactoryBinding departingUnregisterWorker = component.departingUnregisterWorkerProvider;
            workerEntries[3] = departingUnregisterWorker;
            workerEntries[4] = "org.landevia.app.tigerduck.mail.sync.MailCheckWorker";
            WorkerFactoryBinding mailCheckWorker = component.mailCheckWorkerProvider;
            workerEntries[5] = mailCheckWorker;
            workerEntries[6] = "org.landevia.app.tigerduck.mail.index.MailIndexWorker";
            WorkerFactoryBinding mailIndexWorker = component.mailIndexWorkerProvider;
            workerEntries[7] = mailIndexWorker;
            // Each name and provider pair is also passed to sn7.l, one call per array entry pair,
            // before the map is built.
            sn7.l("org.landevia.app.tigerduck.notification.BackgroundSyncWorker", backgroundSyncWorker);
            sn7.l("org.landevia.app.tigerduck.push.DepartingUnregisterWorker", departingUnregisterWorker);
            sn7.l("org.landevia.app.tigerduck.mail.sync.MailCheckWorker", mailCheckWorker);
            sn7.l("org.landevia.app.tigerduck.mail.index.MailIndexWorker", mailIndexWorker);
            // The map keys are plain strings rather than class references. A renamed or moved
            // worker class is therefore not caught at compile time and its string here must change
            // with it.
            RegularImmutableMap workerProviders = RegularImmutableMap.create(4, workerEntries, null);
            // getWorkManagerConfiguration treats a null workerFactory as the sign that this method
            // has not run yet.
            this.workerFactory = new AppWorkerFactory(workerProviders);
            // Each field gets one get() on its provider and a cast. A provider of another type
            // would fail here with ClassCastException.
            this.appPreferences = (AppPreferences) component.appPreferencesProvider.get();
            this.fcmBootstrap = (FcmBootstrap) component.fcmBootstrapProvider.get();
            this.pushRegistration = (PushRegistration) component.pushRegistrationProvider.get();
            this.dataMigration = (DataMigration) component.dataMigrationProvider.get();
            UpdateChecker updateChecker = (UpdateChecker) component.updateCheckerProvider.get();
            this.dataCache = (DataCache) component.dataCacheProvider.get();
            this.moodleColorStore = (MoodleColorStore) component.moodleColorStoreProvider.get();
            ClassRefreshController liveActivityController = (ClassRefreshController) component.classRefreshControllerProvider.get();
            this.sessions = (SignInCoordinator) component.sessionsProvider.get();
            this.signOutPlans = (SignOutPlans) component.signOutPlansProvider.get();
            this.wearBridge = (WearBridge) component.wearBridgeProvider.get();
            this.tlsPinManager = (TlsPinManager) component.tlsPinManagerProvider.get();
            this.academicCalendar = (AcademicCalendarRepository) component.academicCalendarProvider.get();
            this.courseChanges = (CourseChanges) component.courseChangesProvider.get();
            this.signInService = (SignInController) component.signInControllerProvider.get();
            this.analyticsLogger = (AnalyticsLogger) component.analyticsLoggerProvider.get();
            this.debugClockController = (DebugClockController) component.debugClockControllerProvider.get();
            this.classRefreshController = (ClassRefreshController) component.classRefreshControllerProvider.get();
            this.liveActivityPreferences = (LiveActivityPreferences) component.liveActivityPreferencesProvider.get();
            this.uiLanguage = (UiLanguage) component.uiLanguageProvider.get();
            this.notificationChannels = (NotificationChannels) component.notificationChannelsProvider.get();
            this.accountSessionEffects = (AccountNotificationManager) component.appStartupProvider.get();
            this.storedPasswordRetry = (RetryPasswordHolder) component.storedPasswordRetryProvider.get();
            this.syncToggle = (SyncToggle) component.syncToggleProvider.get();
            this.libraryService = (LibraryService) component.libraryServiceProvider.get();
            this.libraryPasswordRetry = (LibraryRetryBinder) component.libraryPasswordRetryProvider.get();
            this.reminderStore = (ReminderStore) component.reminderStoreProvider.get();
            SyncRunner syncRunner = (SyncRunner) component.syncRunnerProvider.get();
            this.appScope = (CoroutineScope) component.appScopeProvider.get();
        }
        super.onCreate();
    }

    @Override
    public final void onConfigurationChanged(final Configuration configuration) {
        super.onConfigurationChanged(configuration);
        UiLanguage language = this.uiLanguage;
        if (language == null) {
            st4.U("uiLanguage");
            throw null;
        }
        // The tags form one comma-separated string, e.g. "de-DE,en-US". Reordering the same
        // locales therefore counts as a change.
        String languageTags = configuration.getLocales().toLanguageTags();
        String previousTags = language.languageTags;
        language.languageTags = languageTags;
        // A null previous value means nothing was recorded yet, so the tags are stored without
        // emitting. Example: null then "en-US" stores silently; "en-US" then "de-DE" emits once.
        if (previousTags != null && !previousTags.equals(languageTags)) {
            language.changes.emit(Unit.INSTANCE);
        }
    }

    @Override
    public final void onCreate() {
        initComponents();
        SignOutPlans plans = this.signOutPlans;
        if (plans == null) {
            st4.U("signOutPlans");
            throw null;
        }
        // Resume sign-out plans that are still owed for the current account; stale ones are dropped.
        SignOutCoordinator coordinator = plans.coordinator;
        SignOutState queue = coordinator.queue;
        boolean resumePending = false;
        boolean owed = false;
        // The marker check, the generation bump and the clear all happen under the queue's lock,
        // so another holder of that lock sees them as one step.
        synchronized (queue.lock) {
            V3TokenStore plan = ((SignOutManager) queue.store).markerStore;
            // "owed" defaults to false. A missing marker store or a missing key leaves owed false,
            // and nothing is resumed or cleared.
            if (plan != null && plan.prefs.getBoolean("owed", false)) {
                SignOutManager store = (SignOutManager) queue.store;
                String accountId = coordinator.accounts.currentAccountId();
                V3TokenStore current = store.markerStore;
                // The plan is kept when no account id is known or when st4.t accepts the stored
                // "who" against V3TokenStore.accountKey(accountId). Otherwise the store is
                // cleared. Example: a marker for account A while B is current is cleared and owed
                // stays false.
                if (current != null && (accountId == null || st4.t(current.prefs.getString("who", null), V3TokenStore.accountKey(accountId)))) {
                    queue.generation++;
                    owed = true;
                } else {
                    ((SignOutManager) queue.store).clear();
                }
            }
        }
        if (owed) {
            // Without a SCHOOL session, a store that still reports pending entries marks the queue
            // pending. The lock is taken again because the first block has already released it.
            if (!coordinator.hasSession(AccountKind.SCHOOL)) {
                synchronized (queue.lock) {
                    if (((SignOutManager) queue.store).hasPending()) {
                        queue.pending = true;
                    }
                }
            }
            // Set whenever a plan was owed, whatever the session check found. It later chooses
            // between PlanResumeBlock and the pending-check path.
            resumePending = true;
        }
        getSharedPreferences("cjk_centering", 0);
        int centeringMode = TextCentering.mode;
        DataMigration migration = this.dataMigration;
        if (migration == null) {
            st4.U("dataMigration");
            throw null;
        }
        MigrationOutcome migrationOutcome = (MigrationOutcome) migration.outcome.getValue();
        if (resumePending) {
            SignOutPlans plans2 = this.signOutPlans;
            if (plans2 == null) {
                st4.U("signOutPlans");
                throw null;
            }
            SignOutState queue2 = plans2.coordinator.queue;
            // Only a kept plan leads to a SignOutQueueBlock, which goes on the queue's own scope
            // rather than appScope.
            wn2.E((CoroutineScope) queue2.scope, null, null, new SignOutQueueBlock(queue2, null, (byte) 17), 3);
        }
        List list = StartupLists.entries;
        AppPreferences appPreferences = getAppPreferences();
        LiveActivityPreferences liveActivity = this.liveActivityPreferences;
        if (liveActivity == null) {
            st4.U("liveActivityPreferences");
            throw null;
        }
        // One-time migration of class reminder settings from the live activity preferences.
        SharedPreferences preferences = appPreferences.prefs;
        // The flag is written only after both settings, so a run interrupted before that repeats
        // the migration on the next start.
        if (!preferences.getBoolean("classReminderSettingsMigrated", false)) {
            boolean classNotificationEnabled = appPreferences.isClassNotificationEnabled();
            boolean enabled = liveActivity.prefs.getBoolean("enabled", true);
            boolean showClassPreparing = liveActivity.prefs.getBoolean("show_class_preparing", true);
            long leadTimeSeconds = liveActivity.leadTimeSeconds();
            ClassReminderSettings settings;
            // With class notifications off, the settings become 10 minutes and enabled, whatever
            // the live activity preferences hold.
            if (!classNotificationEnabled) {
                settings = new ClassReminderSettings(10, true);
            } else {
                boolean reminderEnabled = enabled && showClassPreparing;
                // Seconds become whole minutes, clamped to 5..240. Example: 1800 s gives 30; 120 s
                // gives 2, raised to 5; 18000 s gives 300, cut to 240. The reminder is on only if
                // both "enabled" and "show_class_preparing" are true, and each defaults to true.
                settings = new ClassReminderSettings(RangesKt.coerceIn((int) (leadTimeSeconds / 60L), 5, 240), reminderEnabled);
            }
            appPreferences.setClassReminderMinutes(settings.leadMinutes);
            appPreferences.setClassReminderEnabled(settings.enabled);
            preferences.edit().putBoolean("classReminderSettingsMigrated", true).apply();
        }
        if (this.analyticsLogger == null) {
            st4.U("analyticsLogger");
            throw null;
        }
        getAppPreferences().prefs.getBoolean("analyticsEnabled", false);
        StateFlow diagnosticsState = DiagnosticsMonitor.state;
        new PreferenceWarmer(getAppPreferences()).warmUp();
        DiagnosticsMonitor.start();
        if (this.analyticsLogger == null) {
            st4.U("analyticsLogger");
            throw null;
        }
        if (this.debugClockController == null) {
            st4.U("debugClockController");
            throw null;
        }
        Set<String> set = AppLocales.supported;
        // Passes the language saved in preferences to AppLocales.apply before channels are ensured
        // and before uiLanguage records the current configuration.
        AppLocales.apply(getAppPreferences().getSavedLanguage());
        NotificationChannels channels = this.notificationChannels;
        if (channels == null) {
            st4.U("notificationChannels");
            throw null;
        }
        channels.ensure();
        CoroutineScope iconScope = getAppScope();
        StateFlow iconChanges = getAppPreferences().appIcon.values;
        // Wraps showAppIcon as a reference object carrying its name and a JVM signature that takes
        // an AppIcon. FlowWatchBlock receives it together with the appIcon StateFlow.
        AppIconReference showAppIcon = new AppIconReference(1, this, TigerDuckApp.class, "showAppIcon",
                "showAppIcon(Lorg/landevia/app/tigerduck/appicon/AppIcon;)V", 0, (byte) 3);
        wn2.E(iconScope, null, null, new FlowWatchBlock(iconChanges, showAppIcon, null, (byte) 1), 3);
        UiLanguage language = this.uiLanguage;
        if (language == null) {
            st4.U("uiLanguage");
            throw null;
        }
        // Same record-and-compare as onConfigurationChanged, using the resources' current
        // configuration. On a first start previousTags is null, so nothing is emitted.
        String languageTags = getResources().getConfiguration().getLocales().toLanguageTags();
        String previousTags = language.languageTags;
        language.languageTags = languageTags;
        if (previousTags != null && !previousTags.equals(languageTags)) {
            language.changes.emit(Unit.INSTANCE);
        }
        if (this.fcmBootstrap == null) {
            st4.U("fcmBootstrap");
            throw null;
        }
        PushRegistration registration = this.pushRegistration;
        if (registration == null) {
            st4.U("pushRegistration");
            throw null;
        }
        StateFlow pushState = PushHooks.state;
        // Per its descriptor (J)Z, the reference is to TokenRetirement.holdsRetirement, taking a
        // long and returning a boolean. It is bound to this registration's retirement.
        PushHooks.cachedScope = new RetirementReference(1, registration.retirement, TokenRetirement.class, "holdsRetirement", "holdsRetirement(J)Z", 0, (byte) 2);
        PushSender sender = registration.sender;
        RetirementReference awaitAnswered = new RetirementReference(1, registration.retirement, TokenRetirement.class, "awaitAnswered",
                "awaitAnswered(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, (byte) 3);
        // The sender's pause points at the suspending awaitAnswered of the same retirement
        // instance, so both hooks act on one TokenRetirement.
        sender.pause = awaitAnswered;
        TokenRetirement retirement = registration.retirement;
        // refresh runs only when isStale reports true; otherwise the retirement is left as is.
        if (retirement.isStale()) {
            retirement.refresh();
        }
        // Warn when the built-in certificate pins are close to or past their expiry.
        long daysLeft = (1809388800000L - System.currentTimeMillis()) / 86400000L;
        // 0 to 30 days logs a warning, a negative count logs an error with the sign dropped, and
        // 31 or more logs nothing. Example: 10 warns "in 10 day(s)"; -3 logs "EXPIRED 3 day(s)
        // ago".
        if (0L <= daysLeft && daysLeft < 31L) {
            Log.w("TigerDuckApp",
                    "Built-in cert pins expire in " + daysLeft
                    + " day(s); rotate before lapse \u2014 past it a set falls back to system CA trust unless a TigerSync document extends it");
        } else if (daysLeft < 0L) {
            Log.e("TigerDuckApp", "Built-in cert pins EXPIRED " + -daysLeft + " day(s) ago \u2014 rotation overdue");
        }
        StartupWarmer warmer = StartupWarmer.INSTANCE;
        WarmupTargets targets = new WarmupTargets(this);
        // The idle handler is added only when targets still lists pending entries. It goes on the
        // current thread's looper queue, which is the main thread during Application.onCreate.
        if (!targets.pending().isEmpty()) {
            Looper.myQueue().addIdleHandler(new WarmupIdleHandler(warmer, targets));
        }
        CoroutineScope mainScope = getAppScope();
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
        // Calls here that pass Dispatchers.Main use 2 as the last argument, and those passing null
        // use 3. That pairing holds throughout this method.
        wn2.E(mainScope, mainDispatcher, null, new AppStartupCoroutine(this, null, (byte) 12), 2);
        wn2.E(getAppScope(), null, null, new AppStartupCoroutine(this, null, (byte) 13), 3);
        wn2.E(getAppScope(), null, null, new AppStartupCoroutine(this, null, (byte) 14), 3);
        wn2.E(getAppScope(), null, null, new AppStartupCoroutine(this, null, (byte) 15), 3);
        wn2.E(getAppScope(), mainDispatcher, null, new AppStartupCoroutine(this, null, (byte) 10), 2);
        DataCache cache = this.dataCache;
        if (cache == null) {
            st4.U("dataCache");
            throw null;
        }
        cache.onCachesChanged = new AppCallback(this, (byte) 4);
        wn2.E(getAppScope(), null, null, new AppStartupCoroutine(this, null, (byte) 17), 3);
        wn2.E(getAppScope(), null, null, new AppStartupCoroutine(this, null, (byte) 18), 3);
        final AccountNotificationManager effects = this.accountSessionEffects;
        if (effects == null) {
            st4.U("accountSessionEffects");
            throw null;
        }
        final CoroutineScope appScope = getAppScope();
        Flow session = effects.session;
        // sn7.r receives appScope, the session flow wrapped in MappedSessionFlow, and a
        // SessionEffectBlock holding the same effects and scope.
        sn7.r(appScope, new MappedSessionFlow(session, (byte) 0), new SessionEffectBlock(effects, appScope, null, (byte) 0));
        // A resumed sign-out plan takes precedence and pendingCheckAction is not consulted.
        // Otherwise scheduleSync runs only when that action returns true; its result is unboxed
        // from Boolean, so a null return would throw.
        if (resumePending) {
            wn2.E(appScope, null, null, new PlanResumeBlock(effects, appScope, null, (byte) 1), 3);
        } else if ((Boolean) effects.pendingCheckAction.invoke()) {
            effects.scheduleSync(appScope);
        }
        RetryPasswordHolder passwordRetry = this.storedPasswordRetry;
        if (passwordRetry == null) {
            st4.U("storedPasswordRetry");
            throw null;
        }
        // The stored-password holder and, below, the library holder each get their own
        // PasswordRetryBlock on appScope.
        wn2.E(getAppScope(), null, null, new PasswordRetryBlock(passwordRetry, null, (byte) 18), 3);
        LibraryRetryBinder libraryRetry = this.libraryPasswordRetry;
        if (libraryRetry == null) {
            st4.U("libraryPasswordRetry");
            throw null;
        }
        wn2.E(getAppScope(), null, null, new PasswordRetryBlock(libraryRetry, null, (byte) 0), 3);
        CoroutineScope appScope2 = getAppScope();
        SignInCoordinator registry = this.sessions;
        if (registry == null) {
            st4.U("sessions");
            throw null;
        }
        // The identity state of sessions is given to sn7.r twice: here with an IdentityBlock, and
        // next with AppStartupCoroutine variant 0.
        sn7.r(appScope2, registry.state.identity, new IdentityBlock(2, null, (byte) 7));
        CoroutineScope appScope3 = getAppScope();
        SignInCoordinator registry2 = this.sessions;
        if (registry2 == null) {
            st4.U("sessions");
            throw null;
        }
        sn7.r(appScope3, registry2.state.identity, new AppStartupCoroutine(this, null, (byte) 0));
        // Variants 1 to 8 all use appScope with no dispatcher and are handed over in ascending
        // order.
        wn2.E(getAppScope(), null, null, new AppStartupCoroutine(this, null, (byte) 1), 3);
        wn2.E(getAppScope(), null, null, new AppStartupCoroutine(this, null, (byte) 2), 3);
        wn2.E(getAppScope(), null, null, new AppStartupCoroutine(this, null, (byte) 3), 3);
        wn2.E(getAppScope(), null, null, new AppStartupCoroutine(this, null, (byte) 4), 3);
        wn2.E(getAppScope(), null, null, new AppStartupCoroutine(this, null, (byte) 5), 3);
        wn2.E(getAppScope(), null, null, new AppStartupCoroutine(this, null, (byte) 6), 3);
        wn2.E(getAppScope(), null, null, new AppStartupCoroutine(this, null, (byte) 7), 3);
        wn2.E(getAppScope(), null, null, new AppStartupCoroutine(this, null, (byte) 8), 3);
    }

    /** WorkManager is set up on demand with the worker factory of the app component. */
    @Override
    public final androidx.work.Configuration getWorkManagerConfiguration() {
        // A null workerFactory means initComponents has not run yet, so it runs here. Once the
        // factory is set, later calls build the configuration directly.
        if (this.workerFactory == null) {
            initComponents();
        }
        return new androidx.work.Configuration.Builder().setWorkerFactory(this.workerFactory).build();
    }
}
