package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;
import org.landevia.app.tigerduck.data.model.AppFeature;
import org.landevia.app.tigerduck.data.model.AssignmentFilter;
import org.landevia.app.tigerduck.shared.AccentGradient;
import org.landevia.app.tigerduck.shared.AccentGradientDirection;
import org.landevia.app.tigerduck.shared.account.SignIn;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The app's settings, kept in the "tigerduck_prefs" preferences: appearance, tabs, class-table
 * display, reminders, cloud-sync choices and the bookkeeping of background syncs. Values the UI
 * observes are mirrored in flows that follow every write made through this class.
 */
public final class AppPreferences {
    public static final String FILE = "tigerduck_prefs";
    /** The course-sync stamps live apart, so a settings reset does not force a full re-sync. */
    public static final String SYNC_FILE = "tigerduck_course_sync";

    public static final Companion Companion = new Companion();

    /** The values "themeMode" takes. */
    public static final Set<String> OPTIONS = Collections.unmodifiableSet(new LinkedHashSet<>(Arrays.asList("system", "light", "dark")));
    /** The values "rotationMode" takes: follow the screen size, always allow, never allow. */
    public static final Set<String> ROTATION_MODES = Collections.unmodifiableSet(new LinkedHashSet<>(Arrays.asList("auto", "enabled", "disabled")));
    public static final Set<String> VALID_ROTATION_MODES = ROTATION_MODES;
    /** How Mandarin classroom names are shown: as written, romanized, or both. */
    public static final Set<String> VALID_MANDARIN_DISPLAY = Collections.unmodifiableSet(new LinkedHashSet<>(Arrays.asList("original", "romanized", "both")));
    /** The content kinds cloud sync carries while no switch was changed (each kind's switch starts on; see getSelectedItems). */
    public static final Set<String> DEFAULT_SOURCES = Collections.unmodifiableSet(new LinkedHashSet<>(Arrays.asList("courses", "course_names", "course_colors", "assignments")));
    /** The accent colors a new gradient stop takes, in order (name, RGB). */
    public static final List<Pair2<String, Integer>> DEFAULT_STOPS = Collections.unmodifiableList(Arrays.asList(
            new Pair2<>("blue", 0x007AFF),
            new Pair2<>("purple", 0xAF52DE),
            new Pair2<>("pink", 0xFF2D55),
            new Pair2<>("orange", 0xFF9500),
            new Pair2<>("green", 0x34C759)));
    /** Every key this class reads or writes in the main preferences. */
    public static final Set<String> KEYS = Collections.unmodifiableSet(new LinkedHashSet<>(Arrays.asList(
            "themeMode", "rotationMode", "browserPreference", "moodleOpenIn", "appLanguage", "appIcon",
            "configuredTabs", "previousDefaultTabsChecked", "libraryTabKeepChecked", "flipToLibraryEnabled",
            "flipToLibraryDefaultOffChecked", "hasCompletedOnboarding", "onboardingVersion", "accentColorHex",
            "accentGradient", "accentGradientStartHex", "accentGradientEndHex", "accentGradientDirection",
            "useWallpaperColors", "accentGradientOnWidgets", "accentGradientOnWatch", "accentGradientOnLiveActivities",
            "visualPreset", "showAbsoluteAssignmentTime", "pinTodayCoursesOnClassTable", "showClassroomInClassTable", "showWeekendsInClassTable", "showInstructorInClassTable", "showCourseCodeInClassTable", "highlightCurrentClass", "useCustomPeriods", "classTableSelectedSemester", "syncedCategories",
            "outlineRequiredCourses", "alwaysShowPeriodsABC", "useEnglishCourseAbbreviation",
            "useEnglishClassroomAbbreviation", "classroomMandarinDisplay", "invertSliderDirection", "courseNameScale",
            "skipUnfinishedCourses", "themeOverride", "disableScreenCaptureProtection", "cloudSyncEnabled",
            "syncCourses", "syncCourseNames", "syncCourseColors", "syncAssignments", "syncLiveActivity",
            "syncAssignmentReminders", "pendingSettingsSync", "classReminderEnabled", "classReminderMinutes",
            "classReminderSettingsMigrated", "assignmentRemindersEnabled", "assignmentReminderLeadMinutes", "assignmentReminderOffsetsMinutes",
            "liveActivityEnabled", "homeSections", "homeAssignmentFilter", "publishAssignments",
            "holidayOverrides", "holidayNotifyOverrides", "holidayOverridesAwaitingUpload", "holidayOverrideEditTimes",
            "schoolDataSyncedAtMs", "backgroundCoursesSyncedAtMs", "backgroundCoursesTerm", "assignmentsSyncedAtMs",
            "librarySyncedAtMs", "lastSeenWhatsNewVersionCode", "mailBarQuestionAsked", "analyticsEnabled",
            "apiEndpoint", "dataSchemaVersion")));
    public static final Set<String> keys = KEYS;

