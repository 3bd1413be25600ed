package unnamed;

import android.content.SharedPreferences;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import org.landevia.app.tigerduck.shared.AccentGradient;

/**
 * Stores a chosen accent gradient (or single colour) and reloads the accent state from what was
 * stored (moved out of LambdaAdapter, its kind 4; the accent colour and gradient setters build
 * it): wallpaper colours are turned off, and the settings signal fires only when the stored
 * settings changed.
 */
public final class AccentGradientUpdate implements Function0 {
    public final Object value;
    public final Object callback;

    public AccentGradientUpdate(Object callback, Object value) {
        this.value = value;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
                AccentState state = (AccentState) this.callback;
                AccentGradient gradient = (AccentGradient) this.value;
                UnitValue unitValue = UnitValue.INSTANCE;
                MutableState wallpaperColorsState = state.useWallpaperColors;
                // Choosing an explicit gradient turns off wallpaper colors in both state and
                // preferences, so the choice is not overridden.
                if (((Boolean) wallpaperColorsState.getValue()).booleanValue()) {
                    wallpaperColorsState.setValue(false);
                    ListFactory.putBoolean(state.preferences.sharedPrefs, "useWallpaperColors", false);
                }
                AppPreferences appPreferences = state.preferences;
                appPreferences.getClass();
                gradient.getClass();
                // The snapshot is taken before writing, so the change signal fires only when the
                // stored settings actually differ.
                SettingsSnapshot currentSnapshot = appPreferences.getCurrentSettings();
                SharedPreferences.Editor baseEditor = appPreferences.sharedPrefs.edit();
                // The first color is always stored as the single accent color. An encoded gradient
                // is kept only when isGradient is true; otherwise any earlier one is removed.
                SharedPreferences.Editor editor = baseEditor.putInt("accentColorHex", gradient.getFirst());
                if (gradient.isGradient()) {
                    String encoded = gradient.encode();
                    editor.putString("accentGradient", encoded);
                } else {
                    editor.remove("accentGradient");
                }
                // The separate start, end and direction keys are always cleared, so afterward only
                // accentGradient describes a gradient. apply() updates the in-memory preferences
                // at once, so the next snapshot sees the new values.
                editor.remove("accentGradientStartHex").remove("accentGradientEndHex").remove("accentGradientDirection").apply();
                SettingsSnapshot newSnap = appPreferences.getCurrentSettings();
                if (!newSnap.equals(currentSnapshot)) {
                    appPreferences.settingsChanged.emit(unitValue);
                }
                // The state is reloaded from preferences rather than from the argument, so it
                // reflects what was stored.
                AccentGradient storedGradient = appPreferences.getAccentGradient();
                state.accentGradient.setValue(storedGradient);
                return unitValue;
    }
}
