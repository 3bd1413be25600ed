/*
 * Applies one settings change from the UI to the SessionHost, with kind choosing the setting. Most
 * kinds compare the incoming value with the host's current state and do nothing when they match.
 * Otherwise they update the state first, then persist to SharedPreferences under a fixed key, and
 * for some settings also push a flow update, emit a change signal or run a refresh. The argument's
 * type depends on kind: Boolean, String, AccentGradientSwitchStates or List. A wrong type fails at
 * the cast.
 */
package unnamed;

import java.util.List;

import org.landevia.app.tigerduck.shared.AccentGradient;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class SettingsToggleLambda implements Function1 {
    public final byte kind;
    public final SessionHost viewModel;

    public SettingsToggleLambda(SessionHost sessionHost, byte kind) {
        this.kind = kind;
        this.viewModel = sessionHost;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // Kinds 0 to 3 share one pattern for a Boolean setting. The state is set first, then
            // the stored flag is written, then the matching flow is updated with null as its first
            // argument.
            case 0: {
                boolean booleanValue = ((Boolean) obj).booleanValue();
                SessionHost sessionHost = this.viewModel;
                // This comparison makes a repeated toggle to the same value a no-op, with no
                // preference write and no flow update.
                if (((Boolean) sessionHost.pinTodayCourses.getValue()).booleanValue() != booleanValue) {
                    sessionHost.pinTodayCourses.setValue(Boolean.valueOf(booleanValue));
                    AppPreferences appPreferences = sessionHost.preferences;
                    ListFactory.putBoolean(appPreferences.sharedPreferences, "pinTodayCoursesOnClassTable", booleanValue);
                    // The flow is updated only when the state has changed, so this path never
                    // sends it a repeated value.
                    MutableState2 updateState = appPreferences.pinTodayFlow;
                    updateState.getClass();
                    updateState.update(null, Boolean.valueOf(booleanValue));
                }
                return UnitValue.INSTANCE;
            }
            case 1: {
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                SessionHost sessionHost2 = this.viewModel;
                if (((Boolean) sessionHost2.showClassroom.getValue()).booleanValue() != booleanValue2) {
                    sessionHost2.showClassroom.setValue(Boolean.valueOf(booleanValue2));
                    AppPreferences appPreferences2 = sessionHost2.preferences;
                    ListFactory.putBoolean(appPreferences2.sharedPreferences, "showClassroomInClassTable", booleanValue2);
                    MutableState2 updateState2 = appPreferences2.showClassroomFlow;
                    updateState2.getClass();
                    updateState2.update(null, Boolean.valueOf(booleanValue2));
                }
                return UnitValue.INSTANCE;
            }
            case 2: {
                boolean booleanValue3 = ((Boolean) obj).booleanValue();
                SessionHost sessionHost3 = this.viewModel;
                if (((Boolean) sessionHost3.outlineRequiredCourses.getValue()).booleanValue() != booleanValue3) {
                    sessionHost3.outlineRequiredCourses.setValue(Boolean.valueOf(booleanValue3));
                    AppPreferences appPreferences3 = sessionHost3.preferences;
                    ListFactory.putBoolean(appPreferences3.sharedPreferences, "outlineRequiredCourses", booleanValue3);
                    MutableState2 updateState3 = appPreferences3.outlineFlow;
                    updateState3.getClass();
                    updateState3.update(null, Boolean.valueOf(booleanValue3));
                }
                return UnitValue.INSTANCE;
            }
            case 3: {
                boolean booleanValue4 = ((Boolean) obj).booleanValue();
                SessionHost sessionHost4 = this.viewModel;
                if (((Boolean) sessionHost4.alwaysShowPeriodsAbc.getValue()).booleanValue() != booleanValue4) {
                    sessionHost4.alwaysShowPeriodsAbc.setValue(Boolean.valueOf(booleanValue4));
                    AppPreferences appPreferences4 = sessionHost4.preferences;
                    ListFactory.putBoolean(appPreferences4.sharedPreferences, "alwaysShowPeriodsABC", booleanValue4);
                    MutableState2 updateState4 = appPreferences4.alwaysShowPeriodsFlow;
                    updateState4.getClass();
                    updateState4.update(null, Boolean.valueOf(booleanValue4));
                }
                return UnitValue.INSTANCE;
            }
            // Kinds 4 and 5 compare the new value with the stored one, read with a default of
            // true, before overwriting it. They emit a change only when the two differ. Example:
            // with nothing stored, choosing false reads true, so the change is emitted. Moving the
            // state from false to true with nothing stored writes true but emits nothing.
            case 4: {
                boolean booleanValue5 = ((Boolean) obj).booleanValue();
                SessionHost sessionHost5 = this.viewModel;
                if (((Boolean) sessionHost5.useEnglishCourseAbbreviation.getValue()).booleanValue() != booleanValue5) {
                    sessionHost5.useEnglishCourseAbbreviation.setValue(Boolean.valueOf(booleanValue5));
                    AppPreferences appPreferences5 = sessionHost5.preferences;
                    boolean z = appPreferences5.sharedPreferences.getBoolean("useEnglishCourseAbbreviation", true);
                    ListFactory.putBoolean(appPreferences5.sharedPreferences, "useEnglishCourseAbbreviation", booleanValue5);
                    if (booleanValue5 != z) {
                        // The signal carries Unit, not the new value.
                        appPreferences5.courseAbbrevChanges.emit(UnitValue.INSTANCE);
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 5: {
                boolean booleanValue6 = ((Boolean) obj).booleanValue();
                SessionHost sessionHost6 = this.viewModel;
                if (((Boolean) sessionHost6.useEnglishClassroomAbbreviation.getValue()).booleanValue() != booleanValue6) {
                    sessionHost6.useEnglishClassroomAbbreviation.setValue(Boolean.valueOf(booleanValue6));
                    AppPreferences appPreferences6 = sessionHost6.preferences;
                    boolean z2 = appPreferences6.sharedPreferences.getBoolean("useEnglishClassroomAbbreviation", true);
                    ListFactory.putBoolean(appPreferences6.sharedPreferences, "useEnglishClassroomAbbreviation", booleanValue6);
                    if (booleanValue6 != z2) {
                        appPreferences6.classroomAbbrevChanges.emit(UnitValue.INSTANCE);
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 6: {
                String str = (String) obj;
                // A null string fails here with a NullPointerException before any state changes.
                // Kinds 9, 10, 11, 12 and 14 behave the same way.
                str.getClass();
                SessionHost sessionHost7 = this.viewModel;
                MutableState mutableState = sessionHost7.classroomMandarinDisplay;
                if (!kotlin.jvm.internal.Intrinsics.areEqual((String) mutableState.getValue(), str)) {
                    // The state takes the raw string, but only values in VALID_MANDARIN_DISPLAY
                    // are stored; anything else is stored as "original". Because validation
                    // follows the state update, choosing "xyz" twice writes only once, and the
                    // state holds "xyz" while storage holds "original".
                    mutableState.setValue(str);
                    AppPreferences appPreferences7 = sessionHost7.preferences;
                    appPreferences7.getClass();
                    if (!AppPreferences.VALID_MANDARIN_DISPLAY.contains(str)) {
                        str = "original";
                    }
                    // The previous display is read before the write, so the emit below fires only
                    // when the stored value actually changes.
                    String mandarinDisplay = appPreferences7.getMandarinDisplay();
                    appPreferences7.sharedPreferences.edit().putString("classroomMandarinDisplay", str).apply();
                    if (!str.equals(mandarinDisplay)) {
                        appPreferences7.mandarinChanges.emit(UnitValue.INSTANCE);
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 7: {
                boolean booleanValue7 = ((Boolean) obj).booleanValue();
                SessionHost sessionHost8 = this.viewModel;
                // Kinds 7 and 8 only update the state and the stored flag; nothing else is
                // notified of the change.
                if (((Boolean) sessionHost8.showAbsoluteAssignmentTime.getValue()).booleanValue() != booleanValue7) {
                    sessionHost8.showAbsoluteAssignmentTime.setValue(Boolean.valueOf(booleanValue7));
                    ListFactory.putBoolean(sessionHost8.preferences.sharedPreferences, "showAbsoluteAssignmentTime", booleanValue7);
                }
                return UnitValue.INSTANCE;
            }
            case 8: {
                boolean booleanValue8 = ((Boolean) obj).booleanValue();
                SessionHost sessionHost9 = this.viewModel;
                if (((Boolean) sessionHost9.invertSliderDirection.getValue()).booleanValue() != booleanValue8) {
                    sessionHost9.invertSliderDirection.setValue(Boolean.valueOf(booleanValue8));
                    ListFactory.putBoolean(sessionHost9.preferences.sharedPreferences, "invertSliderDirection", booleanValue8);
                }
                return UnitValue.INSTANCE;
            }
            case 9: {
                String str2 = (String) obj;
                str2.getClass();
                SessionHost sessionHost10 = this.viewModel;
                // Kind 9 compares against the moodleOpenIn state itself and persists on change,
                // with no signal.
                MutableState mutableState2 = sessionHost10.moodleOpenIn;
                if (!kotlin.jvm.internal.Intrinsics.areEqual((String) mutableState2.getValue(), str2)) {
                    mutableState2.setValue(str2);
                    AppPreferences appPreferences8 = sessionHost10.preferences;
                    appPreferences8.getClass();
                    // The string is stored as given, with no check against a set of allowed
                    // values.
                    appPreferences8.sharedPreferences.edit().putString("moodleOpenIn", str2).apply();
                }
                return UnitValue.INSTANCE;
            }
            case 10: {
                String str3 = (String) obj;
                str3.getClass();
                SessionHost sessionHost11 = this.viewModel;
                // Compares through getBrowserPreference() rather than reading the state field,
                // then writes both the field and the stored value.
                if (!kotlin.jvm.internal.Intrinsics.areEqual(sessionHost11.getBrowserPreference(), str3)) {
                    sessionHost11.browserPreference.setValue(str3);
                    AppPreferences appPreferences9 = sessionHost11.preferences;
                    appPreferences9.getClass();
                    appPreferences9.sharedPreferences.edit().putString("browserPreference", str3).apply();
                }
                return UnitValue.INSTANCE;
            }
            case 11: {
                String str4 = (String) obj;
                str4.getClass();
                SyncStatus.Companion.getClass();
                // The key is mapped to a SyncStatus first, and the string that gets stored is
                // fromKey.key rather than the incoming string.
                SyncStatus fromKey = VisualPresetLookup.fromKey(str4);
                SessionHost sessionHost12 = this.viewModel;
                sessionHost12.getClass();
                fromKey.getClass();
                VisualPresetController presetController = sessionHost12.visualPreset;
                presetController.getClass();
                // Compared against the controller's selected preset. When they differ, the stored
                // preset read before the write decides whether visualPresetChanges emits, and
                // onPresetChanged runs afterwards in every case that gets this far.
                if (presetController.getSelectedPreset() != fromKey) {
                    presetController.selectedPreset.setValue(fromKey);
                    AppPreferences presetPreferences = presetController.preferences;
                    presetPreferences.getClass();
                    SyncStatus previousPreset = presetPreferences.getVisualPreset();
                    presetPreferences.sharedPreferences.edit().putString("visualPreset", fromKey.key).apply();
                    if (fromKey != previousPreset) {
                        presetPreferences.visualPresetChanges.emit(UnitValue.INSTANCE);
                    }
                    presetController.onPresetChanged.invoke();
                }
                return UnitValue.INSTANCE;
            }
            case 12: {
                String str5 = (String) obj;
                str5.getClass();
                SessionHost sessionHost13 = this.viewModel;
                // Compares through getThemeMode(), then updates the themeMode field.
                if (!kotlin.jvm.internal.Intrinsics.areEqual(sessionHost13.getThemeMode(), str5)) {
                    sessionHost13.themeMode.setValue(str5);
                    AppPreferences appPreferences10 = sessionHost13.preferences;
                    appPreferences10.getClass();
                    appPreferences10.sharedPreferences.edit().putString("themeMode", str5).apply();
                    // refresh runs only after both the state and the stored theme mode hold the
                    // new value.
                    sessionHost13.themeController.refresh();
                }
                return UnitValue.INSTANCE;
            }
            case 13: {
                // Kind 13 handles three independent switches in the order widgets, watch, live
                // activities. Each block runs only when its switch differs from its current state,
                // so one call can apply any mix of them.
                AccentGradientSwitchStates accentGradientSwitchStates = (AccentGradientSwitchStates) obj;
                accentGradientSwitchStates.getClass();
                AccentGradientSettings settings = this.viewModel.accentGradient;
                Function0 onGradientChanged = settings.onGradientChanged;
                MutableState liveActivitiesEnabled = settings.liveActivitiesEnabled;
                MutableState watchEnabled = settings.watchEnabled;
                Function0 onPaletteChanged = settings.onPaletteChanged;
                AppPreferences settingsPreferences = settings.preferences;
                boolean onLiveActivities = accentGradientSwitchStates.onLiveActivities;
                boolean onWatch = accentGradientSwitchStates.onWatch;
                boolean onWidgets = accentGradientSwitchStates.onWidgets;
                MutableState widgetsEnabled = settings.widgetsEnabled;
                if (onWidgets != ((Boolean) widgetsEnabled.getValue()).booleanValue()) {
                    // Palette and gradient are captured before the state changes and recomputed
                    // after the write. onPaletteChanged and onGradientChanged fire only for what
                    // actually changed, so a switch that leaves both the same notifies neither.
                    ColorPalette previousPalette = settings.getPalette();
                    AccentGradient previousGradient = settings.getStyle().gradient;
                    widgetsEnabled.setValue(Boolean.valueOf(onWidgets));
                    // Written with apply, so the in-memory preferences change at once and the disk
                    // write happens later.
                    settingsPreferences.sharedPreferences.edit().putBoolean("accentGradientOnWidgets", onWidgets).apply();
                    if (!settings.getPalette().equals(previousPalette)) {
                        onPaletteChanged.invoke();
                    }
                    if (!kotlin.jvm.internal.Intrinsics.areEqual(settings.getStyle().gradient, previousGradient)) {
                        onGradientChanged.invoke();
                    }
                }
                // This block runs even when the widgets block above has already changed something.
                if (onWatch != ((Boolean) watchEnabled.getValue()).booleanValue()) {
                    watchEnabled.setValue(Boolean.valueOf(onWatch));
                    // The watch palette is read after the state update but before the stored flag
                    // changes. watchPaletteChanges emits only if reading it again afterwards gives
                    // a different palette.
                    ColorPalette previousWatchPalette = settingsPreferences.getWatchPalette();
                    settingsPreferences.sharedPreferences.edit().putBoolean("accentGradientOnWatch", onWatch).apply();
                    if (!settingsPreferences.getWatchPalette().equals(previousWatchPalette)) {
                        settingsPreferences.watchPaletteChanges.emit(UnitValue.INSTANCE);
                    }
                }
                if (onLiveActivities != ((Boolean) liveActivitiesEnabled.getValue()).booleanValue()) {
                    // Uses the same snapshot-and-compare as the widgets block. When both switches
                    // change in one call, this block compares against the result the widgets block
                    // left.
                    ColorPalette previousPalette = settings.getPalette();
                    AccentGradient previousGradient = settings.getStyle().gradient;
                    liveActivitiesEnabled.setValue(Boolean.valueOf(onLiveActivities));
                    settingsPreferences.sharedPreferences.edit().putBoolean("accentGradientOnLiveActivities", onLiveActivities).apply();
                    if (!settings.getPalette().equals(previousPalette)) {
                        onPaletteChanged.invoke();
                    }
                    if (!kotlin.jvm.internal.Intrinsics.areEqual(settings.getStyle().gradient, previousGradient)) {
                        onGradientChanged.invoke();
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 14: {
                String str6 = (String) obj;
                str6.getClass();
                SessionHost sessionHost14 = this.viewModel;
                MutableState mutableState3 = sessionHost14.rotationMode;
                if (!kotlin.jvm.internal.Intrinsics.areEqual((String) mutableState3.getValue(), str6)) {
                    mutableState3.setValue(str6);
                    AppPreferences appPreferences11 = sessionHost14.preferences;
                    appPreferences11.getClass();
                    // As with the Mandarin display, the state keeps the raw string, while anything
                    // outside VALID_ROTATION_MODES is stored as "auto".
                    if (!AppPreferences.VALID_ROTATION_MODES.contains(str6)) {
                        str6 = "auto";
                    }
                    appPreferences11.sharedPreferences.edit().putString("rotationMode", str6).apply();
                }
                return UnitValue.INSTANCE;
            }
            case 15: {
                // Kinds 15 and above both pass the list to updateCourses with no comparison, so
                // every call reaches it.
                List list = (List) obj;
                list.getClass();
                this.viewModel.updateCourses(list);
                return UnitValue.INSTANCE;
            }
            default: {
                List list2 = (List) obj;
                list2.getClass();
                this.viewModel.updateCourses(list2);
                return UnitValue.INSTANCE;
            }
        }
    }
}
