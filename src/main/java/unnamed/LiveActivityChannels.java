/*
 * Keeps the notification channel for live notifications in place. Constructing the object deletes
 * the two older channel ids if they exist, then creates the "live_activity_v3" channel only when
 * it is missing. The MailStore passed in is stored and handed back by getSettings. The channel is
 * set up during construction, so no later call is needed before posting.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import org.landevia.app.tigerduck.fdroid.R;

public final class LiveActivityChannels {
    public static final List LEGACY_CHANNEL_IDS;
    private static final String channelId = "live_activity_v3";
    public LiveKind currentKind;
    public final Context context;
    public final MailStore channelConfig;
    public final NotificationManager notificationManager;

    static {
        String[] strArr = {"live_activity", "live_activity_v2"};
        LEGACY_CHANNEL_IDS = CollectionsKt.listOf(strArr);
    }

    public LiveActivityChannels(Context context, MailStore channelConfig) {
        this.context = context;
        this.channelConfig = channelConfig;
        Object system_service = context.getSystemService(NotificationManager.class);
        this.notificationManager = (NotificationManager) system_service;
        // Remove channels left over from earlier versions.
        Iterator iterator = LEGACY_CHANNEL_IDS.iterator();
        while (true) {
            boolean z = true;
            if (!iterator.hasNext()) {
                break;
            }
            String next = (String) iterator.next();
            // Only channels that still exist are deleted, so ids that are already gone are
            // skipped.
            if (notificationManager.getNotificationChannel(next) == null) {
                z = false;
            }
            if (z) {
                notificationManager.deleteNotificationChannel(next);
            }
        }
        // An existing channel is left exactly as it is, so changed name or description strings are
        // not applied again and settings already on the channel are kept.
        Object existingChannel = notificationManager.getNotificationChannel(channelId);
        if (existingChannel != null) {
            return;
        }
        String id = channelId;
        // 3 equals NotificationManager.IMPORTANCE_DEFAULT.
        int importanceDefault = 3;
        NotificationChannel channel = new NotificationChannel(id, context.getString(R.string.live_activity_channel_name), importanceDefault);
        channel.setDescription(context.getString(R.string.live_activity_channel_description));
        channel.setShowBadge(false);
        // 1 equals Notification.VISIBILITY_PUBLIC, so the full notification shows on a locked
        // screen; badges are turned off above.
        channel.setLockscreenVisibility(1);
        notificationManager.createNotificationChannel(channel);
    }

    /** The live notification's settings ("live_activity"), read when a notification is posted. */
    public final MailStore getSettings() {
        return channelConfig;
    }
}
