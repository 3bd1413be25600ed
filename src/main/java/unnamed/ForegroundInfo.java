/*
 * Holds a notification id, a foreground service type and a notification as one value, with
 * equality and hashing over all three fields.
 */
package unnamed;

import android.app.Notification;

public final class ForegroundInfo {
    public final int notificationId;
    public final Notification notification;
    public final int foregroundServiceType;

    /**
     * The parameter order (id, type, notification) differs from the field order.
     */
    public ForegroundInfo(int notificationId, int foregroundServiceType, Notification notification) {
        this.notificationId = notificationId;
        this.notification = notification;
        this.foregroundServiceType = foregroundServiceType;
    }

    @Override
    public final boolean equals(Object o) {
        boolean e;
        if (this == o) {
            e = true;
        } else if (o != null && ForegroundInfo.class == o.getClass()) {
            ForegroundInfo r = (ForegroundInfo) o;
            if (this.notificationId == r.notificationId && foregroundServiceType == r.foregroundServiceType) {
                // The notification must be non-null, because equals and hashCode both dereference
                // it.
                e = this.notification.equals(r.notification);
                return e;
            } else {
                return false;
            }
        } else {
            e = false;
        }
        return e;
    }

    @Override
    public final int hashCode() {
        // Example: id 1 and type 2 give (1*31+2)*31 = 1023, and the notification's hash is added
        // to that.
        return (((this.notificationId * 31) + this.foregroundServiceType) * 31) + this.notification.hashCode();
    }

    @Override
    public final String toString() {
        return "ForegroundInfo{mNotificationId=" + this.notificationId + ", mForegroundServiceType=" + this.foregroundServiceType + ", mNotification=" + this.notification + '}';
    }
}
