/*
 * Runs the app's single main activity: it builds the scaled context, routes incoming intents,
 * decides what to show at start-up, and composes the themed screen with its stacked popups. Each
 * incoming intent goes through resolveStartRoute, handleServerPushIntent and handleShareLink in
 * that order, and each handler clears the intent data once it has consumed a link, so later
 * handlers see no data. Routes are not navigated here directly: they are written into
 * pendingRoute, and openRoute also starts a class-table load on the ActionController view model.
 * The injected lateinit fields are read through null checks that throw
 * UninitializedPropertyAccessException if they have not been set, and the what's-new decision made
 * in onCreate is stored in whatsNewState, saved on recreation and read by the composables.
 */
package org.landevia.app.tigerduck;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.LocaleList;

import androidx.glance.appwidget.protobuf.o;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.landevia.app.tigerduck.data.model.PendingUpdate;
import org.landevia.app.tigerduck.network.ApiClient;
import org.landevia.app.tigerduck.notification.BackgroundSyncWorker;
import org.landevia.app.tigerduck.shared.tls.PinMismatch;

import unnamed.AcademicCalendarRepository;
import unnamed.AccountManager;
import unnamed.ActionController;
import unnamed.ActivityComponent;
import unnamed.ActivityLauncher;
import unnamed.AnimationSpecs;
import unnamed.AnnouncementRoute;
import unnamed.AppPreferences;
import unnamed.AppRefreshCoroutine;
import unnamed.Assignment2;
import unnamed.AuthSession2;
import unnamed.BaseActivity;
import unnamed.BundleFactory;
import unnamed.ByteUtils;
import unnamed.Callbacks;
import unnamed.ClassLinkData;
import unnamed.ClassRefreshController;
import unnamed.ClassRefs;
import unnamed.ClassTableRoute;
import androidx.activity.EdgeToEdge;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import unnamed.ColorValue;
import unnamed.CommonHelpers;
import unnamed.ComposeHelpers2;
import unnamed.ConfirmDialogState;
import unnamed.ContentLambda;
import unnamed.HostContextListener;
import unnamed.CoroutineLauncher;
import unnamed.CourseChangesRepository;
import unnamed.CourseColors;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import unnamed.CourseRepository;
import unnamed.ErrorUtils;
import android.os.Build;
import unnamed.HashMix;
import unnamed.HeldSendStore;
import unnamed.HeldSendsCollector;
import unnamed.InAppReviewHelper;
import unnamed.InboxSyncer;
import unnamed.InitializerLambda;
import unnamed.Launcher;
import androidx.lifecycle.LifecycleOwnerKt;
import unnamed.LazyValue;
import unnamed.LibraryFlipMode;
import unnamed.LibraryShortcutRoute;
import unnamed.LibraryAccountManager;
import unnamed.ListFactory;
import unnamed.ListUtils;
import unnamed.ListUtils2;
import unnamed.LocaleOption;
import unnamed.LockedFlag;
import unnamed.MapCopier;
import androidx.compose.runtime.EffectsKt;
import unnamed.NetworkConnectivityChecker;
import unnamed.NoArgFunction;
import unnamed.NotificationPermissionHelper;
import androidx.compose.runtime.State;
import unnamed.PageFinder;
import unnamed.Pair2;
import unnamed.PendingJobQueue;
import unnamed.PendingRequest;
import unnamed.PermissionType;
import unnamed.PlatformLogger;
import androidx.compose.runtime.ScopeUpdateScope;
import unnamed.ReviewPrompt;
import unnamed.Route;
import unnamed.RouteRegistry;
import unnamed.SchemeFactory;
import kotlin.jvm.functions.Function2;
import unnamed.SearchBarComposable;
import unnamed.FcmBootstrap;
import unnamed.ServerPopupRequest;
import unnamed.ServerPopupDialog;
import unnamed.ServerPushToken;
import unnamed.ServiceHandle;
import unnamed.SessionHost;
import unnamed.SetUtils;
import unnamed.ShareLinks;
import unnamed.SharedStates;
import unnamed.ShowState;
import unnamed.SignInController;
import unnamed.SignInHolder;
import unnamed.SignInProvider;
import unnamed.SizeModifiers;
import unnamed.StartupTasksCoroutine;
import androidx.compose.runtime.MutableState;
import unnamed.StateHolder7;
import kotlin.ranges.IntProgression;
import unnamed.Store3;
import unnamed.StoreLambda;
import java.util.List;
import unnamed.StringOps;
import unnamed.StringUtils;
import unnamed.SubscriptionTracker;
import unnamed.ServerPopupTask;
import unnamed.TextScaleConfig;
import unnamed.ThemeConfigs;
import unnamed.TlsPinManager;
import unnamed.TodoSync;
import androidx.compose.runtime.Composer;
import unnamed.WhatsNewSummariesTask;
import unnamed.TextScaleRecreateEffect;
import unnamed.NotificationPermissionResult;
import unnamed.LinkLoadStalenessCheck;
import unnamed.ClassTableLinkLoad;
import unnamed.OrientationLockEffect;
import unnamed.UiStateHolder;
import unnamed.ValueHolder2;
import unnamed.ViewModelProviderLazy;
import unnamed.ViewModelScopes;
import unnamed.WhatsNewDismissed;
import unnamed.WhatsNewMapper;
import unnamed.WhatsNewNone;
import unnamed.WhatsNewRepository;
import unnamed.WhatsNewState;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlinx.coroutines.Job;
import unnamed.DataMigration;
import unnamed.MigrationOutcome;
import unnamed.FlipToLibraryGesture;
import unnamed.FlipToLibraryPrompt;
import unnamed.ComposeHelpers5;
import androidx.activity.compose.ComponentActivityKt;
import kotlinx.coroutines.Dispatchers;

public final class MainActivityHost extends BaseActivity {

