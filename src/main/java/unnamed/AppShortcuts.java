package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * Container binding 100 (ServiceProvider). The app state reads its mode when it is built; it
 * starts as the first mode.
 */
public final class AppShortcuts {
    public final Context context;
    public final AppPreferences prefs;
    public final Preferences3 preferences;
    public final SignInCoordinator signInCoordinator;
    public final MutableState modeState = SnapshotStateKt.mutableStateOf(TabMode.IDLE, SnapshotStateKt.structuralEqualityPolicy());

    public AppShortcuts(Context context, AppPreferences prefs, Preferences3 preferences, SignInCoordinator signInCoordinator) {
        this.context = context;
        this.prefs = prefs;
        this.preferences = preferences;
        this.signInCoordinator = signInCoordinator;
    }
}