    public final Context context;
    /** The main preferences; the other names are the same object. */
    public final SharedPreferences prefs;
    public final SharedPreferences sharedPrefs;
    public final SharedPreferences sharedPreferences;
    public final SharedPreferences pref;
    public final SharedPreferences preferences;
    /** Stamps of the course sync ("last_course_sync_at"); the other name is the same object. */
    public final SharedPreferences courseSyncPrefs;
    public final SharedPreferences syncPreferences;
    public final com.google.gson.a gson = new com.google.gson.a();

    /** Fires with the key of every write to the main preferences. */
    public final ChangeSignal changes = new ChangeSignal();
    /** Fires when a setting that is synced to the backend changed. */
    public final ChangeSignal settingsChanged = new ChangeSignal();
    public final ChangeSignal courseAbbrevChanges = new ChangeSignal();
    public final ChangeSignal classroomAbbrevChanges = new ChangeSignal();
    public final ChangeSignal mandarinChanges = new ChangeSignal();
    public final ChangeSignal visualPresetChanges = new ChangeSignal();
    public final ChangeSignal watchPaletteChanges = new ChangeSignal();
    /** Fires when the live-activity or assignment-reminder sync choice changed. */
    public final ChangeSignal liveActivity = new ChangeSignal();
    public final ChangeSignal assignmentReminders = new ChangeSignal();

    /** The four class-table switches; each second name is the same flow. */
    public final MutableState2<Boolean> pinTodayFlow;
    public final MutableState2<Boolean> pinnedState;
    public final MutableState2<Boolean> firstFlagState;
    public final MutableState2<Boolean> showClassroomFlow;
    public final MutableState2<Boolean> hideCoursesState;
    public final MutableState2<Boolean> secondFlagState;
    public final MutableState2<Boolean> outlineFlow;
    public final MutableState2<Boolean> autoRotateState;
    public final MutableState2<Boolean> thirdFlagState;
    public final MutableState2<Boolean> alwaysShowPeriodsFlow;
    public final MutableState2<Boolean> keepScreenOnState;
    public final MutableState2<Boolean> fourthFlagState;

    /** More class-table display switches. */
    public final MutableState2<Boolean> showClassroom;
    public final MutableState2<Boolean> showWeekends;
    public final MutableState2<Boolean> showInstructor;
    public final MutableState2<Boolean> showCourseCode;
    public final MutableState2<Boolean> highlightCurrentClass;
    public final MutableState2<Boolean> useCustomPeriods;
    /** The semester the class table is pinned to ("classTableSelectedSemester"), null to follow the current one. */
    public final StoredValue<String> pinnedTerm;
    /** The building last chosen on the empty-classrooms screen; the sign-out's empty-classrooms step removes it. */
    public final StoredValue<String> emptyClassroomBuilding;

    /** Time of the last school-data sync ("schoolDataSyncedAtMs"), 0 when none. */
    public final MutableState2<Long> syncTimeFlow;
    /** Time of the last library sync ("librarySyncedAtMs"), 0 when none. */
    public final MutableState2<Long> librarySyncedAt;