    public static final int zeroFlag;
    public FcmBootstrap fcmBootstrap;
    public LockedFlag reviewPrompt;
    public InAppReviewHelper inAppReview;
    public InboxSyncer notificationSettings;
    public LibraryAccountManager sessionStore;
    public SubscriptionTracker libraryPagePresence;
    public SignInHolder heldShareLink;
    public HeldSendStore shareLinkStore;
    public AccountManager widgetRefresher;
    /**
     * Copy of the configuration seen in attachBaseContext, compared against each new configuration
     * to decide whether the activity must be recreated; it is not updated in
     * onConfigurationChanged, so a recreated instance sets it again.
     */
    public Configuration lastConfiguration;
    /**
     * Volatile so the double-checked creation in getDelegate publishes a fully built
     * ActivityComponent to other threads; delegateLock guards that creation.
     */
    public volatile ActivityComponent delegate;
    public TodoSync deepLinkRouter;
    public SessionHost appState;
    public ClassRefreshController liveActivityManager;
    public AcademicCalendarRepository themeController;
    public CourseChangesRepository downloadManager;
    public SignInController authService;
    public UiStateHolder updateChecker;
    public WhatsNewRepository whatsNewRepository;
    public AppPreferences appPreferences;
    public PendingJobQueue serverPushPopupCoordinator;
    public ServerPushToken serverPushIntentToken;
    public ConfirmDialogState firstTriggerPromptController;
    public ApiClient apiClient;
    public CourseRepository notificationRouter;
    public AuthSession2 analyticsTracker;
    public StateHolder7 appProcessing;
    public TlsPinManager pinManager;
    public NetworkConnectivityChecker networkChecker;
    public final Object delegateLock = new Object();
    public boolean wasInitialized = false;
    /**
     * Starts at DEFAULT and is replaced in attachBaseContext with the stored AppUi and AppText
     * scales before the base context is wrapped.
     */
    public TextScaleConfig textScaleConfig;
    /**
     * Route string the composed UI should open, or null; set from each intent and overwritten with
     * "classTable" by openRoute.
     */
    public final MutableState pendingRoute;
    /**
     * Current what's-new pages, or null when nothing is to be shown; non-null also suppresses the
     * flip prompt and the review prompt in renderPopups.
     */
    public final MutableState whatsNewState;
    /**
     * ActionController view model, created on its first getValue from the three StoreLambda
     * variants.
     */
    public final ViewModelProviderLazy mainViewModel;
    /**
     * Registered in the constructor because activity result launchers must be registered before
     * the activity reaches STARTED; the result is handled by NotificationPermissionResult.
     */
    public final ActivityLauncher notificationPermissionLauncher;

    static {
        zeroFlag = 0;
    }

    public MainActivityHost() {
        addContextListener(new HostContextListener(this));
        this.textScaleConfig = TextScaleConfig.DEFAULT;
        this.pendingRoute = ComposeHelpers2.createState(null);
        this.whatsNewState = ComposeHelpers2.createState(null);
        StoreLambda ownerProducer = new StoreLambda(this, (byte) 0);
        // The view model is not built here; ViewModelProviderLazy defers creation until openRoute
        // or another caller first reads it.
        this.mainViewModel = new ViewModelProviderLazy(
                ClassRefs.kotlinClass(ActionController.class),
                new StoreLambda(this, (byte) 1),
                ownerProducer,
                new StoreLambda(this, (byte) 2)
        );
        InitializerLambda contract = new InitializerLambda((byte) 5);
        this.notificationPermissionLauncher = registerLauncher(
                new NotificationPermissionResult(this),
                contract
        );
    }

    /**
     * Starts loading the given link into the class table and switches the pending route to
     * "classTable", so only one link load is active at a time.
     */
    public final void openRoute(String str) {
        // The route is set before the load starts, so the UI moves to the class table even while
        // the link is still loading.
        this.pendingRoute.setValue("classTable");
        ActionController actionController = (ActionController) this.mainViewModel.getValue();
        Job cancellableJob = actionController.classTableJob;
        // Cancelling the previous job means a second link arriving quickly replaces the first load
        // rather than racing it.
        if (cancellableJob != null) {
            cancellableJob.cancel(null);
        }
        Callbacks callbacks = new Callbacks(actionController, (byte) 0);
        Callbacks callbacks2 = new Callbacks(actionController, (byte) 1);
        // Both callbacks are invoked once now so their values at launch time are captured in the
        // pair; the staleness check holds the callbacks and this snapshot together.
        Object obj = callbacks.invoke();
        Object obj2 = callbacks2.invoke();
        Pair2 pair = new Pair2(obj, obj2);
        LinkLoadStalenessCheck archiveLambda = new LinkLoadStalenessCheck(callbacks, callbacks2, pair);
        // The new job is stored back on the view model so the next openRoute call can cancel it.
        actionController.classTableJob = CoroutineLauncher.launch(ViewModelScopes.viewModelScope(actionController), null, null, new ClassTableLinkLoad(actionController, str, archiveLambda), 3);
    }

    /**
     * super.onCreate and the delegate's onActivityCreated run before onCreate reads any of the
     * fields below.
     */
    public final void onCreateBase(Bundle bundle) {
        super.onCreate(bundle);
        getDelegate().onActivityCreated();
    }

