package unnamed;

import android.content.Context;

/** Container binding 100 (ServiceProvider): its users are not in this commit. */
public final class AppShortcuts {
    public final Context context;
    public final AppPreferences prefs;
    public final Preferences3 preferences;
    public final SignInCoordinator signInCoordinator;

    public AppShortcuts(Context context, AppPreferences prefs, Preferences3 preferences, SignInCoordinator signInCoordinator) {
        this.context = context;
        this.prefs = prefs;
        this.preferences = preferences;
        this.signInCoordinator = signInCoordinator;
    }
}
