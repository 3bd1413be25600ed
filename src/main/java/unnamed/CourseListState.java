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
import unnamed.holders.TigerDuckUiUtils;

/**
 * Settings and screen state, built once from AppPreferences. Construction also runs the tab and
 * flip-to-library preference migrations, so each new instance may rewrite stored tabs before any
 * state below reads them.
 */
public final class CourseListState {
    public final AppPreferences prefs;
    public final DatabaseHelper dbHelper;
    public final DataCache cache;
    public final NotificationPermissionHelper notificationHelper;
    public final BrowserDataClearer browserDataClearer;
    public final CourseRepository courseRepository;
    public final CourseChangesRepository changesRepository;
    public final CoroutineScope scope;
    public final DemoAccountLoader demoLoader;
    public final SyncRunner syncRunner;
    public final SignOutCoordinator signOutCoordinator;
    public final ReminderStore reminderStore;
    public final SyncToggle syncToggle;

    public final MutableState2 loadingFlow;
    public final MutableState2 loadingState;
    public final boolean isDemo;
    public final MutableState signedInState;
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
    public final ColorValue sliderValue;
    public final PreferenceBinder binder;
    public final MutableState rotationModeState;
    public final ApiClient apiClient;
    public final FlipToLibraryPrefs flipToLibraryPrefs;
    public final MutableState cloudSyncState;
    public final MutableState disableCaptureState;
    public final MutableState autoSyncState;
    public final MutableState betaState;
    public final MutableState pendingState;
    public final MutableState tabsState;
    public final SnapshotStateMap strengths;
    public final SnapshotStateMap durations;
    public final AccountResetter accountResetter;

    public CourseListState(
            SignInController environment,
            SessionHolder3 sessionStore,
            AppPreferences prefs,
            DatabaseHelper dbHelper,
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
        // Read once and kept final. A later change of account type is not seen here until a new
        // instance is built.
        this.isDemo = accountProvider.isDemo();
        if (isDemo) DebugSetup.install();

        CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
        MainCoroutineDispatcher mainDispatcher = MainDispatcherHolder.dispatcher;
        Job job = SupervisorKt.SupervisorJob(null);
        // Every coroutine this object starts, including those started by apiClient and
        // refreshAccount, runs in this scope on the main dispatcher.
        this.scope = TigerDuckUiUtils.createCoroutineScope(ContextUtils.plus(mainDispatcher, job));

        // Only demo accounts get this sign-in check at construction.
        if (isDemo) CoroutineLauncher.launch(scope, null, null, new SignInCheckLambda(this, null, (byte) 0), 3);

        StateFactory.createState(LoadState.IDLE);
        this.loadingFlow = StateFactory.createState(Boolean.FALSE);
        this.loadingState = loadingFlow;
        // Ordinal 0 leaves loading false and ordinal 1 starts it true. Any other ordinal logs and
        // throws, so a new TabMode constant needs its own case here.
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
            if (signedIn && !hasConfiguredTabs)
                prefs.setConfiguredTabs(AppFeature.Companion.getPreviousDefaultTabs());
            // The flag is written whether or not tabs were set, so this runs at most once. A user
            // who signs in later never receives the previous default tabs from here.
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
        // Tabs are written back only when something was removed. With U unfinished, [A, U] is
        // stored as [A], while [U] alone is replaced by the default tabs so the stored list is
        // never empty. Unlike the migrations, this runs on every construction.
        if (!filteredTabs.equals(tabsBeforeFilter)) {
            prefs.setConfiguredTabs(
                filteredTabs.isEmpty() ? AppFeature.Companion.getDefaultTabs() : filteredTabs
            );
        }

        // One-time step. The flag is set first, and the libraryFeatureEnabled key is removed.
        // Pre-library default tabs are stored only if a signed-in user still has no configuredTabs
        // after the steps above.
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
            // An existing explicit value goes through migrateFlipToLibrary. With no stored value,
            // a user who already saw the first-trigger prompt is stored as enabled. Everyone else
            // keeps no value.
            if (flipSharedPrefs.contains("flipToLibraryEnabled")) {
                flipPrefs.migrateFlipToLibrary();
            } else if (flipSharedPrefs.getBoolean("firstTriggerPromptSeen.flipToLibrary", false)) {
                ListFactory.putBoolean(flipSharedPrefs, "flipToLibraryEnabled", true);
            }
        }