    public final SyncTimes syncTimes;
    public final SyncKeySets syncKeySets;
    public final AssignmentState assignmentState;
    /** The launcher icon chosen ("appIcon"). */
    public final LauncherIconManager appIcon;

    /** Kept as a field: the preferences hold their listeners weakly. */
    private final SharedPreferences.OnSharedPreferenceChangeListener changeListener;

    public AppPreferences(Context context) {
        this.context = context.getApplicationContext();
        SharedPreferences main = this.context.getSharedPreferences(FILE, 0);
        this.prefs = main;
        this.sharedPrefs = main;
        this.sharedPreferences = main;
        this.pref = main;
        this.preferences = main;
        SharedPreferences sync = this.context.getSharedPreferences(SYNC_FILE, 0);
        this.courseSyncPrefs = sync;
        this.syncPreferences = sync;

        this.pinTodayFlow = new MutableState2<>(main.getBoolean("pinTodayCoursesOnClassTable", false));
        this.pinnedState = this.pinTodayFlow;
        this.firstFlagState = this.pinTodayFlow;
        this.showClassroomFlow = new MutableState2<>(main.getBoolean("showClassroomInClassTable", true));
        this.hideCoursesState = this.showClassroomFlow;
        this.secondFlagState = this.showClassroomFlow;
        this.outlineFlow = new MutableState2<>(main.getBoolean("outlineRequiredCourses", false));
        this.autoRotateState = this.outlineFlow;
        this.thirdFlagState = this.outlineFlow;
        this.alwaysShowPeriodsFlow = new MutableState2<>(main.getBoolean("alwaysShowPeriodsABC", false));
        this.keepScreenOnState = this.alwaysShowPeriodsFlow;
        this.fourthFlagState = this.alwaysShowPeriodsFlow;
        this.showClassroom = this.showClassroomFlow;
        this.showWeekends = new MutableState2<>(main.getBoolean("showWeekendsInClassTable", false));
        this.showInstructor = new MutableState2<>(main.getBoolean("showInstructorInClassTable", false));
        this.showCourseCode = new MutableState2<>(main.getBoolean("showCourseCodeInClassTable", false));
        this.highlightCurrentClass = new MutableState2<>(main.getBoolean("highlightCurrentClass", true));
        this.useCustomPeriods = new MutableState2<>(main.getBoolean("useCustomPeriods", false));
        this.pinnedTerm = StoredValue.ofString(main, "classTableSelectedSemester");
        this.emptyClassroomBuilding = StoredValue.ofString(main, "emptyClassroomBuilding");
        this.syncTimeFlow = new MutableState2<>(main.getLong("schoolDataSyncedAtMs", 0L));
        this.librarySyncedAt = new MutableState2<>(main.getLong("librarySyncedAtMs", 0L));

        this.syncTimes = new SyncTimes(main);
        this.syncKeySets = new SyncKeySets(this);
        this.assignmentState = new AssignmentState(main);
        this.appIcon = new LauncherIconManager(main);
        this.changeListener = (changed, key) -> this.changes.emit(key == null ? "" : key);
        main.registerOnSharedPreferenceChangeListener(this.changeListener);
    }

    // ---- generic access ----

    public final void putBoolean(String key, boolean value) {
        this.prefs.edit().putBoolean(key, value).apply();
    }

    /** Stores one switch (the name the settings' sync switches use). */
    public final void setBoolean(String key, boolean value) {
        putBoolean(key, value);
    }

    public final void putFlag(String key, boolean value) {
        putBoolean(key, value);
    }

    /** Clears the main preferences (every stored setting). */
    public final void clearAll() {
        this.prefs.edit().clear().apply();
        this.pinTodayFlow.setValue(false);
        this.showClassroomFlow.setValue(true);
        this.outlineFlow.setValue(false);
        this.alwaysShowPeriodsFlow.setValue(false);
        this.showWeekends.setValue(false);
        this.showInstructor.setValue(false);
        this.showCourseCode.setValue(false);
        this.highlightCurrentClass.setValue(true);
        this.useCustomPeriods.setValue(false);
        this.syncTimeFlow.setValue(0L);
        this.librarySyncedAt.setValue(0L);
        this.assignmentState.lastSyncedAt.setValue(0L);
    }

