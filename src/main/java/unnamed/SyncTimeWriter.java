package unnamed;

import android.content.SharedPreferences;
import kotlin.jvm.functions.Function1;

/**
 * The writer of PreferenceStore's "schoolDataSyncedAtMs" entry (moved out of LambdaDispatcher,
 * kind 24): stores the time of the last school-data sync, then tells the listener.
 */
public final class SyncTimeWriter implements Function1 {
    public final SharedPreferences prefs;
    public final Function1 callback;

    public SyncTimeWriter(SharedPreferences prefs, Function1 callback) {
        this.prefs = prefs;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object input) {
                    Long syncedAt = (Long) input;
                    long longValue = syncedAt;
                    // The timestamp is stored before the callback runs. apply updates the
                    // in-memory preferences at once and writes to disk asynchronously. A null
                    // input throws NullPointerException when unboxed.
                    prefs.edit().putLong("schoolDataSyncedAtMs", longValue).apply();
                    callback.invoke(syncedAt);
                    return UnitValue.INSTANCE;
    }
}
