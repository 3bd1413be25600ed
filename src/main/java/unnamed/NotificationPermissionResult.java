package unnamed;

import androidx.activity.result.ActivityResultCallback;
import kotlin.jvm.internal.Intrinsics;

import org.landevia.app.tigerduck.MainActivityHost;

/**
 * The host's answer to the notification-permission request. On grant, the live-activity
 * observing restarts; on refusal, the decline is recorded and NOTIFICATIONS is added to
 * forcedGranted.
 */
public final class NotificationPermissionResult implements ActivityResultCallback {
    public final MainActivityHost host;

    public NotificationPermissionResult(MainActivityHost host) {
        this.host = host;
    }

    @Override
    public void onActivityResult(Object result) {
        // Unboxing a null result throws NullPointerException.
        boolean granted = (Boolean) result;
        NotificationPermissionHelper notificationPermissions = this.host.getAppState().notificationPermissions;
        if (granted) {
            ClassRefreshController liveActivityManager = this.host.liveActivityManager;
            if (liveActivityManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("liveActivityManager");
                throw null;
            }
            liveActivityManager.restartObserving(false);
        } else {
            notificationPermissions.recordDeclined();
            notificationPermissions.forcedGranted.add(PermissionType.NOTIFICATIONS);
        }
    }
}