    /** Removes the given stamps in the caller's edit and resets their flows; returns the edit. */
    public final SharedPreferences.Editor clearFields(SharedPreferences.Editor editor, Object unused) {
        this.syncTimeFlow.setValue(0L);
        this.assignmentState.lastSyncedAt.setValue(0L);
        return editor.remove("schoolDataSyncedAtMs").remove("assignmentsSyncedAtMs");
    }

    // ---- account and onboarding ----

    /** The encrypted credentials the sign-in stores (DatabaseHelper), opened at the first read. */
    private DatabaseHelper credentials;

    /** A student id is stored once the school sign-in succeeded. */
    public final boolean isSignedIn() {
        try {
            if (credentials == null) credentials = new DatabaseHelper((SharedPreferences) new KeystoreEncryptedPrefsFactory(this.context).invoke());
        } catch (Exception e) {
            // No device key store, so no readable credentials: nobody is signed in.
            return false;
        }
        String studentId = credentials.getUsername();
        return studentId != null && !studentId.isEmpty();
    }

    public final boolean isOnboardingCompleted() {
        return this.prefs.getBoolean("hasCompletedOnboarding", false);
    }

    /** True when this version is the first one installed (no update happened since). */
    public final boolean isFreshInstall() {
        try {
            PackageInfo info = this.context.getPackageManager().getPackageInfo(this.context.getPackageName(), 0);
            return info.firstInstallTime == info.lastUpdateTime;
        } catch (Exception e) {
            return !this.prefs.contains("dataSchemaVersion");
        }
    }

    /** The backend base URL the user entered, or null for the default. */
    public final String apiEndpoint() {
        String endpoint = this.prefs.getString("apiEndpoint", null);
        return endpoint == null || endpoint.trim().isEmpty() ? null : endpoint.trim();
    }

    // ---- language ----

    /** The language tag chosen in the app, or null to follow the system. */
    public final String getSavedLanguage() {
        return this.prefs.getString("appLanguage", null);
    }

    public final String getLanguage() {
        return getSavedLanguage();
    }

    // ---- tabs ----

    /** The bottom-bar tabs, stored as feature ids; the default tabs when none are stored. */
    public final List<AppFeature> getConfiguredTabs() {
        String stored = this.prefs.getString("configuredTabs", null);
        if (stored == null) {
            return AppFeature.Companion.getDefaultTabs();
        }
        List<AppFeature> tabs = new ArrayList<>();
        for (String id : stored.split(",")) {
            for (AppFeature feature : AppFeature.values()) {
                if (feature.getId().equals(id) && !tabs.contains(feature)) {
                    tabs.add(feature);
                }
            }
        }
        return tabs.isEmpty() ? AppFeature.Companion.getDefaultTabs() : tabs;
    }

    public final void setConfiguredTabs(List<AppFeature> tabs) {
        StringBuilder ids = new StringBuilder();
        for (AppFeature feature : tabs) {
            if (ids.length() > 0) {
                ids.append(',');
            }
            ids.append(feature.getId());
        }
        this.prefs.edit().putString("configuredTabs", ids.toString()).apply();
        this.settingsChanged.emit(UnitValue.INSTANCE);
    }

    public final List<AppFeature> getItemOrder() {
        return getConfiguredTabs();
    }

    // ---- appearance ----

    /** "system", "light" or "dark". */
    public final String getThemeMode() {
        String mode = this.prefs.getString("themeMode", "system");
        return mode != null && OPTIONS.contains(mode) ? mode : "system";
    }

    /** A pure-black dark theme ("black") or the regular one ("none"). */
    public final String getThemeOverride() {
        String value = this.prefs.getString("themeOverride", "none");
        return value == null ? "none" : value;
    }

