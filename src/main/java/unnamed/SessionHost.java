package unnamed;

import android.content.Context;
import android.os.Build;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.snapshots.SnapshotStateMap;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import org.landevia.app.tigerduck.data.model.AppFeature;
import org.landevia.app.tigerduck.shared.AccentGradient;

/**
 * The app-wide settings state the activities and the settings screens share: every setting the
 * UI shows, as Compose state loaded from AppPreferences, and the actions that change them. A
 * setter stores the preference and then updates the state; settings that are synced to the
 * backend signal it through changeNotifier.
 */
public class SessionHost {
    public final Context context;
    public final AppPreferences preferences;
    public final SignOutCoordinator signOutCoordinator;
    public final SyncRunner syncRunner;
    /** Main-thread scope of this state; it lives as long as the process. */
    public final CoroutineScope scope;

    public final NotificationPermissionHelper notificationPermissions;
    /** The notification permissions again, under the name the main screen's permission warning reads. */
    public final NotificationPermissionHelper permissionState;
    public final AccentState accentState;
    /** The accent state again, under the name the accent pickers use. */
    public final AccentState state;
    /** The accent state again, under the name the app theme reads the accent colour by. */
    public final AccentState colorPalette;
    /** The style preset in effect, under the name the app theme reads it by. */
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
    /** Style preset key. */
    public final MutableState selectedOption;
    public final MutableState browserPreference;
    public final MutableState moodleOpenIn;
    public final MutableState themeMode;
    /** "black" for a pure-black dark theme, "none" otherwise. */
    public final MutableState secondaryOption;
    public final MutableState invertSliderDirection;
    public final MutableFloatState sliderScale;
    public final MutableState rotationMode;
    /** The rotation setting again, under the name the activities read. */
    public final MutableState orientationSetting;
    public final MutableState pendingFlag;
    public final MutableState disableScreenCaptureProtection;
    /** The bottom-bar tabs. */
    public final MutableState itemOrder;
    /** Haptic strength and duration per feedback moment. */
    public final SnapshotStateMap<ThemeEntry, Integer> primaryByEntry;
    public final SnapshotStateMap<ThemeEntry, Integer> secondaryByEntry;
    /** True while the settings are reloaded from storage. */
    public final MutableState2<Boolean> reloading;
    /** The display scales, kept equal to the stored ones. */
    public final ThemeConfigs themeConfigs;
    /** True while a settings change waits to be synced. */
    public final MutableStateFlow<Boolean> pendingSyncFlow;
    /** The app preferences again, under the name the settings' sync switches write them by. */
    public final AppPreferences settings;
    /** Whether cloud sync is on ("cloudSyncEnabled"), as the settings' cloud sync switch shows it. */
    public final MutableState cloudSyncEnabled;
    /** The cloud sync switch's state again, under the name the settings' sync switches read it by. */
    public final MutableState showTodayHeader;
    /** The library feature switch ("libraryFeatureEnabled"), cleared when the library is turned off. */
    public final MutableState libraryFeatureEnabled;
    /** The app language as stored ("system" when none is chosen); the language setting changes it. */
    public final MutableState appLanguage;
    /** The course changes' store, whose updates the settings view model follows. */
    public final CourseChangesRepository changesRepository;
    /**
     * True when the stored data could not be brought up to this version's schema (DataMigration's
     * outcome NeedsUserReset): the main screen then asks the user to reset the app. The activity
     * sets it from the migration outcome when it is created.
     */
    public final MutableStateFlow<Boolean> resetRequired = StateFlowKt.MutableStateFlow(Boolean.FALSE);

    /** Where the demo account is switched on ("demo_mode"). */
    private final LibraryPrefs libraryPrefs;
    private volatile boolean loggingOut;

