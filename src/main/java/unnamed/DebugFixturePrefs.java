package unnamed;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function0;

/**
 * Opens the library's fixture preferences ("debug_fixture", private mode) for LibraryPrefs' lazy
 * prefs (SwitchedLambda kind 8 split out).
 */
public final class DebugFixturePrefs implements Function0<SharedPreferences> {
    public final LibraryPrefs owner;

    public DebugFixturePrefs(LibraryPrefs owner) {
        this.owner = owner;
    }

    @Override
    public SharedPreferences invoke() {
        // Mode 0 is Context.MODE_PRIVATE.
        return this.owner.context.getSharedPreferences("debug_fixture", 0);
    }
}