        this.signedInState = ComposeTextKt.createState(Boolean.valueOf(this.prefs.isSignedIn()));
        // A missing onboardingVersion reads as 0, which isBanner treats as onboarding not
        // finished.
        this.onboardingCounter = new CounterState(this.prefs.sharedPrefs.getInt("onboardingVersion", 0));
        this.accentState = new AccentState(this.prefs, new SettingsSyncAction(this, (byte)3));
        this.presetHolder = new VisualPresetHolder(this.prefs, new SettingsSyncAction(this, (byte)4));
        this.showAbsoluteTimeState = ComposeTextKt.createState(Boolean.valueOf(this.prefs.sharedPrefs.getBoolean("showAbsoluteAssignmentTime", false)));
        this.pinnedState = ComposeTextKt.createState((Boolean) this.prefs.pinnedState.getValue());
        this.hideCoursesState = ComposeTextKt.createState((Boolean) this.prefs.hideCoursesState.getValue());
        this.autoRotateState = ComposeTextKt.createState((Boolean) this.prefs.autoRotateState.getValue());
        this.keepScreenOnState = ComposeTextKt.createState((Boolean) this.prefs.keepScreenOnState.getValue());
        this.useEnglishCourseAbbrState = ComposeTextKt.createState(Boolean.valueOf(this.prefs.sharedPrefs.getBoolean("useEnglishCourseAbbreviation", true)));
        this.useEnglishClassroomAbbrState = ComposeTextKt.createState(Boolean.valueOf(this.prefs.sharedPrefs.getBoolean("useEnglishClassroomAbbreviation", true)));
        this.skipUnfinishedState = ComposeTextKt.createState(Boolean.valueOf(this.prefs.isSkipEnabled()));
        String browserPreference = this.prefs.sharedPrefs.getString("browserPreference", "system");
        // Any null falls back to "system", so the state always holds a string.
        this.browserPreferenceState = ComposeTextKt.createState(
            browserPreference == null ? "system" : browserPreference
            );
        String moodleOpenInRaw = this.prefs.sharedPrefs.getString("moodleOpenIn", null);
        String normalizedMoodleOpenIn;
        // Only "browser" is kept as is. Any other stored value, or none, becomes "app".
        if (moodleOpenInRaw != null) {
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
        float loadedSliderValue = this.prefs.getSliderValue();
        ListUtils2 sliderSettings = ListUtils2.INSTANCE;
        ColorValue sliderState = ListUtils2.sliderValue;
        // The shared slider value is written only when it differs from the stored one, which
        // avoids a needless state change. sliderValue below keeps its own copy.
        if (sliderState.getFloatValue() != loadedSliderValue) {
            sliderState.setFloatValue(loadedSliderValue);
        }
        this.sliderValue = new ColorValue(loadedSliderValue);
        this.binder = new PreferenceBinder(this.prefs, new SettingsSyncAction(this, (byte)5));
        String rotationModeValue = this.prefs.sharedPrefs.getString("rotationMode", null);
        String normalizedRotationMode;
        // A value outside ROTATION_MODES, or no value at all, becomes "auto".
        if (rotationModeValue != null) {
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
        // Runs after the states above have read their values, so any key this rewrites is not
        // reflected in them.
        this.prefs.migrateLegacyPrefs();
        // Starts off whatever is stored, so disableCloudSync does nothing until something sets
        // this state true.
        this.cloudSyncState = ComposeTextKt.createState(Boolean.FALSE);
        this.disableCaptureState = ComposeTextKt.createState(
            Boolean.valueOf(this.prefs.sharedPrefs.getBoolean("disableScreenCaptureProtection", false))
            );
        // autoSync and beta also start false regardless of stored values.
        this.autoSyncState = ComposeTextKt.createState(Boolean.FALSE);
        this.betaState = ComposeTextKt.createState(Boolean.FALSE);
        this.pendingState = ComposeTextKt.createState((Object)null);
        // Read after filtering and migrations, so the state starts with the final stored list.
        this.tabsState = ComposeTextKt.createState(this.prefs.getConfiguredTabs());

        // One entry per ThemeEntry. The haptic setters compare new values against these maps
        // before writing.
        SnapshotStateMap strengthsMap = new SnapshotStateMap();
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

        SettingsSyncAction getCurrentContext = new SettingsSyncAction(this, (byte)6);
        DispatchFunction2 reportIssue = new DispatchFunction2(
            0, this.signOutCoordinator, SignOutCoordinator.class, "resetWiped", "resetWiped()V", 0, (byte)23
        );
        SuspendCaseLambda advanceCount = new SuspendCaseLambda(this, null, (byte)2);
        // The resetter receives the sign-out coordinator's resetWiped, reminder credential
        // publishing and browser data clearing as its steps.
        this.accountResetter = new AccountResetter(getCurrentContext, reportIssue, advanceCount, this.dbHelper, this.prefs, new ActionFunctionRef(1, this.reminderStore, ReminderStore.class, "publishLibraryCredentials", "publishLibraryCredentials(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0),
                    new SuspendFunctionAdapter(1, this.browserDataClearer, BrowserDataClearer.class, "clear", "clear(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 8, (byte) 1));
    }

    /**
     * Never true in demo mode. Otherwise true when signed out, or when signed in with
     * onboardingCounter below 2.
     */
    public final boolean isBanner() {
        boolean currentValue = ((Boolean)this.signedInState.getValue()).booleanValue();
        return (!currentValue && !this.isDemo) || (((Boolean)this.signedInState.getValue()).booleanValue() && !this.isDemo && this.onboardingCounter.getCount() < 2);
    }

    /**
     * Returns a toned copy only when the accent is a gradient. A solid accent gives null. The flag
     * is passed to the tone transform.
     */
    public final AccentGradient getAccentGradient(boolean z) {
        AccentGradient userGradient = this.accentState.getAccent();
        AccentGradient gradient = userGradient.isGradient() ? userGradient : null;
        return gradient != null 
            ? AccentColorsKt.toned(gradient, new ToneTransform((byte)3, z)) 
            : null;
    }

    /**
     * Dynamic color needs API 31 or later, so the stored setting alone is not enough.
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
     * An equal list is a no-op, so neither the state nor the preference is rewritten.
     */
    public final void setTabs(List<AppFeature> tabsList) {
        if (!Intrinsics.areEqual(this.getTabs(), tabsList)) {
            this.tabsState.setValue(tabsList);
            this.prefs.setConfiguredTabs(tabsList);
        }
    }

    /**
     * Clamps to 0..100, so 150 is stored as 100. Stored under "haptic_strength_" plus the entry
     * key, and skipped when the clamped value is unchanged.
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
     * Clamps to 5..60, so 2 is stored as 5. Stored under "haptic_duration_" plus the entry key,
     * and skipped when unchanged.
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
        SettingsSyncAction onDone = new SettingsSyncAction(this, (byte)7);
        AccountResetter resetter = this.accountResetter;
        CoroutineScope launchScope = this.scope;
        // onStart runs synchronously, before the reset task is launched.
        resetter.onStart.invoke();
        CoroutineLauncher.launch(launchScope, null, null, new ResetAccountTask(resetter, onDone, null, (byte)23), 3);
    }

    /**
     * Acts only while cloud sync is on. It updates the state first and then persists the flag.
     */
    public final void disableCloudSync(boolean clearLocal) {
        if (!((Boolean)this.cloudSyncState.getValue()).booleanValue()) {
            return;
        }
        this.cloudSyncState.setValue(false);
        this.prefs.putFlag("cloudSyncEnabled", false);
    }

}
