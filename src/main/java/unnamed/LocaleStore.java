package unnamed;

import android.content.SharedPreferences;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The language chosen in the app ("appLanguage", null to follow the system), as a flow that
 * follows the preference, for the data that is loaded per language (club texts, timetables).
 */
public final class LocaleStore {
    public final AppPreferences preferences;
    private final MutableStateFlow<String> language;
    /** The same flow, under the name its collectors use. */
    public final StateFlow<String> languageFlow;
    /** Kept as a field: the preferences hold their listeners weakly. */
    private final SharedPreferences.OnSharedPreferenceChangeListener listener;

    public LocaleStore(AppPreferences preferences) {
        this.preferences = preferences;
        this.language = StateFlowKt.MutableStateFlow(preferences.getSavedLanguage());
        this.languageFlow = this.language;
        this.listener = (prefs, key) -> {
            if (key == null || "appLanguage".equals(key)) {
                this.language.setValue(preferences.getSavedLanguage());
            }
        };
        preferences.prefs.registerOnSharedPreferenceChangeListener(this.listener);
    }

    /** The chosen language tag now and after every change. */
    public final StateFlow<String> observeLocale() {
        return this.languageFlow;
    }
}
