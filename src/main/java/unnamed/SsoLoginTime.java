package unnamed;

import org.landevia.app.tigerduck.shared.account.SignIn;

/**
 * The "ssoLoginTimestamp" entry of the app preferences: when the school web session last signed
 * in (epoch ms), 0 when no sign-in is recorded. SessionHolder3 reads it for its one-hour validity.
 */
public final class SsoLoginTime {
    public static final String KEY = "ssoLoginTimestamp";

    private SsoLoginTime() {
    }

    public static long read(AppPreferences store) {
        return store.prefs.getLong(KEY, 0L);
    }

    /** Records a sign-in at timeMillis, only while signIn is still the series' current one. */
    public static void record(AppPreferences store, long timeMillis, SignOutManager series, SignIn signIn) {
        if (series.signInSeries.getCurrent() == signIn) {
            store.prefs.edit().putLong(KEY, timeMillis).apply();
        }
    }
}
