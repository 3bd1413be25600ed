/*
 * Wraps the platform NotificationManager for posting, cancelling and listing notifications.
 * Posting checks the notification's extras for the side-channel flag. When the flag is set, the
 * notification goes to a NotificationManagerCompat shared by the whole process, created lazily
 * under sideChannelLock, and any copy posted under the same tag and id through the platform
 * manager is cancelled. Without the flag, it is posted directly.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.BaseBundle;
import android.service.notification.StatusBarNotification;

import androidx.core.app.NotificationManagerCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

public final class NotificationHelper {
    public static String sEnabledNotificationListeners;
    /**
     * Created on the first side-channel post and shared by every instance; reads and writes happen
     * under sideChannelLock.
     */
    public static NotificationManagerCompat sSideChannelNotificationWorker;
    public static final Object listenerLock = new Object();
    public static HashSet sEnabledNotificationListenerPackages = new HashSet();
    public static final Object sideChannelLock = new Object();
    public final Context context;
    public final NotificationManager notificationManager;

    public NotificationHelper(Context context) {
        this.context = context;
        this.notificationManager = (NotificationManager) context.getSystemService("notification");
    }

    public final void cancelNotification(int id, String tag) {
        this.notificationManager.cancel(tag, id);
    }

    public final List getActiveNotifications() {
        StatusBarNotification[] activeNotifications = this.notificationManager.getActiveNotifications();
        // Never returns null: a null array from the platform becomes an empty list.
        return activeNotifications != null ? Arrays.asList(activeNotifications) : new ArrayList();
    }

    public final void postNotification(String tag, int id, Notification notification) {
        BaseBundle bundle = notification.extras;
        if (bundle != null && bundle.getBoolean("android.support.useSideChannel")) {
            Notification task = notification;
            synchronized (sideChannelLock) {
                if (sSideChannelNotificationWorker == null) {
                    // Built from the application context, so the shared worker does not hold on to
                    // the context of whichever helper posted first.
                    sSideChannelNotificationWorker = NotificationManagerCompat.from(this.context.getApplicationContext());
                }
                sSideChannelNotificationWorker.notify(tag, id, task);
            }
            // Cancels any copy posted directly under this tag and id, leaving only the
            // side-channel delivery.
            this.notificationManager.cancel(tag, id);
            return;
        }
        this.notificationManager.notify(tag, id, notification);
    }
}
