package unnamed;

import android.content.SharedPreferences;

import java.util.UUID;

/**
 * This install's client device id, which the backend session (AuthSession2) sends as
 * "client_device_id": made once, at random, and kept next to the token pair in the token store's
 * preferences. Clearing the tokens leaves it in place, so the id stays the same across sign-ins.
 */
public final class ClientDeviceId {
    public static final String KEY = "client_device_id";

    private ClientDeviceId() {
    }

    /** The stored id; a new one is made and stored the first time. */
    public static synchronized String of(V3TokenStore store) {
        SharedPreferences prefs = store.prefs;
        String id = prefs.getString(KEY, null);
        if (id == null || id.isEmpty()) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString(KEY, id).apply();
        }
        return id;
    }
}
