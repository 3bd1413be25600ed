package unnamed;

import android.app.NotificationManager;

/**
 * NotificationManager calls added in API 36, made by name so the class loads on older releases
 * (and against the API 35 classes the build compiles with). Callers check the release first.
 */
public final class Api36Impl {
    private Api36Impl() {
    }

    /** NotificationManager.canPostPromotedNotifications(): whether the app may promote its notifications. */
    public static boolean isPromotedNotificationAllowed(NotificationManager notificationManager) {
        try {
            Object allowed = NotificationManager.class.getMethod("canPostPromotedNotifications").invoke(notificationManager);
            return Boolean.TRUE.equals(allowed);
        } catch (ReflectiveOperationException e) {
            // A release without the call has no promoted notifications to allow.
            return false;
        }
    }
}
