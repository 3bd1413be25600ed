/*
 * Returns a per-install identifier stored under the preference key "push.device_uuid", computing
 * it and saving it on the first request.
 */
package unnamed;

import android.content.Context;

import java.util.UUID;

public final class DeviceUuidProvider {
    public static final UUID NAMESPACE_UUID = UUID.fromString("6ba7b811-9dad-11d1-80b4-00c04fd430c8");
    public final ContextProvider prefs;
    public final Context context;

    public DeviceUuidProvider(ContextProvider prefs, Context context) {
        this.prefs = prefs;
        this.context = context;
    }

    public final String getOrCreateDeviceUuid() {
        ContextProvider contextProvider = this.prefs;
        TaskDispatcher task = new TaskDispatcher(8, this);
        // Locking the preferences holder makes the check and the write one step for every caller
        // that uses this lock, so two first calls cannot store different ids; apply() updates the
        // in-memory value at once, so the next read sees it before the disk write finishes.
        synchronized (contextProvider) {
            String s = contextProvider.preferences.getString("push.device_uuid", null);
            if (s != null) {
                return s;
            }
            String computed = (String) task.invoke();
            contextProvider.preferences.edit().putString("push.device_uuid", computed).apply();
            return computed;
        }
    }
}
