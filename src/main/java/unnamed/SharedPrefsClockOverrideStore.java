/*
 * Persists a clock override in a private preferences file that is opened lazily on first use. load
 * returns null until the instant key exists. save writes the three fields, or clears the whole
 * file when it is given null.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.functions.Function0;

import org.landevia.app.tigerduck.shared.clock.ClockOverride;
import org.landevia.app.tigerduck.shared.clock.ClockOverrideStore;

// SharedPreferences backing for the shared ClockOverrideStore.
public final class SharedPrefsClockOverrideStore implements ClockOverrideStore {
    public final Context context;
    public final SynchronizedLazy prefs;

    public SharedPrefsClockOverrideStore(Context context) {
        this.context = context;
        // Mode 0 is Context.MODE_PRIVATE; the file is created on first access.
        Function0 initializer = () -> context.getSharedPreferences("debug_clock", 0);
        prefs = new SynchronizedLazy(initializer);
    }

    @Override
    public final ClockOverride load() {
        SynchronizedLazy str = this.prefs;
        if (!((SharedPreferences) str.getValue()).contains("instant_millis")) {
            return null;
        }
        // The defaults apply only to keys missing individually. frozen falls back to true when
        // instant_millis exists without it.
        return new ClockOverride(((SharedPreferences) str.getValue()).getLong("instant_millis", 0L), ((SharedPreferences) str.getValue()).getBoolean("frozen", true), ((SharedPreferences) str.getValue()).getLong("saved_at_real_millis", 0L));
    }

    @Override
    public final void save(final ClockOverride value) {
        SharedPreferences.Editor value2 = ((SharedPreferences) this.prefs.getValue()).edit();
        if (value == null) {
            // Clearing removes every key in this file, not just the three written below.
            value2.clear();
        } else {
            value2.putLong("instant_millis", value.getInstantMillis());
            value2.putBoolean("frozen", value.getFrozen());
            value2.putLong("saved_at_real_millis", value.getSavedAtRealMillis());
        }
        // apply commits asynchronously, so a load right after save sees the in-memory values.
        value2.apply();
    }
}