    public final void handleShareLink(Intent intent, boolean activityRecreated) {
        if (intent == null) {
            return;
        }

        boolean hadUri = intent.getData() != null;
        Uri parsed = ShareLinks.BASE_URI;
        Uri data = intent.getData();
        String intentShareLink = null;
        if (data != null) {
            String scheme = data.getScheme();
            Uri baseUri = ShareLinks.BASE_URI;
            // For a matching base link the query and fragment are dropped, so for example the same
            // link with a tracking query and with none produce the same string.
            if (StringUtils.equalsIgnoreCase(scheme, baseUri.getScheme(), true) && StringUtils.equalsIgnoreCase(data.getHost(), baseUri.getHost(), true)) {
                intentShareLink = data.buildUpon().clearQuery().fragment(null).build().toString();
            } else if (Intrinsics.areEqual(data.getScheme(), "tigerduck") && Intrinsics.areEqual(data.getHost(), "share")) {
                String path = data.getEncodedPath();
                intentShareLink = "https://links.example/".concat(StringOps.removePrefix(path == null ? "" : path, "/"));
            }
        }
        if (intentShareLink != null) {
            // Clearing the data consumes the link even when it is dropped below, so recreation or
            // a later handler does not see it again.
            intent.setData(null);
            // Bit 0x100000 is Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY; a link relaunched from
            // the recents list, like one seen again after recreation, is ignored rather than
            // reopened.
            boolean fromHistory = (intent.getFlags() & 0x100000) != 0;
            if (activityRecreated || fromHistory) {
                intentShareLink = null;
            }
        }
        // Stores the mutated intent as the activity's intent once its data has been consumed, so
        // getIntent no longer returns the link.
        if (hadUri && intent.getData() == null) {
            this.setIntent(intent);
        }
        if (intentShareLink != null) {
            SignInController authSvc = this.authService;
            if (authSvc == null) {
                Intrinsics.throwUninitializedPropertyAccessException("authService");
                throw null;
            }
            // A link opens immediately only when the sign-in state holder reports true and the app
            // is not in guest mode; otherwise it waits in heldShareLink.
            boolean openNow = ((Boolean) authSvc.getStateHolder().getValue())
                    && !this.getAppState().isGuestMode();
            SignInHolder held = this.heldShareLink;
            if (held == null) {
                Intrinsics.throwUninitializedPropertyAccessException("heldShareLink");
                throw null;
            }
            // Links that cannot be opened yet are held until they can be
            held.signInBound.set(openNow ? null : intentShareLink, held.source.clock.getCurrent());
            // Held value and route open together: an opened link clears the held slot to null, a
            // held link is stored with the current clock reading.
            if (openNow) {
                this.openRoute(intentShareLink);
            }
        }
    }

    /**
     * Raises the stored lastSeenWhatsNewVersionCode to at least 31 and writes nothing when it is
     * already there. Example: 25 is written as 31, -1 is written as 31, 31 or 40 cause no write.
     */
    public final void markWhatsNewSeen(int lastSeen) {
        int latest = Math.max(lastSeen, 31);
        if (latest != lastSeen) {
            AppPreferences prefs = this.getAppPreferences();
            SharedPreferences.Editor editor = prefs.prefs.edit();
            editor.putInt("lastSeenWhatsNewVersionCode", latest);
            editor.apply();
        }
    }

    /**
     * Works out which route the UI should start on from an intent, returning null when none
     * applies. Precedence is an assignment deep link, then the start_route extra on plain
     * launches, then any other deep link the PageFinder recognises. An unrecognised route type is
     * logged and yields null without the intent being re-set.
     */
    public final String resolveStartRoute(Intent intent, boolean activityRecreated) {
        String route = null;
        if (intent == null) {
            return null;
        }

        boolean hadUri = intent.getData() != null;
        // The deep link is parsed here only to pick out assignment links, which are consumed from
        // the intent at once.
        Route parsed = PageFinder.parseDeepLink(intent.getData());
        Assignment2 assignmentRoute = parsed instanceof Assignment2 ? (Assignment2) parsed : null;

        String assignmentId = null;
        if (assignmentRoute != null) {
            // The data is cleared before the recreated and history checks, so an assignment link
            // is consumed even when it is not used.
            intent.setData(null);
            boolean fromHistory = (intent.getFlags() & 0x100000) != 0;
            assignmentId = assignmentRoute.id;
            // Same rule as share links: after recreation or a launch from history the assignment
            // link is ignored and, since the data is already gone, the deep-link fallback below
            // finds nothing either.
            if (activityRecreated || fromHistory) {
                assignmentId = null;
            }
        }
        resolve:
        {
            // An assignment id such as "42" becomes the route "assignment/42".
            if (assignmentId != null) {
                route = "assignment/".concat(assignmentId);
            } else {
                Uri data = intent.getData();
                // The start_route extra is only honoured for plain launches, not for links
                if (!Intrinsics.areEqual(data != null ? data.getScheme() : null, "tigerduck")
                        && !intent.hasCategory("android.intent.category.BROWSABLE")) {
                    // knownRoutes is read here but the check below uses RouteRegistry.knownRoutes
                    // directly.
                    Set knownRoutes = RouteRegistry.knownRoutes;
                    String startRoute = intent.getStringExtra("start_route");
                    if (startRoute != null) {
                        // An extra that is not a known route is kept only if routeMap matches it
                        // and its first capture group parses as a base-10 long; otherwise it is
                        // discarded and the deep link is tried.
                        if (!RouteRegistry.knownRoutes.contains(startRoute)) {
                            ClassLinkData match = RouteRegistry.routeMap.find(startRoute);
                            String idText;
                            Long id;
                            // The first capture group is taken from the match; a match whose group
                            // does not parse as a number sets id to null and drops the extra.
                            if (match != null && (idText = (String) ((List) match.getGroupValues()).get(1)) != null) {
                                id = StringUtils.parseLong(10, idText);
                            } else {
                                id = null;
                            }
                            // Example: a route whose captured id is "17" survives, while one whose
                            // captured text is "abc" gives a null id and is discarded.
                            if (id == null) {
                                startRoute = null;
                            }
                        }
                    }
                    if (startRoute != null) {
                        route = startRoute;
                        break resolve;
                    }
                }
                // Parsed a second time because the first parse only handled assignments; other
                // link types leave the intent data in place and are mapped here.
                Route routeRef = PageFinder.parseDeepLink(intent.getData());
                if (routeRef != null) {
                    if (routeRef.equals(LibraryShortcutRoute.INSTANCE)) {
                        route = "libraryShortcut";
                    } else if (routeRef.equals(ClassTableRoute.INSTANCE)) {
                        route = "classTable";
                    } else if (routeRef instanceof AnnouncementRoute) {
                        // Announcement links map to a route built by HashMix.join from the
                        // announcement id and the "announcements/detail/" prefix.
                        route = HashMix.join(((AnnouncementRoute) routeRef).id, "announcements/detail/");
                    } else {
                        if (!(routeRef instanceof Assignment2)) {
                            // A route type with no mapping here is logged and the method returns
                            // at once, skipping the setIntent step below.
                            PlatformLogger.logUnexpected();
                            return null;
                        }
                        route = "assignment/".concat(((Assignment2) routeRef).id);
                    }
                }
            }
        }

        // Re-sets the intent only when this call removed a link from it, keeping getIntent
        // consistent with the consumed data.
        if (hadUri && intent.getData() == null) {
            this.setIntent(intent);
        }
        return route;
    }

