package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.functions.Function0;

/**
 * Opens the preferences NotificationPermissionHelper records grants, declines and mutes in
 * ("granted_X", "declined_X", "muted_X"), on the helper's first use of them.
 */
public final class PermissionPrefs implements Function0<SharedPreferences> {
    public static final String FILE = "permissions";

    public final Context context;

    public PermissionPrefs(Context context) {
        this.context = context;
    }

    @Override
    public SharedPreferences invoke() {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }
}
