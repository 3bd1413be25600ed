package unnamed;

import android.content.SharedPreferences;

import androidx.compose.runtime.MutableState;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.landevia.app.tigerduck.shared.AccentGradient;
import kotlin.jvm.functions.Function0;

/**
 * Reloads every setting state of the app state from the stored preferences (SettingsSyncAction
 * kind 7, moved out): the app state's account refresh runs it when the reset is done.
 */
public final class SettingsReload implements Function0 {
    public final CourseListState owner;

    public SettingsReload(final CourseListState owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        final UnitValue unit = UnitValue.INSTANCE;
        final CourseListState owner = this.owner;
        // Reload every setting from the stored preferences
        final AppPreferences preferences = owner.preferences;
        // Each stored value is read in turn and pushed into the matching observable on
        // owner. Keys that are missing fall back to the defaults given here.
        final boolean onboardingCompleted = preferences.isOnboardingCompleted();
        owner.onboardingCompleted.setValue(onboardingCompleted);
        final int onboardingVersion = preferences.sharedPreferences.getInt("onboardingVersion", 0);
        owner.onboardingVersion.setIntValue(onboardingVersion);
        final AccentState accentState = owner.accentState;
        final AppPreferences accentPreferences = accentState.preferences;
        final AccentGradient gradient = accentPreferences.getAccentGradient();
        accentState.gradient.setValue(gradient);
        final SharedPreferences accentSharedPreferences = accentPreferences.sharedPreferences;
        final boolean useWallpaperColors = accentSharedPreferences.getBoolean("useWallpaperColors", false);
        accentState.useWallpaperColors.setValue(useWallpaperColors);
        final boolean gradientOnWidgets = accentSharedPreferences.getBoolean("accentGradientOnWidgets", false);
        accentState.gradientOnWidgets.setValue(gradientOnWidgets);
        final boolean gradientOnWatch = accentSharedPreferences.getBoolean("accentGradientOnWatch", false);
        accentState.gradientOnWatch.setValue(gradientOnWatch);
        final boolean gradientOnLiveActivities = accentSharedPreferences.getBoolean("accentGradientOnLiveActivities", false);
        accentState.gradientOnLiveActivities.setValue(gradientOnLiveActivities);
        final VisualPresetHolder visualPreset = owner.presetHolder;
        final SyncStatus status = visualPreset.store.readStatus();
        visualPreset.status.setValue(status);
        final SharedPreferences sharedPreferences = preferences.sharedPreferences;
        final boolean showAbsoluteAssignmentTime = sharedPreferences.getBoolean("showAbsoluteAssignmentTime", false);
        owner.showAbsoluteAssignmentTime.setValue(showAbsoluteAssignmentTime);
        // Unboxing throws NullPointerException if the flag state holds null, so null never
        // reaches owner.firstFlag. The same holds for the next three flags.
        final Boolean firstFlag = (Boolean) preferences.firstFlagState.getValue();
        firstFlag.booleanValue();
        owner.firstFlag.setValue(firstFlag);
        final Boolean secondFlag = (Boolean) preferences.secondFlagState.getValue();
        secondFlag.booleanValue();
        owner.secondFlag.setValue(secondFlag);
        final Boolean thirdFlag = (Boolean) preferences.thirdFlagState.getValue();
        thirdFlag.booleanValue();
        owner.thirdFlag.setValue(thirdFlag);
        final Boolean fourthFlag = (Boolean) preferences.fourthFlagState.getValue();
        fourthFlag.booleanValue();
        owner.fourthFlag.setValue(fourthFlag);
        // Both abbreviation settings default to true, unlike the other boolean settings
        // here.
        final boolean useEnglishCourseAbbreviation = sharedPreferences.getBoolean("useEnglishCourseAbbreviation", true);
        owner.useEnglishCourseAbbreviation.setValue(useEnglishCourseAbbreviation);
        final boolean useEnglishClassroomAbbreviation = sharedPreferences.getBoolean("useEnglishClassroomAbbreviation", true);
        owner.useEnglishClassroomAbbreviation.setValue(useEnglishClassroomAbbreviation);
        final String selectedOption = preferences.getSelectedOption();
        owner.selectedOption.setValue(selectedOption);
        String browserPreference;
        final String storedBrowserPreference = browserPreference = sharedPreferences.getString("browserPreference", "system");
        // Keeps the value non-null: a null from storage becomes system. The theme mode
        // below does the same.
        if (storedBrowserPreference == null) {
            browserPreference = "system";
        }
        owner.browserPreference.setValue(browserPreference);
        String moodleOpenIn;
        // Only the stored value browser is kept. Any other value, or no value, becomes
        // app.
        if ((moodleOpenIn = sharedPreferences.getString("moodleOpenIn", (String)null)) != null) {
            if (!moodleOpenIn.equals("browser")) {
                moodleOpenIn = null;
            }
            String resolvedMoodleOpenIn;
            if ((resolvedMoodleOpenIn = moodleOpenIn) == null) {
                resolvedMoodleOpenIn = "app";
            }
            moodleOpenIn = resolvedMoodleOpenIn;
        }
        else {
            moodleOpenIn = "app";
        }
        owner.moodleOpenIn.setValue(moodleOpenIn);
        String themeMode;
        final String storedThemeMode = themeMode = sharedPreferences.getString("themeMode", "system");
        if (storedThemeMode == null) {
            themeMode = "system";
        }
        owner.themeMode.setValue(themeMode);
        final String secondaryOption = preferences.getSecondaryOption();
        owner.secondaryOption.setValue(secondaryOption);
        final boolean invertSliderDirection = sharedPreferences.getBoolean("invertSliderDirection", false);
        owner.invertSliderDirection.setValue(invertSliderDirection);
        final float sliderScale = preferences.getSliderScale();
        final ColorValue scaleState = ListUtils2.sliderValue;
        // The shared scale state is written only when it differs, so an unchanged scale
        // leaves it untouched.
        if (scaleState.getFloatValue() != sliderScale) {
            scaleState.setFloatValue(sliderScale);
        }
        owner.sliderScale.setFloatValue(sliderScale);
        String rotationMode;
        // A value outside ROTATION_MODES is treated like a missing one, and both become
        // auto.
        if ((rotationMode = sharedPreferences.getString("rotationMode", (String)null)) != null) {
            if (!AppPreferences.ROTATION_MODES.contains(rotationMode)) {
                rotationMode = null;
            }
            String resolvedRotationMode;
            if ((resolvedRotationMode = rotationMode) == null) {
                resolvedRotationMode = "auto";
            }
            rotationMode = resolvedRotationMode;
        }
        else {
            rotationMode = "auto";
        }
        owner.rotationMode.setValue(rotationMode);
        final ThemeConfigs sliderMapping = owner.binder;
        // The keys come from the states map, not the source. Each existing slider state is
        // refreshed from the source's value for its key.
        for (final Map.Entry entry : (Set<Map.Entry>) sliderMapping.states.entrySet()) {
            final LocaleOption key = (LocaleOption) entry.getKey();
            ((ColorValue) entry.getValue()).setFloatValue(sliderMapping.source.valueFor(key));
        }
        final ApiClient apiClient = owner.apiClient;
        final AppPreferences clientPreferences = (AppPreferences) apiClient.preferences;
        final boolean syncEnabled = clientPreferences.isSyncEnabled();
        ((MutableState) apiClient.syncEnabled).setValue(syncEnabled);
        final Set selectedItems = clientPreferences.getSelectedItems();
        ((MutableState) apiClient.selectedItems).setValue(selectedItems);
        final FlipToLibraryPrefs flipToLibrary = owner.flipToLibrary;
        final boolean flipToLibraryEnabled = flipToLibrary.preferences.sharedPreferences.getBoolean("flipToLibraryEnabled", false);
        flipToLibrary.enabledState.setValue(flipToLibraryEnabled);
        // The pending flag is consumed in storage and then always shown as false, whatever
        // it held.
        preferences.consumePendingFlag();
        owner.pendingFlag.setValue(Boolean.FALSE);
        final boolean disableScreenCaptureProtection = sharedPreferences.getBoolean("disableScreenCaptureProtection", false);
        owner.disableScreenCaptureProtection.setValue(disableScreenCaptureProtection);
        final List itemOrder = preferences.getItemOrder();
        owner.itemOrder.setValue(itemOrder);
        for (final Object entry : ThemeEntry.ENTRIES) {
            final ThemeEntry key = (ThemeEntry) entry;
            owner.primaryByEntry.put(key, preferences.getPrimaryFor(key));
            owner.secondaryByEntry.put(key, preferences.getSecondaryFor(key));
        }
        // Change notification comes only after every value is loaded. Reloading is cleared
        // last, after the sync call.
        owner.changeNotifier.notifyChanged();
        owner.syncController.sync();
        owner.reloading.updateState(null, Boolean.FALSE);
        return unit;
    }
}
