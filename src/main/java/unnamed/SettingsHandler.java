/*
 * Applies a new setting value, with kind choosing which setting. Each branch casts the incoming
 * value and compares it to the view model's current state. Only on a real change does it update
 * that state and then write the preference through the view model's settings holder. Some branches
 * normalize the stored value, read the old stored value first, or send a change notification, so
 * the order of read, write and notify inside a branch matters. Every call returns Unit.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SettingsHandler implements Function1 {
    /**
     * Selects the branch in invoke: 0 to 9 each handle one setting, and any other value falls
     * through to flipToLibraryEnabled.
     */
    public final int kind;
    public final SyncRequest owner;


    public SettingsHandler(SyncRequest owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object value) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;

        SyncRequest owner = this.owner;
        switch (i) {
            case 0:
                // A non-String value throws ClassCastException, and a null is rejected by
                // getClass().
                String mode = (String) value;
                mode.getClass();
                SettingsViewModel viewModel = owner.viewModel;
                viewModel.getClass();
                BooleanState booleanState = viewModel.themeMode;
                if (!Objects2.k((String) booleanState.getValue(), mode)) {
                    booleanState.setValue(mode);
                    ContextProvider flipToExtractContextProvider = viewModel.settings;
                    flipToExtractContextProvider.getClass();
                    flipToExtractContextProvider.prefs.edit().putString("themeMode", mode).apply();
                    // refresher.a() runs only after the new theme is both in state and stored.
                    viewModel.refresher.a();
                }
                return unit;
            case 1:
                Boolean flag = (Boolean) value;
                // Unboxing a null Boolean throws NullPointerException here, as it does in every
                // boolean branch.
                boolean v = flag;
                SettingsViewModel viewModel2 = owner.viewModel;
                if (((Boolean) viewModel2.invertSliderDirection.getValue()).booleanValue() != v) {
                    viewModel2.invertSliderDirection.setValue(flag);
                    ContextRestorer.putBoolean(viewModel2.settings.prefs, "invertSliderDirection", v);
                }
                return unit;
            case 2:
                String mode2 = (String) value;
                mode2.getClass();
                SettingsViewModel viewModel3 = owner.viewModel;
                viewModel3.getClass();
                BooleanState booleanState2 = viewModel3.rotationMode;
                if (!Objects2.k((String) booleanState2.getValue(), mode2)) {
                    booleanState2.setValue(mode2);
                    ContextProvider flipToExtractContextProvider2 = viewModel3.settings;
                    flipToExtractContextProvider2.getClass();
                    // Only the stored value is normalized: an unlisted mode such as "sideways"
                    // stays in rotationMode state while "auto" is written to preferences.
                    if (!ContextProvider.rotationModes.contains(mode2)) {
                        mode2 = "auto";
                    }
                    flipToExtractContextProvider2.prefs.edit().putString("rotationMode", mode2).apply();
                }
                return unit;
            case 3:
                Boolean flag2 = (Boolean) value;
                boolean v2 = flag2;
                SettingsViewModel viewModel4 = owner.viewModel;
                if (((Boolean) viewModel4.showAbsoluteTime.getValue()).booleanValue() != v2) {
                    viewModel4.showAbsoluteTime.setValue(flag2);
                    // The preference key differs from the state name; renaming it would leave
                    // values saved under the old key unread.
                    ContextRestorer.putBoolean(viewModel4.settings.prefs, "showAbsoluteAssignmentTime", v2);
                }
                return unit;
            case 4:
                Boolean flag3 = (Boolean) value;
                boolean v3 = flag3;
                SettingsViewModel viewModel5 = owner.viewModel;
                if (((Boolean) viewModel5.hapticsEnabled.getValue()).booleanValue() != v3) {
                    viewModel5.hapticsEnabled.setValue(flag3);
                    ContextProvider flipToExtractContextProvider3 = viewModel5.settings;
                    // This branch updates hapticsEnabled state but stores the flag under
                    // "alwaysShowPeriodsABC", then also pushes it to alwaysShowPeriodsFlow.
                    ContextRestorer.putBoolean(flipToExtractContextProvider3.prefs, "alwaysShowPeriodsABC", v3);
                    flipToExtractContextProvider3.alwaysShowPeriodsFlow.j(null, flag3);
                }
                return unit;
            case 5:
                Boolean flag4 = (Boolean) value;
                boolean v4 = flag4;
                SettingsViewModel viewModel6 = owner.viewModel;
                ContextProvider flipToExtractContextProvider4 = viewModel6.settings;
                BooleanState booleanState3 = viewModel6.rememberAnnouncementFilter;
                if (((Boolean) booleanState3.getValue()).booleanValue() != v4) {
                    booleanState3.setValue(flag4);
                    ContextRestorer.putBoolean(flipToExtractContextProvider4.prefs, "rememberAnnouncementFilter", v4);
                    // Turning the option off also replaces the saved filter with c21.g; turning it
                    // on leaves the saved filter as it is.
                    if (!v4) {
                        flipToExtractContextProvider4.saveAnnouncementFilter(c21.g);
                    }
                }
                return unit;
            case 6:
                String mode3 = (String) value;
                mode3.getClass();
                SettingsViewModel viewModel7 = owner.viewModel;
                viewModel7.getClass();
                BooleanState booleanState4 = viewModel7.browserPreference;
                if (!Objects2.k((String) booleanState4.getValue(), mode3)) {
                    booleanState4.setValue(mode3);
                    ContextProvider flipToExtractContextProvider5 = viewModel7.settings;
                    flipToExtractContextProvider5.getClass();
                    // Nothing is validated here: any non-null string is stored as given.
                    flipToExtractContextProvider5.prefs.edit().putString("browserPreference", mode3).apply();
                }
                return unit;
            case 7:
                Boolean flag5 = (Boolean) value;
                boolean v5 = flag5;
                SettingsViewModel viewModel8 = owner.viewModel;
                if (((Boolean) viewModel8.useEnglishCourseAbbreviation.getValue()).booleanValue() != v5) {
                    viewModel8.useEnglishCourseAbbreviation.setValue(flag5);
                    ContextProvider flipToExtractContextProvider6 = viewModel8.settings;
                    // The old stored value (true when absent) has to be read before the write so
                    // the event can be judged. Example: state false, nothing stored, new value
                    // true; the state changes, but stored true equals new true, so no event is
                    // sent.
                    boolean v6 = flipToExtractContextProvider6.prefs.getBoolean("useEnglishCourseAbbreviation", true);
                    ContextRestorer.putBoolean(flipToExtractContextProvider6.prefs, "useEnglishCourseAbbreviation", v5);
                    if (v5 != v6) flipToExtractContextProvider6.courseAbbreviationChanges.q(unit);
                }
                return unit;
            case 8:
                Boolean flag6 = (Boolean) value;
                boolean v7 = flag6;
                SettingsViewModel viewModel9 = owner.viewModel;
                if (((Boolean) viewModel9.useEnglishClassroomAbbreviation.getValue()).booleanValue() != v7) {
                    viewModel9.useEnglishClassroomAbbreviation.setValue(flag6);
                    ContextProvider flipToExtractContextProvider7 = viewModel9.settings;
                    boolean v8 = flipToExtractContextProvider7.prefs.getBoolean("useEnglishClassroomAbbreviation", true);
                    ContextRestorer.putBoolean(flipToExtractContextProvider7.prefs, "useEnglishClassroomAbbreviation", v7);
                    // Follows the same read-before-write rule as the course branch, notifying
                    // classroomAbbreviationChanges instead.
                    if (v7 != v8) flipToExtractContextProvider7.classroomAbbreviationChanges.q(unit);
                }
                return unit;
            case 9:
                String mode4 = (String) value;
                mode4.getClass();
                SettingsViewModel viewModel10 = owner.viewModel;
                viewModel10.getClass();
                // Updates showCourseColors state but persists under "classroomMandarinDisplay",
                // checked against classroomMandarinDisplayModes.
                BooleanState booleanState5 = viewModel10.showCourseColors;
                if (!Objects2.k((String) booleanState5.getValue(), mode4)) {
                    booleanState5.setValue(mode4);
                    ContextProvider flipToExtractContextProvider8 = viewModel10.settings;
                    flipToExtractContextProvider8.getClass();
                    // An unlisted value is stored as "original". The event fires only when this
                    // normalized value differs from what getClassroomMandarinDisplay() returned
                    // before the write.
                    if (!ContextProvider.classroomMandarinDisplayModes.contains(mode4)) {
                        mode4 = "original";
                    }
                    String previous = flipToExtractContextProvider8.getClassroomMandarinDisplay();
                    flipToExtractContextProvider8.prefs.edit().putString("classroomMandarinDisplay", mode4).apply();
                    if (!mode4.equals(previous))
                        flipToExtractContextProvider8.classroomDisplayChanges.q(unit);
                }
                return unit;
            default:
                Boolean flag7 = (Boolean) value;
                boolean v9 = flag7;
                SettingsViewModel viewModel11 = owner.viewModel;
                // Compares against getFlipToLibraryEnabled() rather than reading the state
                // directly; this branch handles every kind outside 0 to 9.
                if (viewModel11.getFlipToLibraryEnabled() != v9) {
                    viewModel11.flipToLibraryEnabled.setValue(flag7);
                    ContextRestorer.putBoolean(viewModel11.settings.prefs, "flipToLibraryEnabled", v9);
                }
                return unit;
        }
    }
}