    public final String getSecondaryOption() {
        return getThemeOverride();
    }

    /** Scale of course names in the class table, 0.7-1.3. */
    public final float getSliderValue() {
        float value = this.prefs.getFloat("courseNameScale", 1.0f);
        return Math.max(0.7f, Math.min(1.3f, value));
    }

    public final float getSliderScale() {
        return getSliderValue();
    }

    /** Courses whose periods all passed are skipped in "next class" displays. */
    public final boolean isSkipEnabled() {
        return this.prefs.getBoolean("skipUnfinishedCourses", true);
    }

    /** The style preset key ("classic" unless chosen). */
    public final String getSelectedOption() {
        String value = this.prefs.getString("visualPreset", "classic");
        return value == null ? "classic" : value;
    }

    public final String getMandarinDisplay() {
        String value = this.prefs.getString("classroomMandarinDisplay", "original");
        return value != null && VALID_MANDARIN_DISPLAY.contains(value) ? value : "original";
    }

    /** The stored settings as they are now; equal snapshots mean no stored setting changed. */
    public final SettingsSnapshot getCurrentSettings() {
        return new SettingsSnapshot(new java.util.HashMap<>(this.prefs.getAll()));
    }

    /**
     * The course-block accent: the stored gradient, else the legacy two-color fields, else the
     * single accent color.
     */
    public final AccentGradient getAccentGradient() {
        AccentGradient gradient = AccentGradient.Companion.decode(this.prefs.getString("accentGradient", null));
        if (gradient != null) {
            return gradient;
        }
        if (this.prefs.contains("accentGradientStartHex") && this.prefs.contains("accentGradientEndHex")) {
            AccentGradient legacy = AccentGradient.Companion.legacy(this.prefs.getInt("accentGradientStartHex", 0),
                    this.prefs.getInt("accentGradientEndHex", 0), this.prefs.getInt("accentGradientDirection", 0));
            if (legacy != null) {
                return legacy;
            }
        }
        return AccentGradient.Companion.color(this.prefs.getInt("accentColorHex", 0x007AFF));
    }

    public final int getHapticStrength(ThemeEntry entry) {
        return Math.max(0, Math.min(100, this.prefs.getInt("haptic_strength_".concat(entry.key), entry.defaultStrength)));
    }

    public final int getHapticDuration(ThemeEntry entry) {
        return Math.max(5, Math.min(60, this.prefs.getInt("haptic_duration_".concat(entry.key), entry.defaultDurationMs)));
    }

    public final int getPrimaryFor(ThemeEntry entry) {
        return getHapticStrength(entry);
    }

    public final int getSecondaryFor(ThemeEntry entry) {
        return getHapticDuration(entry);
    }

    /** Moves an explicit flip-to-library choice to the new default (off) once. */
    public final void migrateFlipToLibrary() {
        if (!this.prefs.getBoolean("flipToLibraryExplicit", false)) {
            this.prefs.edit().putBoolean("flipToLibraryEnabled", false).putBoolean("flipToLibraryExplicit", true).apply();
        }
    }

    /** Rewrites settings stored in older formats: the legacy gradient fields become "accentGradient". */
    public final void migrateLegacyPrefs() {
        if (this.prefs.contains("accentGradientStartHex") && !this.prefs.contains("accentGradient")) {
            AccentGradient gradient = getAccentGradient();
            SharedPreferences.Editor editor = this.prefs.edit().putInt("accentColorHex", gradient.getFirst());
            if (gradient.isGradient()) {
                editor.putString("accentGradient", gradient.encode());
            }
            editor.remove("accentGradientStartHex").remove("accentGradientEndHex").remove("accentGradientDirection").apply();
        }
    }

    // ---- notifications ----

    public final boolean isClassNotificationEnabled() {
        return this.prefs.getBoolean("classReminderEnabled", true);
    }

    /** Whether class reminders are on (the name the class-refresh controller calls). */
    public final boolean classRemindersEnabled() {
        return isClassNotificationEnabled();
    }

