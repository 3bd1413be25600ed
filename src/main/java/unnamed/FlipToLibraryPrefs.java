/*
 * Backs the "flipToLibraryEnabled" preference with an observable state: the constructor seeds the
 * state from stored prefs, reads go through the state, and writes update both the state and the
 * stored prefs.
 */
package unnamed;

import java.util.Set;

public final class FlipToLibraryPrefs {
    public final AppPreferences preferences;
    public final b67 enabledState;

    static {
        Set set = AppPreferences.KEYS;
    }

    public FlipToLibraryPrefs(AppPreferences appPreferences) {
        this.preferences = appPreferences;
        // A missing key reads as false, so the state starts disabled until the preference is set.
        this.enabledState = ComposeHelpers2.createState(appPreferences.prefs.getBoolean("flipToLibraryEnabled", false));
    }

    public final boolean isFlipToLibraryEnabled() {
        return ((Boolean) this.enabledState.getValue()).booleanValue();
    }

    public final void setFlipToLibraryEnabled(boolean z7) {
        // The write is skipped only when the value is unchanged and the key already exists; an
        // absent key is written even for an equal value, which persists the default.
        if (isFlipToLibraryEnabled() == z7 && this.preferences.prefs.contains("flipToLibraryEnabled")) {
            return;
        }
        this.enabledState.setValue(Boolean.valueOf(z7));
        CommonHelpers.putBoolean(this.preferences.prefs, "flipToLibraryEnabled", z7);
    }
}
