package unnamed;

import android.content.Context;

/**
 * The application context together with the app's preferences (container binding 68,
 * "notificationIds"): what mail notifications and texts are built from (context, chosen language).
 */
public final class ContextHolder2 {
    public final AppPreferences provider;
    public final Context context;

    public ContextHolder2(AppPreferences provider, Context context) {
        provider.getClass();
        context.getClass();
        this.provider = provider;
        this.context = context;
    }
}