    /** The class reminder lead time in minutes, 5..240 (the name the class-refresh controller calls). */
    public final int classReminderMinutes() {
        return getClassReminderMinutes();
    }

    public final void setClassReminderEnabled(boolean enabled) {
        this.prefs.edit().putBoolean("classReminderEnabled", enabled).apply();
    }

    public final int getClassReminderMinutes() {
        return Math.max(5, Math.min(240, this.prefs.getInt("classReminderMinutes", 10)));
    }

    public final void setClassReminderMinutes(int minutes) {
        this.prefs.edit().putInt("classReminderMinutes", Math.max(5, Math.min(240, minutes))).apply();
    }

    public final Boolean isRemindersEnabled() {
        return isClassNotificationEnabled();
    }

    public final boolean isAssignmentRemindersEnabled() {
        return this.prefs.getBoolean("assignmentRemindersEnabled", true);
    }

    public final boolean remindersEnabled() {
        return isAssignmentRemindersEnabled();
    }

    /** Whether assignment reminders are on (the name the boot work calls). */
    public final boolean assignmentRemindersEnabled() {
        return isAssignmentRemindersEnabled();
    }

    /** Whether class notifications are on (the name the boot work calls before it schedules them). */
    public final boolean notificationsEnabled() {
        return isClassNotificationEnabled();
    }

    /** How long before the due time an assignment reminder is shown, in ms (default 8 h). */
    public final long reminderLeadTime() {
        return this.prefs.getInt("assignmentReminderLeadMinutes", 480) * 60000L;
    }

    /**
     * The lead times of the assignment reminders, one reminder each ("assignmentReminderOffsetsMinutes",
     * whole minutes). While none were stored, the one lead time of {@link #reminderLeadTime()}.
     */
    public final Set<AssignmentSetting> reminderLeadTimes() {
        Set<String> stored = this.prefs.getStringSet("assignmentReminderOffsetsMinutes", null);
        Set<AssignmentSetting> offsets = new LinkedHashSet<>();
        if (stored == null) {
            AssignmentSetting lead = AssignmentSetting.fromMinutes((int) (reminderLeadTime() / 60000L));
            if (lead != null) {
                offsets.add(lead);
            }
            return offsets;
        }
        for (String minutes : stored) {
            AssignmentSetting offset = AssignmentSetting.fromMinutes(Integer.parseInt(minutes));
            if (offset != null) {
                offsets.add(offset);
            }
        }
        return offsets;
    }

    /** Stores the lead times of the assignment reminders, in whole minutes. */
    public final void setReminderLeadTimes(Set<AssignmentSetting> offsets) {
        Set<String> minutes = new LinkedHashSet<>();
        for (AssignmentSetting offset : offsets) {
            minutes.add(String.valueOf(offset.offsetMillis / 60000L));
        }
        this.prefs.edit().putStringSet("assignmentReminderOffsetsMinutes", minutes).apply();
    }

    public final Boolean isLiveActivityEnabled() {
        return this.prefs.getBoolean("liveActivityEnabled", true);
    }

    /** The visual preset the live class notification is drawn in (the stored preset key). */
    public final String liveStyle() {
        return getSelectedOption();
    }

    /** The accent as the live class notification draws it. */
    public final LiveTheme theme() {
        boolean onLiveActivities = this.prefs.getBoolean("accentGradientOnLiveActivities", false);
        return new LiveTheme(onLiveActivities ? getAccentGradient() : null);
    }

    /**
     * The accent of the live class notification: the stored accent gradient while
     * "accentGradientOnLiveActivities" is on, else null (the notification keeps its plain colours).
     */
    public static final class LiveTheme {
        public final AccentGradient accentGradient;

        public LiveTheme(AccentGradient accentGradient) {
            this.accentGradient = accentGradient;
        }
    }

    // ---- cloud sync ----

    public final boolean isSyncEnabled() {
        return this.prefs.getBoolean("cloudSyncEnabled", false);
    }

