package unnamed;

import androidx.compose.runtime.Composer;

/** The main screen's permission warning (PermissionWarning.kt) under the name its restart lambda (ScreenInvoker) calls. */
public final class ResourceTracker {
    private ResourceTracker() {
    }

    public static void PermissionWarning(NotificationPermissionHelper helper, Composer composer, int changed) {
        PermissionWarningKt.PermissionWarning(helper, composer, changed);
    }
}
