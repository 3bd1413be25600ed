package unnamed;

import android.content.SharedPreferences;

import java.util.LinkedHashMap;

/**
 * The display scales (LocaleOption: the app's layout and text, the widgets' layout and text) as
 * Compose float state, read from the app's preferences and kept equal to them: when the scale
 * settings store a new value, the state follows, so the themed content recomposes with it.
 */
public final class ThemeConfigs {
    /** One state per scale, in LocaleOption's order; each holds the clamped stored value, 1.0 by default. */
    public final LinkedHashMap<LocaleOption, ColorValue> scales = new LinkedHashMap<>();
    /** The scale states again, under the name the settings reload reads them by. */
    public final LinkedHashMap states = this.scales;
    /** Where the stored values are read ({@code source.valueFor(option)}). */
    public final ThemeConfigs source = this;
    private final SharedPreferences prefs;
    /** Kept here: SharedPreferences holds its listeners only weakly. */
    private final SharedPreferences.OnSharedPreferenceChangeListener listener;

    public ThemeConfigs(SharedPreferences prefs) {
        this.prefs = prefs;
        for (LocaleOption option : LocaleOption.values()) {
            this.scales.put(option, new ColorValue(stored(option)));
        }
        this.listener = (changed, key) -> {
            for (LocaleOption option : LocaleOption.values()) {
                // A null key means the preferences were cleared: every scale goes back to its stored value.
                if (key == null || option.prefKey.equals(key)) {
                    ColorValue state = this.scales.get(option);
                    float value = stored(option);
                    if (state.floatValue() != value) {
                        state.set(value);
                    }
                }
            }
        };
        prefs.registerOnSharedPreferenceChangeListener(this.listener);
    }

    /** The app state's display scales, with the app state's settings-changed callback. */
    public ThemeConfigs(AppPreferences preferences, kotlin.jvm.functions.Function0 onChanged) {
        this(preferences.prefs);
        this.onChanged = onChanged;
    }

    /** The app state's settings-changed callback (none for the plain constructor). */
    public kotlin.jvm.functions.Function0 onChanged;

    /** The stored (clamped) value of one scale. */
    public final float valueFor(LocaleOption option) {
        return stored(option);
    }

    private float stored(LocaleOption option) {
        return option.clamp(this.prefs.getFloat(option.prefKey, 1.0f));
    }
}