    public final boolean isCloudSyncEnabled() {
        return isSyncEnabled();
    }

    public final boolean isCourseSyncEnabled() {
        return this.prefs.getBoolean("syncCourses", true);
    }

    public final boolean isCourseNameSyncEnabled() {
        return this.prefs.getBoolean("syncCourseNames", true);
    }

    public final boolean isCourseNamesSyncEnabled() {
        return isCourseNameSyncEnabled();
    }

    public final boolean isCourseColorSyncEnabled() {
        return this.prefs.getBoolean("syncCourseColors", true);
    }

    public final boolean isAssignmentSyncEnabled() {
        return this.prefs.getBoolean("syncAssignments", true);
    }

    public final boolean shouldSyncCourses() {
        return isSyncEnabled() && isCourseSyncEnabled();
    }

    public final boolean shouldSyncCourseNames() {
        return isSyncEnabled() && isCourseNameSyncEnabled();
    }

    public final boolean shouldSyncCourseColors() {
        return isSyncEnabled() && isCourseColorSyncEnabled();
    }

    public final boolean shouldSyncAssignments() {
        return isSyncEnabled() && isAssignmentSyncEnabled();
    }

    /** The content kinds cloud sync carries ("courses", "course_names", "course_colors", "assignments"). */
    public final Set<String> getSelectedItems() {
        Set<String> items = new LinkedHashSet<>();
        if (isCourseSyncEnabled()) {
            items.add("courses");
        }
        if (isCourseNameSyncEnabled()) {
            items.add("course_names");
        }
        if (isCourseColorSyncEnabled()) {
            items.add("course_colors");
        }
        if (isAssignmentSyncEnabled()) {
            items.add("assignments");
        }
        return items;
    }

    public final boolean isEnabled() {
        return isSyncEnabled();
    }

    public final Set<String> selection() {
        return getSelectedItems();
    }

    /** Time of the last cloud-sync upload, 0 when none. */
    public final long getTimestamp() {
        return this.prefs.getLong("backgroundOverridesSyncedAtMs", 0L);
    }

    /** Clears the "settings wait for a sync" mark and tells whether it was set. */
    public final boolean consumePendingFlag() {
        boolean pending = this.prefs.getBoolean("pendingSettingsSync", false);
        if (pending) {
            this.prefs.edit().remove("pendingSettingsSync").apply();
        }
        return pending;
    }

    /** Where the app's course data currently comes from ("dataSource"): the backend, local data or none. */
    public enum DataSource {
        BACKEND,
        LOCAL,
        NONE
    }

    /** Stores the data source (a successful backend sync: BACKEND; a failed one: LOCAL; signed out: NONE). */
    public final void setDataSource(DataSource source) {
        this.prefs.edit().putString("dataSource", source.name()).apply();
    }

    public final void setSource(DataSource source) {
        setDataSource(source);
    }

    // ---- home and class table ----

    public final AssignmentFilter assignmentFilter() {
        String name = this.prefs.getString("homeAssignmentFilter", null);
        if (name != null) {
            for (AssignmentFilter filter : AssignmentFilter.values()) {
                if (filter.name().equals(name)) {
                    return filter;
                }
            }
        }
        return AssignmentFilter.values()[0];
    }

    /** Whether the home list publishes the assignments it shows (HomeViewModel.publishAssignments). */
    public final boolean isPublishEnabled() {
        return this.prefs.getBoolean("publishAssignments", true);
    }

    // ---- holidays ----

    /** Ids of the holidays the user wants class reminders on (notify overrides). */
    public final Set<Integer> holidayNotifyOverrides() {
        return readIds("holidayNotifyOverrides");
    }

    public final Set<Integer> optedInHolidayIds() {
        return holidayNotifyOverrides();
    }

    public final Set<Integer> overrideIds() {
        return holidayNotifyOverrides();
    }

    /** Ids of the holiday overrides still waiting to be uploaded. */
    public final Set<Integer> holidayOverrides() {
        return readIds("holidayOverridesAwaitingUpload");
    }

