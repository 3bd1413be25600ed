package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.security.SecureRandom;

/**
 * The app's own secret for server-push intents: the notification the app posts for a server
 * push carries it, and the main activity shows the popup only for intents that carry it, so no
 * other app can make it show one. Created once per install.
 */
public final class ServerPushToken {
    private static final String PREFS = "tigerduck_push";
    private static final String KEY = "server_push_intent_token";

    public final String value;

    public ServerPushToken(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, 0);
        String stored = prefs.getString(KEY, null);
        if (stored == null) {
            byte[] bytes = new byte[32];
            new SecureRandom().nextBytes(bytes);
            stored = Base64.encodeToString(bytes, Base64.NO_WRAP | Base64.URL_SAFE | Base64.NO_PADDING);
            prefs.edit().putString(KEY, stored).commit();
        }
        this.value = stored;
    }
}
