package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.service.notification.StatusBarNotification;

/**
 * The app's grouped notification kinds: the channel each posts on, its group key, and the id of
 * the group's summary notification (posted with the tag "group_summary").
 */
public enum NotificationChannelType {
    MAIL("school_mail", "org.landevia.app.tigerduck.SCHOOL_MAIL", 40999),
    CLASS("class_preparing", "org.landevia.app.tigerduck.CLASS_PREPARING", 40998);

    static final String SUMMARY_TAG = "group_summary";

    public final String channelId;
    public final String group;
    public final int summaryId;

    NotificationChannelType(String channelId, String group, int summaryId) {
        this.channelId = channelId;
        this.group = group;
        this.summaryId = summaryId;
    }

    /** Cancels one notification of this kind, and the group summary once no other member is left. */
    public final void cancel(int id, Context context, String tag) {
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        manager.cancel(tag, id);
        StatusBarNotification[] active = manager.getActiveNotifications();
        if (active == null) {
            return;
        }
        for (StatusBarNotification sbn : active) {
            boolean isSummary = sbn.getId() == summaryId && SUMMARY_TAG.equals(sbn.getTag());
            boolean isCancelled = sbn.getId() == id && (tag == null ? sbn.getTag() == null : tag.equals(sbn.getTag()));
            if (!isSummary && !isCancelled && group.equals(sbn.getNotification().getGroup())) {
                return;
            }
        }
        manager.cancel(SUMMARY_TAG, summaryId);
    }

    /**
     * Posts the summary of {@code type}'s group, opening {@code contentIntent} when tapped. The
     * last argument is the default mask of the Kotlin original: bit 4 means "when" was not given
     * (now is used).
     */
    public static void postGroupSummary(NotificationChannelType type, Context context, PendingIntent contentIntent,
            long when, int defaults) {
        if ((defaults & 4) != 0) {
            when = System.currentTimeMillis();
        }
        NotificationBuilder builder = new NotificationBuilder(context, type.channelId);
        builder.group = type.group;
        builder.contentIntent = contentIntent;
        builder.setGroupSummary(true);
        builder.setWhen(when);
        builder.setFlag(Notification.FLAG_AUTO_CANCEL, true);
        builder.setGroupAlertBehavior(androidx.core.app.NotificationCompat.GROUP_ALERT_CHILDREN);
        context.getSystemService(NotificationManager.class).notify(SUMMARY_TAG, type.summaryId, builder.build());
    }
}
