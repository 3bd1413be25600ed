package unnamed;

import android.content.Context;

import org.landevia.app.tigerduck.shared.clock.AppClock;

/**
 * The debug clock of the app component: on creation it puts the clock override kept in the
 * "debug_clock" preferences (if any) in force on AppClock, so a time set for testing survives a
 * restart of the app.
 */
public final class DebugClockController {
    public final SharedPrefsClockOverrideStore store;

    public DebugClockController(Context context) {
        this.store = new SharedPrefsClockOverrideStore(context);
        AppClock.INSTANCE.install(this.store);
    }
}
