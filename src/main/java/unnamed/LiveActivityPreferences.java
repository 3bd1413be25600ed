package unnamed;

import android.content.SharedPreferences;

/**
 * The live class notification's settings ("live_activity" preferences): whether it shows,
 * whether the "class preparing" stage shows, and how long before class that stage starts.
 */
public final class LiveActivityPreferences {
    public final SharedPreferences prefs;
    private final MailStore store;

    public LiveActivityPreferences(MailStore store) {
        this.store = store;
        this.prefs = store.preferences;
    }

    /** How long before class the "class preparing" stage starts, in seconds. */
    public final long leadTimeSeconds() {
        return this.store.graceSeconds();
    }
}
