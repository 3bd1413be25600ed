package unnamed;

import android.content.SharedPreferences;
import android.util.Log;

import kotlinx.coroutines.CoroutineScope;

/**
 * The school account's owed sign-out. Before a sign-out clears the account's data, it writes a
 * marker into the series manager's marker store: "owed", "who" (the account's key) and "tries". A
 * sign-out cut short, for example because the process ended, is then resumed at the next start
 * (TigerDuckApp.onCreate). The manager clears the marker once the sign-out has finished. Code that
 * reads or writes the marker, `pending` or `generation` holds `lock`.
 */
public final class SignOutState {
    /** The clearing steps a resumed sign-out runs again. */
    public final ClearingStepsHolder steps;
    /** The sync runner a resumed sign-out stops. */
    public final Object syncRunner;
    /** The school series' manager, which holds the marker store. */
    public final SignOutManager manager;
    /** The same manager, under the name the app start reads it by. */
    public final SignOutManager store;
    /** The scope the sign-out work runs in. */
    public final CoroutineScope scope;
    public final Object lock = new Object();
    /** The same lock, under the name the sign-out reads it by. */
    public final Object stateLock = this.lock;
    /** Counts the runs of the sign-out; a run that is not the latest one stops. */
    public int generation;
    /** Set when the sign-out has to run (again): it failed with tries left, or it is owed at start. */
    public boolean pending;

    public SignOutState(ClearingStepsHolder steps, Object syncRunner, SignOutManager manager, CoroutineScope scope) {
        this.steps = steps;
        this.syncRunner = syncRunner;
        this.manager = manager;
        this.store = manager;
        this.scope = scope;
    }

    /**
     * Records that a sign-out is owed for the signed-in account (`accountId`, null when none is
     * known; such a marker matches any account at start). The try count starts again from 0. The
     * marker is committed before the sign-out clears anything.
     */
    public final void clearSession(String accountId) {
        V3TokenStore markers = this.manager.markerStore;
        if (markers == null) {
            return;
        }
        SharedPreferences.Editor editor = markers.prefs.edit().putBoolean("owed", true).remove("tries");
        if (accountId != null) {
            editor.putString("who", V3TokenStore.accountKey(accountId));
        } else {
            editor.remove("who");
        }
        if (!editor.commit()) {
            Log.w("SignOutOwed", "The sign-out marker could not be written");
        }
    }
}
