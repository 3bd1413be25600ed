/*
 * Holds the app's settings and account state for the UI as Compose state, read from the stored
 * preferences when the object is built. The constructor first runs one-time preference migrations
 * (tabs, library tab, flip-to-library) and drops unfinished features from the configured tabs. It
 * then builds each state from its stored key with a normalized fallback, and wires an account
 * resetter to the sign-out coordinator, the reminder store and the browser data clearer. Setters
 * change the state first and then write the store, and several skip both steps when the value is
 * unchanged. Many fields are second names for the same state object, so a write through one name
 * is seen through the other. Coroutine work runs in a scope on the main dispatcher.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.SharedPreferences;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;

import org.landevia.app.tigerduck.data.cache.DataCache;
import org.landevia.app.tigerduck.data.model.AppFeature;
import org.landevia.app.tigerduck.shared.AccentColorsKt;
import org.landevia.app.tigerduck.shared.AccentGradient;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.SupervisorKt;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotStateKt;
import android.content.Context;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import unnamed.holders.TigerDuckUiUtils;

public class CourseListState {
    public final AppPreferences prefs;
    public final Preferences3 dbHelper;
    public final DataCache cache;
    public final NotificationPermissionHelper notificationHelper;
    public final BrowserDataClearer browserDataClearer;
    public final CourseRepository courseRepository;
    public final CourseChangesRepository changesRepository;
    /**
     * Main dispatcher plus a SupervisorJob, so one failed child coroutine does not cancel the
     * others in this scope.
     */
    public final CoroutineScope scope;
    public final DemoAccountLoader demoLoader;
    public final SyncRunner syncRunner;
    public final SignOutCoordinator signOutCoordinator;
    public final ReminderStore reminderStore;
    public final SyncToggle syncToggle;

    /**
     * loadingFlow and loadingState are one object, and reloading further down is a third name for
     * it; it starts false.
     */
    public final MutableState2 loadingFlow;
    public final MutableState2 loadingState;
    /**
     * Set once from the account provider; when it is true the constructor also installs the debug
     * setup and launches the demo seeding.
     */
    public final boolean isDemo;
    public final MutableState signedInState;
    /**
     * The onboarding version seen, read from "onboardingVersion" (0 when absent); isBanner treats
     * any value below 2 as unfinished onboarding, and onboardingVersion is the same object.
     */
    public final CounterState onboardingCounter;
    public final AccentState accentState;
    public final VisualPresetHolder presetHolder;
    public final MutableState showAbsoluteTimeState;
    public final MutableState pinnedState;
    public final MutableState hideCoursesState;
    public final MutableState autoRotateState;
    public final MutableState keepScreenOnState;
    public final MutableState useEnglishCourseAbbrState;
    public final MutableState useEnglishClassroomAbbrState;
    public final MutableState skipUnfinishedState;
    public final MutableState browserPreferenceState;
    public final MutableState moodleOpenInState;
    public final MutableState themeModeState;
    public final MutableState themeOverrideState;
    /** The app language as stored ("system" when none is chosen); the language setting changes it. */
    public final MutableState appLanguage;
    public final MutableState invertSliderState;
    /**
     * A new ColorValue holding the stored slider value; it is separate from the shared
     * ListUtils2.sliderValue, which the constructor also sets to that value.
     */
    public final ColorValue sliderValue;
    public final ThemeConfigs binder;
    public final MutableState rotationModeState;
    public final ApiClient apiClient;
    public final FlipToLibraryPrefs flipToLibraryPrefs;
    public final MutableState cloudSyncState;
    public final MutableState disableCaptureState;
    public final MutableState autoSyncState;
    public final MutableState betaState;
    public final MutableState pendingState;
    public final MutableState tabsState;
    /**
     * Haptic strength and duration for each ThemeEntry, filled for every entry at construction;
     * primaryByEntry and secondaryByEntry are these same two maps.
     */
    public final SnapshotStateMap strengths;
    public final SnapshotStateMap durations;
    public final AccountResetter accountResetter;

    // The same state under the names the activities and settings screens read it by.
    public final Context context;
    public final AppPreferences preferences;
    public final AppPreferences settings;
    public final NotificationPermissionHelper notificationPermissions;
    public final NotificationPermissionHelper permissionState;
    public final AccentState state;
    public final AccentState colorPalette;
    public final StylePreset layoutSpacing = new StylePreset();
    public final FlipToLibraryPrefs flipToLibrary;
    public final ChangeNotifier changeNotifier;
    public final ResetController resetController;
    public final SyncController syncController;
    public final MutableState onboardingCompleted;
    public final MutableIntState onboardingVersion;
    public final MutableState showAbsoluteAssignmentTime;
    public final MutableState pinTodayCourses;
    public final MutableState firstFlag;
    public final MutableState showClassroom;
    public final MutableState secondFlag;
    public final MutableState outlineRequiredCourses;
    public final MutableState thirdFlag;
    public final MutableState alwaysShowPeriodsAbc;
    public final MutableState fourthFlag;
    public final MutableState useEnglishCourseAbbreviation;
    public final MutableState useEnglishClassroomAbbreviation;
    public final MutableState classroomMandarinDisplay;
    public final MutableState selectedOption;
    public final MutableState browserPreference;
    public final MutableState moodleOpenIn;
    public final MutableState themeMode;
    public final MutableState secondaryOption;
    public final MutableState invertSliderDirection;
    public final MutableFloatState sliderScale;
    public final MutableState rotationMode;
    public final MutableState orientationSetting;
    public final MutableState pendingFlag;
    public final MutableState disableScreenCaptureProtection;
    public final MutableState itemOrder;
    public final SnapshotStateMap<ThemeEntry, Integer> primaryByEntry;
    public final SnapshotStateMap<ThemeEntry, Integer> secondaryByEntry;
    public final MutableState2<Boolean> reloading;
    public final ThemeConfigs themeConfigs;
    /**
     * Starts from the stored "pendingSettingsSync" flag; SyncController.sync sets it back to
     * false.
     */
    public final MutableStateFlow<Boolean> pendingSyncFlow;
    public final MutableState cloudSyncEnabled;
    public final MutableState showTodayHeader;
    public final MutableState libraryFeatureEnabled;
    /**
     * Starts false; applySettings clears it when the reset-required notice is acted on.
     */
    public final MutableStateFlow<Boolean> resetRequired = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    /**
     * True only while signOut runs; volatile, so a read on another thread sees the latest write.
     */
    private volatile boolean loggingOut;

    public CourseListState(
            SignInController environment,
            SessionHolder3 sessionStore,
            AppPreferences prefs,
            Preferences3 dbHelper,
            DataCache cache,
            BusApi cacheWarmer,
            NotificationPermissionHelper notificationHelper,
            AppShortcuts tabModeHolder,
            CourseRepository courseRepository,
            CourseChangesRepository changesRepository,
            DemoAccountLoader demoLoader,
            AccountProvider accountProvider,
            SignOutCoordinator signOutCoordinator,
            SyncRunner syncRunner,
            ReminderStore reminderStore,
            BrowserDataClearer browserDataClearer,
            SyncToggle syncToggle
    ) {
        // The migrations below read and write this one SharedPreferences instance before any state
        // is built from it.
        SharedPreferences sharedPrefs = prefs.sharedPrefs;
        this.prefs = prefs;
        this.dbHelper = dbHelper;
        this.cache = cache;
        this.notificationHelper = notificationHelper;
        this.courseRepository = courseRepository;
        this.changesRepository = changesRepository;
        this.demoLoader = demoLoader;
        this.signOutCoordinator = signOutCoordinator;
        this.syncRunner = syncRunner;
        this.reminderStore = reminderStore;
        this.browserDataClearer = browserDataClearer;
        this.syncToggle = syncToggle;
        // The demo check comes first because the demo seeding further down is launched as soon as
        // scope exists.
        this.isDemo = accountProvider.isDemo();
        if (isDemo) DebugSetup.install();

        CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
        MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
        Job job = SupervisorKt.SupervisorJob(null);
        this.scope = TigerDuckUiUtils.createCoroutineScope(ContextUtils.plus(mainDispatcher, job));

        if (isDemo) CoroutineLauncher.launch(scope, null, null, new DemoSeedOnStart(this), 3);

        StateFactory.createState(LoadState.IDLE);
        this.loadingFlow = StateFactory.createState(Boolean.FALSE);
        this.loadingState = loadingFlow;
        // Tab mode ordinal 0 leaves loading false and ordinal 1 sets it true; any other ordinal
        // logs an error and throws, so construction fails.
        switch (((TabMode) tabModeHolder.modeState.getValue()).ordinal()) {
            case 0: break;
            case 1: loadingState.updateState(null, Boolean.TRUE); break;
            default:
                PlatformLogger.logError();
                throw null;
        }

        // One-time migration: signed-in users without configured tabs get the previous default tabs.
        if (!sharedPrefs.getBoolean("previousDefaultTabsChecked", false)) {
            boolean signedIn = prefs.isSignedIn();
            boolean hasConfiguredTabs = sharedPrefs.contains("configuredTabs");
            // For example, a signed-in user with no "configuredTabs" key gets the previous default
            // tabs, while a signed-out user gets nothing stored.
            if (signedIn && !hasConfiguredTabs)
                prefs.setConfiguredTabs(AppFeature.Companion.getPreviousDefaultTabs());
            // The check is marked done in either case, so the migration never runs again, even if
            // the user signs in later.
            ListFactory.putBoolean(sharedPrefs, "previousDefaultTabsChecked", true);
        }
        // Drop unfinished features from the configured tabs.
        List<AppFeature> tabsBeforeFilter = prefs.getConfiguredTabs();
        List<AppFeature> filteredTabs = new ArrayList<>();
        for (AppFeature feature : tabsBeforeFilter) {
            if (!AppFeature.Companion.getUnfinishedFeatures().contains(feature)) {
                filteredTabs.add(feature);
            }
        }
        // The store is written only when something was removed; if every tab was unfinished, the
        // default tabs are stored instead of an empty list.
        if (!filteredTabs.equals(tabsBeforeFilter)) {
            prefs.setConfiguredTabs(
                filteredTabs.isEmpty() ? AppFeature.Companion.getDefaultTabs() : filteredTabs
            );
        }

        // A one-time step like the one above, but for the library tab: it marks itself done,
        // removes the old "libraryFeatureEnabled" key, and gives signed-in users without stored
        // tabs the default tabs from before the library tab.
        if (!sharedPrefs.getBoolean("libraryTabKeepChecked", false)) {
            sharedPrefs.edit().putBoolean("libraryTabKeepChecked", true).apply();
            sharedPrefs.edit().remove("libraryFeatureEnabled").apply();
            if (prefs.isSignedIn() && !sharedPrefs.contains("configuredTabs"))
                prefs.setConfiguredTabs(AppFeature.Companion.getDefaultTabsBeforeLibrary());
        }

        // One-time migration of the flip-to-library setting, which now defaults to off.
        AppPreferences flipPrefs = this.prefs;
        SharedPreferences flipSharedPrefs = flipPrefs.sharedPrefs;
        if (!flipSharedPrefs.getBoolean("flipToLibraryDefaultOffChecked", false)) {
            flipSharedPrefs.edit().putBoolean("flipToLibraryDefaultOffChecked", true).apply();
            // A value already stored goes through migrateFlipToLibrary; otherwise a user who has
            // seen the flip-to-library first-trigger prompt gets it turned on, and anyone else
            // gets no stored value at all.
            if (flipSharedPrefs.contains("flipToLibraryEnabled")) {
                flipPrefs.migrateFlipToLibrary();
            } else if (flipSharedPrefs.getBoolean("firstTriggerPromptSeen.flipToLibrary", false)) {
                ListFactory.putBoolean(flipSharedPrefs, "flipToLibraryEnabled", true);
            }
        }

        this.signedInState = ComposeTextKt.createState(Boolean.valueOf(this.prefs.isSignedIn()));
        this.onboardingCounter = new CounterState(this.prefs.sharedPrefs.getInt("onboardingVersion", 0));
        this.accentState = new AccentState(this.prefs, new SettingsChangeNotice(this));
        this.presetHolder = new VisualPresetHolder(this.prefs, new SettingsChangeNotice(this));
        this.showAbsoluteTimeState = ComposeTextKt.createState(Boolean.valueOf(this.prefs.sharedPrefs.getBoolean("showAbsoluteAssignmentTime", false)));
        this.pinnedState = ComposeTextKt.createState((Boolean) this.prefs.pinnedState.getValue());
        this.hideCoursesState = ComposeTextKt.createState((Boolean) this.prefs.hideCoursesState.getValue());
        this.autoRotateState = ComposeTextKt.createState((Boolean) this.prefs.autoRotateState.getValue());
        this.keepScreenOnState = ComposeTextKt.createState((Boolean) this.prefs.keepScreenOnState.getValue());
        this.useEnglishCourseAbbrState = ComposeTextKt.createState(Boolean.valueOf(this.prefs.sharedPrefs.getBoolean("useEnglishCourseAbbreviation", true)));
        this.useEnglishClassroomAbbrState = ComposeTextKt.createState(Boolean.valueOf(this.prefs.sharedPrefs.getBoolean("useEnglishClassroomAbbreviation", true)));
        this.skipUnfinishedState = ComposeTextKt.createState(Boolean.valueOf(this.prefs.isSkipEnabled()));
        // The null check keeps the state non-null even if the store gives back null for this key.
        String browserPreference = this.prefs.sharedPrefs.getString("browserPreference", "system");
        this.browserPreferenceState = ComposeTextKt.createState(
            browserPreference == null ? "system" : browserPreference
            );
        String moodleOpenInRaw = this.prefs.sharedPrefs.getString("moodleOpenIn", null);
        String normalizedMoodleOpenIn;
        if (moodleOpenInRaw != null) {
            // Only "browser" is kept as stored; any other value, for example "webview", and a
            // missing key both become "app".
            normalizedMoodleOpenIn = moodleOpenInRaw.equals("browser") ? moodleOpenInRaw : "app";
        }
        else {
            normalizedMoodleOpenIn = "app";
        }
        this.moodleOpenInState = ComposeTextKt.createState(normalizedMoodleOpenIn);
        String themeMode = this.prefs.sharedPrefs.getString("themeMode", "system");
        this.themeModeState = ComposeTextKt.createState(
            themeMode != null ? themeMode : "system"
            );
        this.themeOverrideState = ComposeTextKt.createState(this.prefs.getThemeOverride());
        this.appLanguage = ComposeTextKt.createState(LocaleUtils.normalizeLanguageTag(this.prefs.getSavedLanguage()));
        this.invertSliderState = ComposeTextKt.createState(Boolean.valueOf(this.prefs.sharedPrefs.getBoolean("invertSliderDirection", false)));
        // The shared slider state is written only when it differs from the loaded value, so an
        // equal value causes no state write.
        float loadedSliderValue = this.prefs.getSliderValue();
        ListUtils2 sliderSettings = ListUtils2.INSTANCE;
        ColorValue sliderState = ListUtils2.sliderValue;
        if (sliderState.getFloatValue() != loadedSliderValue) {
            sliderState.setFloatValue(loadedSliderValue);
        }
        this.sliderValue = new ColorValue(loadedSliderValue);
        this.binder = new ThemeConfigs(this.prefs, new SettingsChangeNotice(this));
        String rotationModeValue = this.prefs.sharedPrefs.getString("rotationMode", null);
        String normalizedRotationMode;
        if (rotationModeValue != null) {
            // A stored mode outside ROTATION_MODES, such as an unknown string, falls back to
            // "auto", and so does a missing key.
            normalizedRotationMode = AppPreferences.ROTATION_MODES.contains(rotationModeValue) 
                ? rotationModeValue 
                : "auto";
        }
        else {
            normalizedRotationMode = "auto";
        }
        this.rotationModeState = ComposeTextKt.createState(normalizedRotationMode);
        this.apiClient = new ApiClient(this.prefs, this.scope);
        this.flipToLibraryPrefs = new FlipToLibraryPrefs(this.prefs);
        // This runs after the states above were created, so those states hold the values read
        // before this migration.
        this.prefs.migrateLegacyPrefs();
        // Starts off whatever is stored; disableCloudSync reads cloudSyncEnabled instead.
        this.cloudSyncState = ComposeTextKt.createState(Boolean.FALSE);
        this.disableCaptureState = ComposeTextKt.createState(
            Boolean.valueOf(this.prefs.sharedPrefs.getBoolean("disableScreenCaptureProtection", false))
            );
        // Auto sync, beta and pending start at fixed values and are not read from the store.
        this.autoSyncState = ComposeTextKt.createState(Boolean.FALSE);
        this.betaState = ComposeTextKt.createState(Boolean.FALSE);
        this.pendingState = ComposeTextKt.createState((Object)null);
        // The tabs are read after the filtering above, so unfinished features never reach
        // tabsState.
        this.tabsState = ComposeTextKt.createState(this.prefs.getConfiguredTabs());

        SnapshotStateMap strengthsMap = new SnapshotStateMap();
        // Every ThemeEntry gets its stored strength here, so the setters later always find a
        // current value to compare against.
        for (Object entry : ThemeEntry.ENTRIES) {
            ThemeEntry themeEntry = (ThemeEntry) entry;
            strengthsMap.put(themeEntry, this.prefs.getHapticStrength(themeEntry));
        }
        this.strengths = strengthsMap;

        SnapshotStateMap initialDurations = new SnapshotStateMap();
        for (Object entry : ThemeEntry.ENTRIES) {
            ThemeEntry themeEntry = (ThemeEntry) entry;
            initialDurations.put(themeEntry, this.prefs.getHapticDuration(themeEntry));
        }
        this.durations = initialDurations;

        // The resetter receives its steps as callbacks: a full-reset start, the coordinator's
        // resetWiped, a cache refresh step, publishing library credentials and clearing browser
        // data; the Continuation in the last two signatures marks them as suspend functions.
        AccountFullReset getCurrentContext = new AccountFullReset(this);
        ResetWipedReference reportIssue = new ResetWipedReference(
            0, this.signOutCoordinator, SignOutCoordinator.class, "resetWiped", "resetWiped()V", 0, (byte)23
        );
        CacheRefreshStep advanceCount = new CacheRefreshStep(this);
        this.accountResetter = new AccountResetter(getCurrentContext, reportIssue, advanceCount, this.dbHelper, this.prefs, new ActionFunctionRef(1, this.reminderStore, ReminderStore.class, "publishLibraryCredentials", "publishLibraryCredentials(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0),
                    new BrowserDataClearReference(1, this.browserDataClearer, BrowserDataClearer.class, "clear", "clear(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 8, (byte) 1));

        // From here on the fields alias states built above; the only new objects are the three
        // helper objects and the states for onboardingCompleted, classroomMandarinDisplay,
        // selectedOption, pendingFlag, pendingSyncFlow, cloudSyncEnabled and
        // libraryFeatureEnabled.
        this.context = prefs.context;
        this.preferences = prefs;
        this.settings = prefs;
        this.notificationPermissions = notificationHelper;
        this.permissionState = notificationHelper;
        this.state = this.accentState;
        this.colorPalette = this.accentState;
        this.flipToLibrary = this.flipToLibraryPrefs;
        this.changeNotifier = new ChangeNotifier(prefs);
        this.resetController = new ResetController(this);
        this.syncController = new SyncController(this);
        this.onboardingCompleted = stateOf(prefs.isOnboardingCompleted());
        this.onboardingVersion = this.onboardingCounter;
        this.showAbsoluteAssignmentTime = this.showAbsoluteTimeState;
        this.pinTodayCourses = this.pinnedState;
        // pinTodayCourses and firstFlag are one state, and each following pair works the same way,
        // so a write through either name is seen through both.
        this.firstFlag = this.pinnedState;
        this.showClassroom = this.hideCoursesState;
        this.secondFlag = this.hideCoursesState;
        this.outlineRequiredCourses = this.autoRotateState;
        this.thirdFlag = this.autoRotateState;
        this.alwaysShowPeriodsAbc = this.keepScreenOnState;
        this.fourthFlag = this.keepScreenOnState;
        this.useEnglishCourseAbbreviation = this.useEnglishCourseAbbrState;
        this.useEnglishClassroomAbbreviation = this.useEnglishClassroomAbbrState;
        this.classroomMandarinDisplay = stateOf(prefs.getMandarinDisplay());
        this.selectedOption = stateOf(prefs.getSelectedOption());
        this.browserPreference = this.browserPreferenceState;
        this.moodleOpenIn = this.moodleOpenInState;
        this.themeMode = this.themeModeState;
        this.secondaryOption = this.themeOverrideState;
        this.invertSliderDirection = this.invertSliderState;
        this.sliderScale = this.sliderValue;
        this.rotationMode = this.rotationModeState;
        this.orientationSetting = this.rotationModeState;
        this.pendingFlag = stateOf(Boolean.FALSE);
        this.disableScreenCaptureProtection = this.disableCaptureState;
        this.itemOrder = this.tabsState;
        this.primaryByEntry = this.strengths;
        this.secondaryByEntry = this.durations;
        this.reloading = this.loadingState;
        this.themeConfigs = this.binder;
        // Starts true when a settings change from an earlier run is still waiting to be synced.
        this.pendingSyncFlow = StateFlowKt.MutableStateFlow(prefs.prefs.getBoolean("pendingSettingsSync", false));
        this.cloudSyncEnabled = stateOf(prefs.isSyncEnabled());
        // showTodayHeader is the cloud-sync state itself, so turning sync on or off changes both.
        this.showTodayHeader = this.cloudSyncEnabled;
        this.libraryFeatureEnabled = stateOf(prefs.prefs.getBoolean("libraryFeatureEnabled", false));
    }

    /**
     * True when signed out outside demo mode, or when signed in outside demo mode with the
     * onboarding counter below 2; for example, signed in with counter 1 gives true and counter 2
     * gives false, and demo mode always gives false.
     */
    public final boolean isBanner() {
        boolean currentValue = ((Boolean)this.signedInState.getValue()).booleanValue();
        return (!currentValue && !this.isDemo) || (((Boolean)this.signedInState.getValue()).booleanValue() && !this.isDemo && this.onboardingCounter.getCount() < 2);
    }

    /**
     * Only a gradient accent is toned for light or dark (z); a solid accent gives null.
     */
    public final AccentGradient getAccentGradient(boolean z) {
        AccentGradient userGradient = this.accentState.getAccent();
        AccentGradient gradient = userGradient.isGradient() ? userGradient : null;
        return gradient != null 
            ? AccentColorsKt.toned(gradient, new ToneTransform((byte)3, z)) 
            : null;
    }

    /**
     * Needs both the stored switch and API level 31 or higher, the first level on which the
     * platform offers dynamic color.
     */
    public final boolean isDynamicColorAvailable() {
        boolean available = (Boolean) this.accentState.dynamicColorState.getValue();
        return available && Build.VERSION.SDK_INT >= 31;
    }

    public final String getThemeMode() {
        return (String)this.themeModeState.getValue();
    }

    public final String getBrowserPreference() {
        return (String)this.browserPreferenceState.getValue();
    }

    public final boolean isBeta() {
        return ((Boolean)this.betaState.getValue()).booleanValue();
    }

    public final List<AppFeature> getTabs() {
        return (List)this.tabsState.getValue();
    }

    /**
     * Skips both the state write and the store write when the new list equals the current one,
     * compared element by element through areEqual.
     */
    public final void setTabs(List<AppFeature> tabsList) {
        if (!Intrinsics.areEqual(this.getTabs(), tabsList)) {
            this.tabsState.setValue(tabsList);
            this.prefs.setConfiguredTabs(tabsList);
        }
    }

    /**
     * Clamps to 0..100 first, so 150 is stored as 100; an equal current value skips the write, and
     * the stored key is "haptic_strength_" followed by the entry key.
     */
    public final void setHapticStrength(ThemeEntry themeEntry, int strength) {
        int safeStrength = ComposeUiUtils.coerceInInt(strength, 0, 100);
        Integer currentStrength = (Integer) this.strengths.get(themeEntry);
        if (currentStrength != null && currentStrength.intValue() == safeStrength) {
            return;
        }
        this.strengths.put(themeEntry, safeStrength);
        this.prefs.sharedPrefs.edit().putInt("haptic_strength_".concat(themeEntry.key), ComposeUiUtils.coerceInInt(safeStrength, 0, 100)).apply();
    }

    /**
     * Clamps to 5..60 first, so 2 is stored as 5; an equal current value skips the write, and the
     * stored key is "haptic_duration_" followed by the entry key.
     */
    public final void setHapticDuration(ThemeEntry themeEntry, int duration) {
        int safeDuration = ComposeUiUtils.coerceInInt(duration, 5, 60);
        Integer currentDuration = (Integer) this.durations.get(themeEntry);
        if (currentDuration != null && currentDuration.intValue() == safeDuration) {
            return;
        }
        this.durations.put(themeEntry, safeDuration);
        this.prefs.sharedPrefs.edit().putInt("haptic_duration_".concat(themeEntry.key), ComposeUiUtils.coerceInInt(safeDuration, 5, 60)).apply();
    }

    public final void refreshAccount() {
        SettingsReload onDone = new SettingsReload(this);
        AccountResetter resetter = this.accountResetter;
        CoroutineScope launchScope = this.scope;
        // onStart runs right away on the caller's thread, before the reset coroutine is launched;
        // the SettingsReload is handed to that task as its done step.
        resetter.onStart.invoke();
        CoroutineLauncher.launch(launchScope, null, null, new ResetAccountTask(resetter, onDone, null, (byte)23), 3);
    }

    /**
     * Returns early when sync is already off, so the store is written only on a change from on to
     * off; both the switch state and cloudSyncState are set to false.
     */
    public final void disableCloudSync(boolean clearLocal) {
        if (!((Boolean)this.cloudSyncEnabled.getValue()).booleanValue()) {
            return;
        }
        this.cloudSyncState.setValue(false);
        this.cloudSyncEnabled.setValue(false);
        this.prefs.putFlag("cloudSyncEnabled", false);
    }


    /** Turns cloud sync on or off: the switch's state and the stored "cloudSyncEnabled". */
    public final void setEnabled(boolean enabled) {
        // Unlike disableCloudSync, this always writes, even when the value is unchanged, and
        // leaves cloudSyncState as it is.
        this.cloudSyncEnabled.setValue(enabled);
        this.preferences.putBoolean("cloudSyncEnabled", enabled);
    }

    /**
     * Uses structural equality, so setting an equal value, such as an equal list, does not count
     * as a change for readers of the state.
     */
    private static MutableState stateOf(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    private static String orDefault(String value, String fallback) {
        return value == null ? fallback : value;
    }

    // ---- account ----

    /** Using the app without a school account (signed out, or the demo account). */
    public final boolean isGuestMode() {
        return this.isDemo || !this.preferences.isSignedIn();
    }


    public final boolean isLoggingOut() {
        return this.loggingOut;
    }

    /**
     * The school account's student number (its sign-in name, as the account store keeps it), null
     * when none is stored; the home route's course settings item shows it.
     */
    public final String getStudentNo() {
        return this.signOutCoordinator.accounts.getUsername();
    }

    /**
     * The Moodle site's base URL (MoodleSessionManager.MOODLE_URL), which the graph's Moodle course
     * screens take to build their links.
     */
    public final String getMoodleUrl() {
        return MoodleSessionManager.Companion.getMOODLE_URL().toString();
    }

    /** A stored account whose school session could not be renewed. */
    public final boolean isSessionExpired() {
        // A leftover "sessionExpired" flag is ignored once nobody is signed in.
        return this.preferences.isSignedIn() && this.preferences.prefs.getBoolean("sessionExpired", false);
    }

    /** Signs out of every account and clears the local data. */
    public final void signOut() {
        // The finally block clears the flag even if the coordinator throws, so isLoggingOut cannot
        // stay true after a failed sign-out.
        this.loggingOut = true;
        try {
            this.signOutCoordinator.handleSignOutReason(ResetMode.FULL_RESET);
        } finally {
            this.loggingOut = false;
        }
    }

    /**
     * True, outside demo mode, while nobody is signed in or the onboarding has not been seen to its
     * end (isBanner's rule, over the signed-in state that the sign-in and sign-out set, so that a
     * composition reading it sees both).
     */
    public final boolean isPromptPending() {
        return isBanner();
    }

    // ---- theme ----

    /** "system", "light" or "dark". */
    public final String getThemeSetting() {
        return (String) this.themeMode.getValue();
    }



    /**
     * The accent to theme with: none (the platform's wallpaper colors) when dynamic color is on
     * and available, else the stored accent.
     */
    /**
     * Whether the theme takes its primary colours from the wallpaper (dynamic colour); the theme
     * itself falls back to the stored accent below API 31.
     */
    public final boolean getShapeConfig() {
        return (Boolean) this.accentState.useWallpaperColors.getValue();
    }

    /** The visual style preset: the stored key of selectedOption, the default one if unknown. */
    public final class StylePreset {
        /**
         * Compares the selectedOption value with each preset key in declaration order; no match,
         * including a null value, gives DEFAULT.
         */
        public final SyncStatus current() {
            Object key = CourseListState.this.selectedOption.getValue();
            for (SyncStatus preset : SyncStatus.values()) {
                if (preset.key.equals(key)) {
                    return preset;
                }
            }
            return SyncStatus.DEFAULT;
        }
    }

    /**
     * Returns null only when wallpaper colors are on and the API level is 31 or higher; on lower
     * levels the stored accent is used even when the switch is on.
     */
    public final AccentGradient resolveAccent(boolean dark) {
        if ((Boolean) this.accentState.useWallpaperColors.getValue() && Build.VERSION.SDK_INT >= 31) {
            return null;
        }
        return this.accentState.getAccent();
    }

    // ---- tabs and haptics ----

    /** The bottom-bar tabs now. */
    public final List<AppFeature> current() {
        // Returns a copy, so changing the returned list leaves the state's list unchanged.
        return new ArrayList<>((List<AppFeature>) this.itemOrder.getValue());
    }

    /** The bottom-bar tabs now, as the main screen and the library card read them. */
    public final List<AppFeature> getFeatures() {
        // Returns the state's own list, not a copy.
        return (List<AppFeature>) this.itemOrder.getValue();
    }

    /** Whether the library feature switch is on. */
    public final boolean getLibraryFeatureEnabled() {
        return (Boolean) this.libraryFeatureEnabled.getValue();
    }

    /** The features the tab editor offers. */
    public final List<AppFeature> items() {
        return AppFeature.Companion.getPinnableFeatures();
    }

    /** Stores new bottom-bar tabs; the list is stored even when unchanged, and syncs. */
    public final void updateCourses(List<AppFeature> tabs) {
        this.itemOrder.setValue(tabs);
        this.preferences.setConfiguredTabs(tabs);
    }

    /** Haptic strength (0-100) of one feedback moment. */
    public final void selectEntry(ThemeEntry entry, int strength) {
        // Follows the same rule as setHapticStrength, clamping with Math.max and Math.min; for
        // example, -5 becomes 0.
        int clamped = Math.max(0, Math.min(100, strength));
        Integer current = this.primaryByEntry.get(entry);
        if (current != null && current == clamped) {
            return;
        }
        this.primaryByEntry.put(entry, clamped);
        this.preferences.prefs.edit().putInt("haptic_strength_".concat(entry.key), clamped).apply();
    }

    /** Haptic duration (5-60 ms) of one feedback moment. */
    public final void updateEntry(ThemeEntry entry, int durationMs) {
        // Follows the same rule as setHapticDuration; for example, 100 becomes 60.
        int clamped = Math.max(5, Math.min(60, durationMs));
        Integer current = this.secondaryByEntry.get(entry);
        if (current != null && current == clamped) {
            return;
        }
        this.secondaryByEntry.put(entry, clamped);
        this.preferences.prefs.edit().putInt("haptic_duration_".concat(entry.key), clamped).apply();
    }

    // ---- reload ----

    /**
     * True while the onboarding is pending (isPromptPending): the main screen then shows the
     * onboarding pager (OnboardingScreen.AppWidgetSettingsScreen: the welcome pages, sign-in, the API
     * endpoint overlay and the press-back-again-to-exit toast) instead of its scaffold.
     */
    public final boolean isLoading() {
        return isPromptPending();
    }

    /**
     * The reset-required notice's "Reset app" (the only caller): the notice goes and the account
     * reset runs (refreshAccount: the accounts and the stored data are reset, the data marked as
     * this version's, and its done step reloads every setting state, ending the progress shown
     * meanwhile).
     */
    public final void applySettings() {
        // The progress state is set before the reset is launched, so it is already showing when
        // the reset starts.
        this.reloading.setValue(Boolean.TRUE);
        this.resetRequired.setValue(Boolean.FALSE);
        refreshAccount();
    }

    /** Tells the backend sync that settings changed. */
    public static final class ChangeNotifier {
        private final AppPreferences preferences;

        ChangeNotifier(AppPreferences preferences) {
            this.preferences = preferences;
        }

        /**
         * Marks a sync as pending in the store first, then emits on settingsChanged, and returns
         * the Unit value.
         */
        public final Object notifyChanged() {
            this.preferences.prefs.edit().putBoolean("pendingSettingsSync", true).apply();
            this.preferences.settingsChanged.emit(UnitValue.INSTANCE);
            return UnitValue.INSTANCE;
        }
    }

    /** Resets accounts and data. */
    public static final class ResetController {
        private final CourseListState host;

        ResetController(CourseListState host) {
            this.host = host;
        }

        /**
         * Takes the same path as signOut, but with the caller's mode and without setting the
         * loggingOut flag.
         */
        public final void reset(ResetMode mode) {
            this.host.signOutCoordinator.handleSignOutReason(mode);
        }
    }

    /** Pushes the settings that wait for a sync and refreshes what shows them. */
    public static final class SyncController {
        private final CourseListState host;

        SyncController(CourseListState host) {
            this.host = host;
        }

        /** Returns whether a sync was pending. */
        public final boolean sync() {
            // Takes the pending flag from the store; the flow is reset to false either way, and
            // settingsChanged emits only when a sync was pending.
            boolean pending = this.host.preferences.consumePendingFlag();
            this.host.pendingSyncFlow.setValue(Boolean.FALSE);
            if (pending) {
                this.host.preferences.settingsChanged.emit(UnitValue.INSTANCE);
            }
            return pending;
        }
    }
}
