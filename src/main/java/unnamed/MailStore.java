package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The reminder and live-notification settings the app keeps on the device: which notifications
 * show (in class, class preparing, assignments, on the lock screen), their sounds, and the lead
 * times (class preparing: the grace before class, 5 min to 4 h; assignments: 1 h to 8 h).
 * Every write is counted in {@link #channel}, so observers re-read the settings.
 */
public final class MailStore {
    public static final String FILE_NAME = "live_activity";
    public static final long DEFAULT_CLASS_LEAD_SEC = 900L;

    public final SharedPreferences preferences;
    /** The same preferences, under the name the notification controller reads. */
    public final SharedPreferences prefs;
    /** Counts changes of the settings (by this store or any other writer). */
    public final MutableStateFlow channel;
    private final SharedPreferences.OnSharedPreferenceChangeListener listener;

    public MailStore(Context context) {
        this.preferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        this.prefs = this.preferences;
        this.channel = StateFlowKt.MutableStateFlow(0L);
        // Kept in a field: the preferences hold their listeners weakly.
        this.listener = (shared, key) -> bump();
        this.preferences.registerOnSharedPreferenceChangeListener(listener);
    }

    private void bump() {
        synchronized (channel) {
            channel.setValue((Long) channel.getValue() + 1L);
        }
    }

    public final void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public final void putLong(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    public final void saveLong(String key, long value) {
        putLong(key, value);
    }

    /** How long before class the "class preparing" notice shows, in seconds (300 to 14400). */
    public final long graceSeconds() {
        long stored = preferences.getLong("class_lead_sec", DEFAULT_CLASS_LEAD_SEC);
        return Math.max(300L, Math.min(14400L, stored));
    }

    public final long classLeadSeconds() {
        return graceSeconds();
    }
}