    @Override
    public final Object getComponent() {
        return this.getDelegate().getComponent();
    }

    @Override
    public final void attachBaseContext(Context baseContext) {
        // getClass on the parameter throws NullPointerException for a null context before anything
        // else runs.
        baseContext.getClass();
        Set keys = AppPreferences.KEYS;
        // Both scales are read from the base context before the activity has its own resources,
        // since the wrapped context must already carry them.
        float appUiScale = ByteUtils.readScale(baseContext, LocaleOption.AppUi);
        float appTextScale = ByteUtils.readScale(baseContext, LocaleOption.AppText);
        this.textScaleConfig = new TextScaleConfig(appUiScale, appTextScale);
        Configuration currentConfig = baseContext.getResources().getConfiguration();
        // Copied with the Configuration copy constructor so later changes to the live
        // configuration do not alter this baseline.
        this.lastConfiguration = new Configuration(currentConfig);
        // The activity is attached to the scaled wrapper, so every resource lookup in this
        // activity uses the stored scales.
        super.attachBaseContext(this.textScaleConfig.wrap(baseContext));
    }

    @Override
    public final Store3 getDefaultStore() {
        // The shared default store is bound to this activity before it is returned.
        Store3 globalStore = (Store3) defaultStore.getValue();
        return ErrorUtils.bindStore(this, globalStore);
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        newConfig.getClass();
        super.onConfigurationChanged(newConfig);
        Configuration last = this.lastConfiguration;
        // A configuration change the scale config cannot absorb in place recreates the activity,
        // which runs attachBaseContext again with fresh values; lastConfiguration is null only
        // before attachBaseContext.
        if (last != null && this.textScaleConfig.requiresRecreate(last, newConfig)) {
            this.recreate();
        } else {
            SizeModifiers.refreshMetrics(this);
            // Only the "auto" orientation setting depends on screen size, so only then must the
            // lock be recomputed after a size change.
            if (Intrinsics.areEqual((String) this.getAppState().orientationSetting.getValue(), "auto")) {
                this.applyOrientationLock();
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // onCreateBase must run first because it calls super.onCreate and readies the delegate
        // before any app state is read.
        this.onCreateBase(savedInstanceState);
        // Stored data the start-up migration could not bring up to date asks the user to reset.
        DataMigration migration = ((TigerDuckApp) this.getApplication()).dataMigration;
        // resetRequired is true only when the migration outcome is NeedsUserReset, and is written
        // on every creation, including recreation.
        this.getAppState().resetRequired.setValue(migration.outcome.getValue() == MigrationOutcome.NeedsUserReset);
        EdgeToEdge.enable(this);
        this.setVolumeControlStream(5);
        // Applied before content is set so the first frame already uses the requested orientation.
        this.applyOrientationLock();
        // The notification permission is asked for at most once: only on a fresh start, outside
        // guest mode, when required and not granted, and when the stored asked flag for
        // NOTIFICATIONS is still false.
        if (savedInstanceState == null && !this.getAppState().isGuestMode()) {
            NotificationPermissionHelper permissionHelper = this.getAppState().notificationPermissions;
            PermissionType type = PermissionType.NOTIFICATIONS;
            if (permissionHelper.isRequired(type) && !permissionHelper.isGranted(type)) {
                SharedPreferences permPrefs = permissionHelper.getPrefs();
                String key = NotificationPermissionHelper.askedKey(type);
                boolean alreadyAsked = permPrefs.getBoolean(key, false);
                if (!alreadyAsked) {
                    ActivityLauncher launcher = this.notificationPermissionLauncher;
                    launcher.launch("android.permission.POST_NOTIFICATIONS");
                }
            }
        }
        SizeModifiers.refreshMetrics(this);
        if (savedInstanceState == null) {
            SignInController auth = this.authService;
            if (auth == null) {
                Intrinsics.throwUninitializedPropertyAccessException("authService");
                throw null;
            }
            // Background sync is scheduled only on a fresh start and only when the sign-in
            // controller has a username.
            if (auth.getUsername() != null) {
                int initialState = BackgroundSyncWorker.INITIAL_STATE;
                Context appContext = this.getApplicationContext();
                appContext.getClass();
                BackgroundSyncWorker.schedule(appContext);
            }
        }
        // A non-null saved state marks a recreation, which makes the link handlers drop links they
        // would otherwise open.
        boolean activityRecreated = savedInstanceState != null;
        Intent startIntent = this.getIntent();
        // Order matters: resolveStartRoute may clear an assignment link, handleServerPushIntent
        // may clear a server-push link, and handleShareLink runs last so its openRoute call can
        // overwrite the pendingRoute written here.
        String startRoute = this.resolveStartRoute(startIntent, activityRecreated);
        this.pendingRoute.setValue(startRoute);
        Intent intentForPush = this.getIntent();
        this.handleServerPushIntent(intentForPush);
        boolean activityRecreated2 = savedInstanceState != null;
        Intent intent = this.getIntent();
        this.handleShareLink(intent, activityRecreated2);
        // Two start-up tasks run in the lifecycle scope, so they are cancelled when the activity
        // is destroyed.
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new StartupTasksCoroutine(this, null, (byte) 7), 3);
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new StartupTasksCoroutine(this, null, (byte) 1), 3);
        if (savedInstanceState == null) {
            UiStateHolder uc = this.updateChecker;
            if (uc == null) {
                Intrinsics.throwUninitializedPropertyAccessException("updateChecker");
                throw null;
            }
        }
        AppPreferences whatsNewPrefs = this.getAppPreferences();
        int lastSeen = whatsNewPrefs.prefs.getInt("lastSeenWhatsNewVersionCode", -1);
        // Only a stored value of 28 or 29 marks the mail bar question as already asked; -1, 0 and
        // values from 30 upward leave it alone.
        if (28 <= lastSeen && lastSeen < 30) {
            AppPreferences p2 = this.getAppPreferences();
            ListFactory.putBoolean(p2.prefs, "mailBarQuestionAsked", true);
        }
        Resources resources = this.getResources();
        Configuration config = resources.getConfiguration();
        LocaleList localeList = config.getLocales();
        // The first locale of the current configuration is passed as a language tag to the
        // what's-new summaries task.
        Locale locale = localeList.get(0);
        String deviceLanguage = locale.toLanguageTag();
        SignInProvider sp = new SignInProvider(this, (byte) 1);
        // Both version maps are lazy, so branches that settle on WhatsNewDismissed without reading
        // them do not build them.
        LazyValue promptVersions = new LazyValue(sp);
        WhatsNewSummariesTask td = new WhatsNewSummariesTask(this, deviceLanguage);
        LazyValue syncedVersions = new LazyValue(td);

        AppPreferences whatsNewPrefs2 = this.getAppPreferences();
        // isUpgrade holds the result of isFreshInstall; with no stored version code (-1), a true
        // result shows the pages for version 31 and a false result dismisses what's new.
        boolean isUpgrade = whatsNewPrefs2.isFreshInstall();
        boolean isFreshStart = savedInstanceState == null;
        boolean hasSnapshot = false;
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey("whatsNewPageIds")) {
                hasSnapshot = true;
            }
        }

        Object whatsNew;

        // A stored 0 is handled on its own: on a fresh start a version shared by both maps is
        // shown, otherwise falling back to dismissed; on recreation one is shown only if the saved
        // state carried page ids, otherwise WhatsNewNone leaves everything as is.
        if (lastSeen == 0) {
            if (!isFreshStart) {
                Object emitted;
                if (hasSnapshot) {
                    Set promptKeys = ((Map) promptVersions.getValue()).keySet();
                    emitted = SearchBarComposable.findSharedVersion(promptKeys,
                            ((Map) syncedVersions.getValue()).keySet(), null);
                } else {
                    emitted = null;
                }
                if (emitted == null) {
                    emitted = WhatsNewNone.INSTANCE;
                }
                whatsNew = emitted;
            } else {
                Object emitted = SearchBarComposable.findSharedVersion(
                        ((Map) promptVersions.getValue()).keySet(),
                        ((Map) syncedVersions.getValue()).keySet(), null);
                if (emitted == null) {
                    emitted = WhatsNewDismissed.INSTANCE;
                }
                whatsNew = emitted;
            }
        } else if (lastSeen == -1) {
            // The range 31..31 with step 1 holds the single version 31, so only that version's
            // pages are considered.
            if (isUpgrade) {
                IntProgression range = new IntProgression(31, 31, 1);
                Set promptKeys = ((Map) promptVersions.getValue()).keySet();
                whatsNew = SearchBarComposable.computeNewVersions(range, promptKeys,
                        ((Map) syncedVersions.getValue()).keySet());
            } else {
                whatsNew = WhatsNewDismissed.INSTANCE;
            }
        } else if (lastSeen == -1 || lastSeen == 0 || lastSeen >= 31) {
            // With -1 and 0 already handled, this branch is reached only for a stored value of 31
            // or more, which means nothing new remains to show.
            whatsNew = WhatsNewDismissed.INSTANCE;
        } else {
            // Versions after the stored one up to 31 are shown. Example: a stored 29 gives the
            // range 30..31; a stored 30 gives 31..31.
            IntProgression range = new IntProgression(lastSeen + 1, 31, 1);
            Set promptKeys = ((Map) promptVersions.getValue()).keySet();
            whatsNew = SearchBarComposable.computeNewVersions(range, promptKeys,
                    ((Map) syncedVersions.getValue()).keySet());
        }

        // WhatsNewNone changes nothing, WhatsNewDismissed marks the current version as seen, and a
        // ShowState is turned into pages; a null result from the mapper is also marked as seen.
        if (whatsNew.equals(WhatsNewNone.INSTANCE)) {
            // skip
        } else if (whatsNew.equals(WhatsNewDismissed.INSTANCE)) {
            this.markWhatsNewSeen(lastSeen);
        } else if (whatsNew instanceof ShowState) {
            Map prompts = (Map) promptVersions.getValue();
            Map synced = (Map) syncedVersions.getValue();
            // Page ids saved by onSaveInstanceState are passed so a recreated activity rebuilds
            // the same pages it was showing.
            ArrayList<String> seenIds = savedInstanceState != null ? savedInstanceState.getStringArrayList("whatsNewPageIds") : null;
            WhatsNewState state = WhatsNewMapper.buildWhatsNew((ShowState) whatsNew, prompts, synced, seenIds);
            this.whatsNewState.setValue(state);
            if (state == null) {
                this.markWhatsNewSeen(lastSeen);
            }
        } else {
            // Any other result is logged and onCreate returns before setContent is called.
            PlatformLogger.logUnexpected();
            return;
        }

        ContentLambda content = new ContentLambda(this, (byte) 3);
        // The UI is set only after whatsNewState and pendingRoute hold their start values, so the
        // first composition already sees them.
        ComponentActivityKt.setContent(this, null, (Function2) new ComposableLambdaImpl(-396211475, true, content));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The delegate's service handle, if any, has its callback cleared so it no longer refers
        // back into this destroyed activity.
        ServiceHandle handle = this.getDelegate().serviceHandle;
        if (handle != null) {
            handle.callback = null;
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        intent.getClass();
        super.onNewIntent(intent);
        // setIntent comes first so getIntent and the handlers below work on the new intent; a new
        // intent is never treated as a recreation, hence false.
        this.setIntent(intent);
        // pendingRoute is overwritten even with null, so a new intent without a route clears any
        // earlier one.
        String result = this.resolveStartRoute(intent, false);
        this.pendingRoute.setValue(result);
        this.handleServerPushIntent(intent);
        this.handleShareLink(intent, false);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Each resume launches its refresh tasks in the lifecycle scope, so they run again on
        // every resume and stop with the activity.
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new StartupTasksCoroutine(this, null, (byte) 2), 3);
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new AppRefreshCoroutine(this, null), 3);
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new StartupTasksCoroutine(this, null, (byte) 3), 3);
        ClassRefreshController lam = this.liveActivityManager;
        if (lam == null) {
            Intrinsics.throwUninitializedPropertyAccessException("liveActivityManager");
            throw null;
        }
        // Observing restarts on every resume with false as its argument.
        lam.restartObserving(false);
        UiStateHolder uc = this.updateChecker;
        if (uc == null) {
            Intrinsics.throwUninitializedPropertyAccessException("updateChecker");
            throw null;
        }
        this.applyOrientationLock();
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new StartupTasksCoroutine(this, null, (byte) 6), 3);
        NetworkConnectivityChecker nc = this.networkChecker;
        if (nc == null) {
            Intrinsics.throwUninitializedPropertyAccessException("networkChecker");
            throw null;
        }
        // Task 4 is launched only when a validated network is available at resume time; it is not
        // retried later in this method.
        boolean isOnline = nc.hasValidatedNetwork();
        if (isOnline) {
            CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new StartupTasksCoroutine(this, null, (byte) 4), 3);
        }
        FcmBootstrap storeRef = this.fcmBootstrap;
        if (storeRef == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fcmBootstrap");
            throw null;
        }
        // Unlike the other tasks this one runs on the IO dispatcher, so it must not touch views
        // directly.
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), null, new StartupTasksCoroutine(this, null, (byte) 5), 2);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        outState.getClass();
        super.onSaveInstanceState(outState);
        // Only the page ids are saved; onCreate uses their presence as the snapshot marker and
        // passes them back to the mapper.
        WhatsNewState casted = (WhatsNewState) this.whatsNewState.getValue();
        if (casted != null) {
            ArrayList list = new ArrayList(casted.getPageIds());
            outState.putStringArrayList("whatsNewPageIds", list);
        }
    }

    public final void renderThemedContent(int scopeRef, Composer composer) {
        composer.startRestartGroup(727353216);
        // The low bits of changeFlags record whether this activity changed; when nothing changed
        // and skipping is allowed, the body is skipped and the scope is re-registered to recompose
        // later.
        int changeFlags = (composer.changed(this) ? 4 : 2) | scopeRef;
        boolean shouldEnter = composer.shouldExecute((changeFlags & 3) != 2, changeFlags & 1);
        if (!shouldEnter) {
            composer.skipToGroupEnd();
            ScopeUpdateScope scope = composer.endRestartGroup();
            if (scope != null) scope.updateScope(new ContentLambda(this, scopeRef, (byte) 4));
            return;
        }
        String orientation = (String) this.getAppState().orientationSetting.getValue();
        boolean orientationChanged = composer.changed(this);
        Object cached = composer.rememberedValue();
        Object mutableObject = Composer.Companion.getEmpty();
        // A cached value equal to Composer.Companion.getEmpty() marks an empty slot. The effect is
        // rebuilt on first composition or when this activity instance changes.
        if (orientationChanged || cached == mutableObject) {
            cached = new OrientationLockEffect(this);
            composer.updateRememberedValue(cached);
        }
        // Keyed by the orientation setting, so OrientationLockEffect restarts each time the
        // setting value changes.
        EffectsKt.LaunchedEffect(orientation, (Function2) cached, composer, 0);
        ThemeConfigs themeConfigs = this.getAppState().themeConfigs;
        LinkedHashMap parsed = themeConfigs.scales;
        LocaleOption appUi = LocaleOption.AppUi;
        // Both AppUi and AppText entries are read from themeConfigs.scales to rebuild the scale
        // config from live settings.
        float appUiScale = ((ColorValue) MapCopier.getOrFail(parsed, appUi)).floatValue();

        LocaleOption appText = LocaleOption.AppText;
        float appTextScale = ((ColorValue) MapCopier.getOrFail(parsed, appText)).floatValue();

        TextScaleConfig scaleConfig = new TextScaleConfig(appUiScale, appTextScale);
        // A new effect is remembered when the scale config or the activity changes, and
        // LaunchedEffect restarts whenever the scale config key changes, letting
        // TextScaleRecreateEffect react to new scales.
        boolean scaleChanged = composer.changed(scaleConfig) | composer.changed(this);
        Object scaleCached = composer.rememberedValue();
        if (scaleChanged || scaleCached == mutableObject) {
            scaleCached = new TextScaleRecreateEffect(scaleConfig, this);
            composer.updateRememberedValue(scaleCached);
        }
        EffectsKt.LaunchedEffect(scaleConfig, (Function2) scaleCached, composer, 0);
        FlipToLibraryGesture.Watch(this, composer, 0);
        // Theme setting "dark" or "light" overrides the system value; any other setting follows
        // the system dark mode.
        boolean systemDark = BundleFactory.isDarkTheme(composer);
        String themeSetting = this.getAppState().getThemeSetting();
        if (Intrinsics.areEqual(themeSetting, "dark")) {
            systemDark = true;
        } else if (Intrinsics.areEqual(themeSetting, "light")) {
            systemDark = false;
        }
        MutableState darkState = ListUtils2.darkModeState;
        // The shared dark-mode state is written only when it differs, so an unchanged theme causes
        // no state write during composition.
        if (((Boolean) darkState.getValue()).booleanValue() != systemDark) {
            darkState.setValue(systemDark);
        }

        // Colour scheme and typography are both resolved from the first colour palette entry for
        // the chosen dark flag, and the app content is passed in as a remembered composable
        // lambda.
        CourseColors.CjkCenteredText(
                systemDark,
                SchemeFactory.resolveColorScheme(this.getAppState().colorPalette.getAll().getFirst(), systemDark),
                SchemeFactory.resolveTypography(this.getAppState().colorPalette.getAll().getFirst(), systemDark),
                this.getAppState().resolveAccent(systemDark),
                this.getAppState().getShapeConfig(),
                this.getAppState().layoutSpacing.current(),
                (Function2) ComposableLambdaKt.rememberComposableLambda(-1510431185, true, new ContentLambda(this, (byte) 0), composer, 6),
                composer,
                1572864,
                0
        );
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) scope.updateScope(new ContentLambda(this, scopeRef, (byte) 4));
    }

    @Override
    public final void startActivity(Intent intent, Bundle options) {
        Intent copyIntent = intent;
        copyIntent.getClass();
        int flags = Build.VERSION.SDK_INT;
        String expectedPackage = this.getPackageName();
        expectedPackage.getClass();
        this.getPackageManager();
        super.startActivity(copyIntent, options);
    }

    public final void renderPopups(int scopeRef, Composer composer) {
        composer.startRestartGroup(1283833514);
        // Same skip rule as renderThemedContent: with no change to this activity and skipping
        // allowed, the previous popups are kept.
        int changeFlags = (composer.changed(this) ? 4 : 2) | scopeRef;
        boolean shouldEnter = composer.shouldExecute((changeFlags & 3) != 2, changeFlags & 1);
        if (!shouldEnter) {
            composer.skipToGroupEnd();
            ScopeUpdateScope scope = composer.endRestartGroup();
            if (scope != null) scope.updateScope(new ContentLambda(this, scopeRef, (byte) 5));
            return;
        }
        UiStateHolder uiState = this.updateChecker;
        if (uiState == null) {
            Intrinsics.throwUninitializedPropertyAccessException("updateChecker");
            throw null;
        }
        State updateState = o.t(uiState.primaryState, composer, 0);

        ConfirmDialogState dialogCtrl = this.firstTriggerPromptController;
        if (dialogCtrl == null) {
            Intrinsics.throwUninitializedPropertyAccessException("firstTriggerPromptController");
            throw null;
        }
        State promptState = o.t(dialogCtrl.dialogFlow, composer, 0);

        SubscriptionTracker trackerRef = this.libraryPagePresence;
        if (trackerRef == null) {
            Intrinsics.throwUninitializedPropertyAccessException("libraryPagePresence");
            throw null;
        }
        State libraryState = o.t(trackerRef.hasSubscribers, composer, 0);

        MutableState storeRef = this.whatsNewState;
        boolean hasWhatsNew = storeRef.getValue() != null;

        PendingUpdate updateVal = (PendingUpdate) updateState.getValue();
        boolean hasUpdate = updateVal != null;

        PendingRequest typedPrompt = (PendingRequest) promptState.getValue();
        LibraryFlipMode expectedEnum = LibraryFlipMode.FLIP_TO_LIBRARY;
        LibraryFlipMode flipMode = typedPrompt != null ? expectedEnum : null;

        boolean libraryFlag = (Boolean) libraryState.getValue();

        // The flip-to-library toggle is composed only when neither what's new nor an update is
        // pending and not both a confirm prompt is pending and the library page has subscribers.
        if (!hasWhatsNew && !hasUpdate && (flipMode != expectedEnum || !libraryFlag)) {
            composer.startReplaceGroup(1322988);
            ConfirmDialogState dialogCtrl2 = this.firstTriggerPromptController;
            if (dialogCtrl2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("firstTriggerPromptController");
                throw null;
            }
            FlipToLibraryPrompt.FlipToLibraryToggle(dialogCtrl2, composer, 0);
            composer.endReplaceGroup();
        } else {
            // The empty group with its own key keeps the slot table aligned when the toggle is not
            // shown, so toggling between the two branches does not disturb later slots.
            composer.startReplaceGroup(1396024);
            composer.endReplaceGroup();
        }

        PendingJobQueue queue = this.serverPushPopupCoordinator;
        if (queue == null) {
            Intrinsics.throwUninitializedPropertyAccessException("serverPushPopupCoordinator");
            throw null;
        }
        State popupState = o.t(queue.currentFlow, composer, 0);

        State permState = o.t(this.getAppState().notificationPermissions.refreshState, composer, 0);

        State pendingSync = o.t(this.getAppState().pendingSyncFlow, composer, 0);

        State loadingState = o.t(SharedStates.loadingFlow, composer, 0);

        StateHolder7 procHolder = this.appProcessing;
        if (procHolder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appProcessing");
            throw null;
        }
        State procState = o.t(procHolder.state, composer, 0);

        TlsPinManager pin = this.pinManager;
        if (pin == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pinManager");
            throw null;
        }
        State pinState = o.t(pin.promptQueue.current, composer, 0);

        LockedFlag review = this.reviewPrompt;
        if (review == null) {
            Intrinsics.throwUninitializedPropertyAccessException("reviewPrompt");
            throw null;
        }
        InAppReviewHelper inApp = this.inAppReview;
        if (inApp == null) {
            Intrinsics.throwUninitializedPropertyAccessException("inAppReview");
            throw null;
        }

        // Compute suppress condition
        Object wn = storeRef.getValue();
        // The review prompt is suppressed while any other surface is active: what's new, an
        // update, a confirm prompt, a server popup, a permission refresh, a pending sync, loading,
        // a pending app prompt, running processing, or a pin mismatch.
        boolean suppress = wn != null;
        if (!suppress) {
            Object u = (PendingUpdate) updateState.getValue();
            if (u != null) suppress = true;
        }
        if (!suppress) {
            Object p = (PendingRequest) promptState.getValue();
            if (p != null) suppress = true;
        }
        if (!suppress) {
            Object sq = (ServerPopupRequest) popupState.getValue();
            if (sq != null) suppress = true;
        }
        if (!suppress) {
            boolean pm = (Boolean) permState.getValue();
            if (pm) suppress = true;
        }
        if (!suppress) {
            boolean ps = (Boolean) pendingSync.getValue();
            if (ps) suppress = true;
        }
        if (!suppress) {
            boolean ld = (Boolean) loadingState.getValue();
            if (ld) suppress = true;
        }
        if (!suppress) {
            boolean promptPending = this.getAppState().isPromptPending();
            if (promptPending) suppress = true;
        }
        if (!suppress) {
            // Processing counts as busy only above zero; for example a count of 1 suppresses the
            // review prompt while 0 lets later checks decide.
            Number proc = (Number) procState.getValue();
            boolean gtZero = proc.intValue() > 0;
            if (gtZero) suppress = true;
        }
        if (!suppress) {
            Object pinValue = (PinMismatch) pinState.getValue();
            boolean hasPin = pinValue != null;
            if (hasPin) suppress = true;
        }

        // The review prompt receives the suppress flag instead of being left out of composition,
        // so it can stay composed while hidden.
        ReviewPrompt.show(review, inApp, suppress, composer, 8);

        PendingJobQueue queue2 = this.serverPushPopupCoordinator;
        if (queue2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("serverPushPopupCoordinator");
            throw null;
        }
        ServerPopupDialog.show(queue2, composer, 8);

        TlsPinManager pinMgr = this.pinManager;
        if (pinMgr == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pinManager");
            throw null;
        }
        Launcher.showPinDialog(pinMgr.promptQueue, composer, 8);

        StateHolder7 procHolder2 = this.appProcessing;
        if (procHolder2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appProcessing");
            throw null;
        }
        Object currentPin = (PinMismatch) pinState.getValue();
        boolean pinVisible = currentPin != null;
        // The processing indicator is told whether a pin mismatch dialog is visible, read from the
        // same pinState used for suppression.
        Launcher.showProcessingIndicator(procHolder2, 0L, pinVisible, composer, 0, 2);

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) scope.updateScope(new ContentLambda(this, scopeRef, (byte) 5));
    }

    public final void renderWhatsNew(int scopeRef, Composer composer) {
        composer.startRestartGroup(-1599749198);
        int paramChanged = (composer.changed(this) ? 4 : 2) | scopeRef;
        boolean shouldEnter = composer.shouldExecute((paramChanged & 3) != 2, paramChanged & 1);
        if (!shouldEnter) {
            composer.skipToGroupEnd();
            ScopeUpdateScope scope = composer.endRestartGroup();
            if (scope != null) scope.updateScope(new ContentLambda(this, scopeRef, (byte) 2));
            return;
        }
        WhatsNewState wnState = (WhatsNewState) this.whatsNewState.getValue();
        // What's new is hidden in guest mode even when pages exist, without clearing
        // whatsNewState.
        if (wnState == null || this.getAppState().isGuestMode()) {
            wnState = null;
        }
        if (wnState == null) {
            composer.startReplaceGroup(-1171140389);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1171140388);
            boolean thisChanged = composer.changed(this);
            Object cached = composer.rememberedValue();
            // The SignInProvider passed to the banner is remembered and rebuilt only on first
            // composition or when this activity instance changes.
            if (thisChanged || cached == Composer.Companion.getEmpty()) {
                cached = new SignInProvider(this, (byte) 0);
                composer.updateRememberedValue(cached);
            }
            // The banner receives the pages and the remembered no-argument function together.
            ComposeHelpers5.appLanguageBanner(wnState, (NoArgFunction) cached, composer, 8);
            composer.endReplaceGroup();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) scope.updateScope(new ContentLambda(this, scopeRef, (byte) 2));
    }

    public final void applyOrientationLock() {
        String orientStr = (String) this.getAppState().orientationSetting.getValue();
        // Setting "enabled" leaves orientation unspecified (-1); "disabled" forces portrait (1);
        // any other setting forces portrait only when smallestScreenWidthDp is below 600. Example:
        // "auto" at 411 dp gives 1, at 800 dp gives -1.
        boolean rotationEnabled = Intrinsics.areEqual(orientStr, "enabled");
        int orientation = -1;
        // Portrait is forced when rotation is disabled, or on small screens unless explicitly enabled
        if (!rotationEnabled && (Intrinsics.areEqual(orientStr, "disabled")
                || getResources().getConfiguration().smallestScreenWidthDp < 600)) {
            orientation = 1;
        }
        // setRequestedOrientation is called only when the value actually changes, so repeated
        // calls from resume and configuration changes do nothing when already applied.
        if (getRequestedOrientation() != orientation) {
            setRequestedOrientation(orientation);
        }
    }

    public final ActivityComponent getDelegate() {
        // Double-checked locking: the unlocked read avoids taking the lock once the delegate
        // exists, and the second check inside the lock stops two threads from each creating one.
        if (this.delegate == null) {
            synchronized (this.delegateLock) {
                if (this.delegate == null) {
                    this.delegate = new ActivityComponent(this);
                }
            }
        }
        return this.delegate;
    }

    /** The academic calendar (the AcademicCalendarRepository injected as themeController). */
    public final AcademicCalendarRepository getAcademicCalendar() {
        AcademicCalendarRepository calendar = this.themeController;
        // Reading the calendar before themeController is set throws instead of returning null.
        if (calendar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("themeController");
            throw null;
        }
        return calendar;
    }

    public final AppPreferences getAppPreferences() {
        // Throws UninitializedPropertyAccessException if appPreferences has not been set yet, for
        // example if it is read before onCreate.
        AppPreferences prefs = this.appPreferences;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
            throw null;
        }
        return prefs;
    }

    public final SessionHost getAppState() {
        SessionHost state = this.appState;
        if (state == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appState");
            throw null;
        }
        return state;
    }

    public final void handleServerPushIntent(Intent intent) {
        if (intent == null) return;

        Uri data = intent.getData();
        if (data == null) return;

        boolean schemeMatches = Intrinsics.areEqual(data.getScheme(), "tigerduck");
        boolean authorityMatches = Intrinsics.areEqual(data.getAuthority(), "server-push");
        Uri uri = data;
        if (!schemeMatches || !authorityMatches) return;

        String raw = intent.getStringExtra("org.landevia.app.tigerduck.serverpush.TOKEN");

        ServerPushToken tokenRef = this.serverPushIntentToken;
        if (tokenRef == null) {
            Intrinsics.throwUninitializedPropertyAccessException("serverPushIntentToken");
            throw null;
        }
        // Only intents carrying the app's own token may trigger a server push popup
        if (!Intrinsics.areEqual(raw, tokenRef.value)) {
            // A link with a missing or wrong token is consumed without showing anything, so it is
            // not handled again on recreation.
            intent.setData(null);
            this.setIntent(intent);
            return;
        }
        // The first path segment names the popup; a link with no path segment returns without
        // clearing the intent data.
        List<String> segments = uri.getPathSegments();
        segments.getClass();

        String pathSegment = (String) ListUtils.firstOrNull(segments);
        if (pathSegment == null) return;

        String title = uri.getQueryParameter("title");
        title = title != null ? title : "";

        String body = uri.getQueryParameter("body");
        body = body != null ? body : "";

        // The link is consumed before the popup task starts, so a recreation or new intent cannot
        // show the same popup twice.
        intent.setData(null);
        this.setIntent(intent);

        // The popup task runs in the lifecycle scope and is cancelled if the activity is destroyed
        // first.
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new ServerPopupTask(this, pathSegment, title, body), 3);
    }

}