    public final void saveHolidayOverrides(Set<?> ids) {
        Set<String> stored = new LinkedHashSet<>();
        for (Object id : ids) {
            stored.add(String.valueOf(id));
        }
        this.prefs.edit().putStringSet("holidayOverridesAwaitingUpload", stored).commit();
    }

    /** Holiday id to the time of its last local edit, for the edits not yet confirmed. */
    public final Map<Integer, Long> getOverrides() {
        Map<Integer, Long> times = new LinkedHashMap<>();
        String json = this.prefs.getString("holidayOverrideEditTimes", null);
        if (json == null) {
            return times;
        }
        try {
            JSONObject object = new JSONObject(json);
            for (java.util.Iterator<String> it = object.keys(); it.hasNext(); ) {
                String key = it.next();
                times.put(Integer.valueOf(key), object.getLong(key));
            }
        } catch (Exception e) {
            // A damaged entry counts as no pending edits.
        }
        return times;
    }

    public final void saveOverrides(Map<?, ?> times) {
        JSONObject object = new JSONObject();
        try {
            for (Map.Entry<?, ?> entry : times.entrySet()) {
                object.put(String.valueOf(entry.getKey()), entry.getValue());
            }
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
        this.prefs.edit().putString("holidayOverrideEditTimes", object.toString()).commit();
    }

    private Set<Integer> readIds(String key) {
        Set<String> stored = this.prefs.getStringSet(key, null);
        Set<Integer> ids = new LinkedHashSet<>();
        if (stored != null) {
            for (String entry : stored) {
                try {
                    ids.add(Integer.valueOf(entry.trim()));
                } catch (NumberFormatException e) {
                    // Entries that are no ids are skipped.
                }
            }
        }
        return ids;
    }

    /** Marker object of the class, read to load it early. */
    public static final class Companion {
        Companion() {
        }
    }

    /** The stamps of the background syncs, each written only for the sign-in it ran for. */
    public static final class SyncTimes {
        public final StoredValue<Long> lastTimetableSync;
        public final StoredValue<Long> lastCourseSync;
        public final StoredValue<String> lastCourseSemester;

        SyncTimes(SharedPreferences prefs) {
            this.lastTimetableSync = StoredValue.ofLong(prefs, "schoolDataSyncedAtMs");
            this.lastCourseSync = StoredValue.ofLong(prefs, "backgroundCoursesSyncedAtMs");
            this.lastCourseSemester = StoredValue.ofString(prefs, "backgroundCoursesTerm");
        }
    }

    /** The content kinds cloud sync merges: those enabled on this device, and those it may carry. */
    public static final class SyncKeySets {
        public final StoredValue<Set<String>> enabled;
        public final Eligible eligible;

        SyncKeySets(AppPreferences preferences) {
            this.enabled = StoredValue.ofStringSet(preferences.prefs, "syncedCategories");
            this.eligible = new Eligible(preferences);
        }
    }

    /** The content kinds the sync switches currently allow. */
    public static final class Eligible {
        private final AppPreferences preferences;

        Eligible(AppPreferences preferences) {
            this.preferences = preferences;
        }

        public Set<String> read() {
            return this.preferences.getSelectedItems();
        }
    }

    /** When the assignments were last fetched, as a flow that follows the stored value. */
    public static final class AssignmentState {
        public final MutableStateFlow<Long> lastSyncedAt;
        private final StoredValue<Long> stored;

        AssignmentState(SharedPreferences prefs) {
            this.lastSyncedAt = StateFlowKt.MutableStateFlow(prefs.getLong("assignmentsSyncedAtMs", 0L));
            this.stored = StoredValue.ofLong(prefs, "assignmentsSyncedAtMs");
        }

        /** Stamps a finished assignment fetch at at, while signIn is current. */
        public void write(long at, SignIn signIn) {
            if (this.stored.writeIfCurrent(at, signIn)) {
                this.lastSyncedAt.setValue(at);
            }
        }
    }
}