    public SessionHost(AppPreferences preferences, LibraryPrefs libraryPrefs, SignOutCoordinator signOutCoordinator,
                       SyncRunner syncRunner, CourseChangesRepository changesRepository,
                       NotificationPermissionHelper notificationPermissions) {
        this.context = preferences.context;
        this.preferences = preferences;
        this.libraryPrefs = libraryPrefs;
        this.signOutCoordinator = signOutCoordinator;
        this.syncRunner = syncRunner;
        this.changesRepository = changesRepository;
        this.scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain()));
        this.notificationPermissions = notificationPermissions;
        this.permissionState = this.notificationPermissions;
        this.changeNotifier = new ChangeNotifier(preferences);
        this.accentState = new AccentState(preferences, this.changeNotifier::notifyChanged);
        this.state = this.accentState;
        this.colorPalette = this.accentState;
        this.flipToLibrary = new FlipToLibraryPrefs(preferences);
        this.resetController = new ResetController(this);
        this.syncController = new SyncController(this);

        this.onboardingCompleted = stateOf(preferences.isOnboardingCompleted());
        this.onboardingVersion = SnapshotIntStateKt.mutableIntStateOf(preferences.prefs.getInt("onboardingVersion", 0));
        this.showAbsoluteAssignmentTime = stateOf(preferences.prefs.getBoolean("showAbsoluteAssignmentTime", false));
        this.pinTodayCourses = stateOf(preferences.pinTodayFlow.getValue());
        this.firstFlag = this.pinTodayCourses;
        this.showClassroom = stateOf(preferences.showClassroomFlow.getValue());
        this.secondFlag = this.showClassroom;
        this.outlineRequiredCourses = stateOf(preferences.outlineFlow.getValue());
        this.thirdFlag = this.outlineRequiredCourses;
        this.alwaysShowPeriodsAbc = stateOf(preferences.alwaysShowPeriodsFlow.getValue());
        this.fourthFlag = this.alwaysShowPeriodsAbc;
        this.useEnglishCourseAbbreviation = stateOf(preferences.prefs.getBoolean("useEnglishCourseAbbreviation", true));
        this.useEnglishClassroomAbbreviation = stateOf(preferences.prefs.getBoolean("useEnglishClassroomAbbreviation", true));
        this.classroomMandarinDisplay = stateOf(preferences.getMandarinDisplay());
        this.selectedOption = stateOf(preferences.getSelectedOption());
        this.browserPreference = stateOf(orDefault(preferences.prefs.getString("browserPreference", "system"), "system"));
        String moodleOpenIn = preferences.prefs.getString("moodleOpenIn", null);
        this.moodleOpenIn = stateOf("browser".equals(moodleOpenIn) ? "browser" : "app");
        this.themeMode = stateOf(preferences.getThemeMode());
        this.secondaryOption = stateOf(preferences.getSecondaryOption());
        this.invertSliderDirection = stateOf(preferences.prefs.getBoolean("invertSliderDirection", false));
        this.sliderScale = PrimitiveSnapshotStateKt.mutableFloatStateOf(preferences.getSliderScale());
        String rotation = preferences.prefs.getString("rotationMode", null);
        this.rotationMode = stateOf(rotation != null && AppPreferences.ROTATION_MODES.contains(rotation) ? rotation : "auto");
        this.orientationSetting = this.rotationMode;
        this.pendingFlag = stateOf(Boolean.FALSE);
        this.disableScreenCaptureProtection = stateOf(preferences.prefs.getBoolean("disableScreenCaptureProtection", false));
        this.itemOrder = stateOf(preferences.getConfiguredTabs());
        this.primaryByEntry = new SnapshotStateMap<>();
        this.secondaryByEntry = new SnapshotStateMap<>();
        for (ThemeEntry entry : ThemeEntry.values()) {
            this.primaryByEntry.put(entry, preferences.getHapticStrength(entry));
            this.secondaryByEntry.put(entry, preferences.getHapticDuration(entry));
        }
        this.reloading = new MutableState2<>(Boolean.FALSE);
        this.themeConfigs = new ThemeConfigs(preferences.prefs);
        this.pendingSyncFlow = StateFlowKt.MutableStateFlow(preferences.prefs.getBoolean("pendingSettingsSync", false));
        this.settings = preferences;
        this.cloudSyncEnabled = stateOf(preferences.isSyncEnabled());
        this.showTodayHeader = this.cloudSyncEnabled;
        this.libraryFeatureEnabled = stateOf(preferences.prefs.getBoolean("libraryFeatureEnabled", false));
        this.appLanguage = stateOf(LocaleUtils.normalizeLanguageTag(preferences.getSavedLanguage()));
    }

    /** Turns cloud sync on or off: the switch's state and the stored "cloudSyncEnabled". */
    public final void setEnabled(boolean enabled) {
        this.cloudSyncEnabled.setValue(enabled);
        this.preferences.putBoolean("cloudSyncEnabled", enabled);
    }

    private static MutableState stateOf(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    private static String orDefault(String value, String fallback) {
        return value == null ? fallback : value;
    }

    // ---- account ----

    /** Using the app without a school account (signed out, or the demo account). */
    public final boolean isGuestMode() {
        return isDemo() || !this.preferences.isSignedIn();
    }

    public final boolean isDemo() {
        return this.libraryPrefs.getPrefs().getBoolean("demo_mode", false);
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
        return this.preferences.isSignedIn() && this.preferences.prefs.getBoolean("sessionExpired", false);
    }

    /** Signs out of every account and clears the local data. */
    public final void signOut() {
        this.loggingOut = true;
        try {
            this.signOutCoordinator.handleSignOutReason(ResetMode.FULL_RESET);
        } finally {
            this.loggingOut = false;
        }
    }

    /**
     * True, outside demo mode, while nobody is signed in or the onboarding has not been seen to its
     * end (CourseListState.isBanner's rule).
     */
    public final boolean isPromptPending() {
        return !isDemo() && (!this.preferences.isSignedIn() || this.onboardingVersion.getIntValue() < 2);
    }

    // ---- theme ----

    /** "system", "light" or "dark". */
    public final String getThemeSetting() {
        return (String) this.themeMode.getValue();
    }

    public final String getThemeMode() {
        return (String) this.themeMode.getValue();
    }

    public final String getBrowserPreference() {
        return (String) this.browserPreference.getValue();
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
        public final SyncStatus current() {
            Object key = SessionHost.this.selectedOption.getValue();
            for (SyncStatus preset : SyncStatus.values()) {
                if (preset.key.equals(key)) {
                    return preset;
                }
            }
            return SyncStatus.DEFAULT;
        }
    }

    public final AccentGradient resolveAccent(boolean dark) {
        if ((Boolean) this.accentState.useWallpaperColors.getValue() && Build.VERSION.SDK_INT >= 31) {
            return null;
        }
        return this.accentState.getAccent();
    }

    // ---- tabs and haptics ----

    /** The bottom-bar tabs now. */
    public final List<AppFeature> current() {
        return new ArrayList<>((List<AppFeature>) this.itemOrder.getValue());
    }

    /** The bottom-bar tabs now, as the main screen and the library card read them. */
    public final List<AppFeature> getFeatures() {
        return (List<AppFeature>) this.itemOrder.getValue();
    }

    /** The bottom-bar tabs now, as the library switch filters them. */
    public final List<AppFeature> getTabs() {
        return current();
    }

    /** Stores new bottom-bar tabs (see updateCourses). */
    public final void setTabs(List<AppFeature> tabs) {
        updateCourses(tabs);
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
     * onboarding pager (UiHelpersKt.AppWidgetSettingsScreen: the welcome pages, sign-in, the API
     * endpoint overlay and the press-back-again-to-exit toast) instead of its scaffold.
     */
    public final boolean isLoading() {
        return isPromptPending();
    }

    /** Reloads every setting state from storage (after the settings were restored from the cloud). */
    public final void applySettings() {
        this.reloading.setValue(Boolean.TRUE);
        AppPreferences p = this.preferences;
        this.onboardingCompleted.setValue(p.isOnboardingCompleted());
        this.onboardingVersion.setIntValue(p.prefs.getInt("onboardingVersion", 0));
        this.accentState.gradient.setValue(p.getAccentGradient());
        this.accentState.useWallpaperColors.setValue(p.prefs.getBoolean("useWallpaperColors", false));
        this.accentState.gradientOnWidgets.setValue(p.prefs.getBoolean("accentGradientOnWidgets", false));
        this.accentState.gradientOnWatch.setValue(p.prefs.getBoolean("accentGradientOnWatch", false));
        this.accentState.gradientOnLiveActivities.setValue(p.prefs.getBoolean("accentGradientOnLiveActivities", false));
        this.showAbsoluteAssignmentTime.setValue(p.prefs.getBoolean("showAbsoluteAssignmentTime", false));
        this.pinTodayCourses.setValue(p.prefs.getBoolean("pinTodayCoursesOnClassTable", false));
        this.showClassroom.setValue(p.prefs.getBoolean("showClassroomInClassTable", true));
        this.outlineRequiredCourses.setValue(p.prefs.getBoolean("outlineRequiredCourses", false));
        this.alwaysShowPeriodsAbc.setValue(p.prefs.getBoolean("alwaysShowPeriodsABC", false));
        this.useEnglishCourseAbbreviation.setValue(p.prefs.getBoolean("useEnglishCourseAbbreviation", true));
        this.useEnglishClassroomAbbreviation.setValue(p.prefs.getBoolean("useEnglishClassroomAbbreviation", true));
        this.classroomMandarinDisplay.setValue(p.getMandarinDisplay());
        this.selectedOption.setValue(p.getSelectedOption());
        this.browserPreference.setValue(orDefault(p.prefs.getString("browserPreference", "system"), "system"));
        this.moodleOpenIn.setValue("browser".equals(p.prefs.getString("moodleOpenIn", null)) ? "browser" : "app");
        this.themeMode.setValue(p.getThemeMode());
        this.secondaryOption.setValue(p.getSecondaryOption());
        this.invertSliderDirection.setValue(p.prefs.getBoolean("invertSliderDirection", false));
        this.sliderScale.setFloatValue(p.getSliderScale());
        String rotation = p.prefs.getString("rotationMode", null);
        this.rotationMode.setValue(rotation != null && AppPreferences.ROTATION_MODES.contains(rotation) ? rotation : "auto");
        this.disableScreenCaptureProtection.setValue(p.prefs.getBoolean("disableScreenCaptureProtection", false));
        this.itemOrder.setValue(p.getConfiguredTabs());
        for (ThemeEntry entry : ThemeEntry.values()) {
            this.primaryByEntry.put(entry, p.getHapticStrength(entry));
            this.secondaryByEntry.put(entry, p.getHapticDuration(entry));
        }
        this.pendingFlag.setValue(Boolean.FALSE);
        this.reloading.setValue(Boolean.FALSE);
    }

    /** Tells the backend sync that settings changed. */
    public static final class ChangeNotifier {
        private final AppPreferences preferences;

        ChangeNotifier(AppPreferences preferences) {
            this.preferences = preferences;
        }

        public final Object notifyChanged() {
            this.preferences.prefs.edit().putBoolean("pendingSettingsSync", true).apply();
            this.preferences.settingsChanged.emit(UnitValue.INSTANCE);
            return UnitValue.INSTANCE;
        }
    }

    /** Resets accounts and data. */
    public static final class ResetController {
        private final SessionHost host;

        ResetController(SessionHost host) {
            this.host = host;
        }

        public final void reset(ResetMode mode) {
            this.host.signOutCoordinator.handleSignOutReason(mode);
        }
    }

    /** Pushes the settings that wait for a sync and refreshes what shows them. */
    public static final class SyncController {
        private final SessionHost host;

        SyncController(SessionHost host) {
            this.host = host;
        }

        /** Returns whether a sync was pending. */
        public final boolean sync() {
            boolean pending = this.host.preferences.consumePendingFlag();
            this.host.pendingSyncFlow.setValue(Boolean.FALSE);
            if (pending) {
                this.host.preferences.settingsChanged.emit(UnitValue.INSTANCE);
            }
            return pending;
        }
    }
}
