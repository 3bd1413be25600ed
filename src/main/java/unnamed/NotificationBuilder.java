package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;

import org.landevia.app.tigerduck.fdroid.R;

/**
 * The app's notification builder: androidx NotificationCompat.Builder with the content set
 * through fields (title, text, group, category, content intent) and flags, all applied by build().
 */
public final class NotificationBuilder extends NotificationCompat.Builder {
    public CharSequence title;
    public CharSequence text;
    public String group;
    public String category;
    public PendingIntent contentIntent;
    private int setFlags;
    private int clearedFlags;

    public NotificationBuilder(Context context, String channelId) {
        super(context, channelId);
        setSmallIcon(R.drawable.ic_notification);
    }

    /** Cuts text to the length the platform keeps (5120 characters). */
    public static CharSequence limitLength(CharSequence text) {
        return limitCharSequenceLength(text);
    }

    /** Sets or clears Notification flags (for example 16, FLAG_AUTO_CANCEL) on the built notification. */
    public void setFlag(int mask, boolean value) {
        if (value) {
            setFlags |= mask;
            clearedFlags &= ~mask;
        } else {
            clearedFlags |= mask;
            setFlags &= ~mask;
        }
        if ((mask & Notification.FLAG_AUTO_CANCEL) != 0) {
            setAutoCancel(value);
        }
    }

    @Override
    public Notification build() {
        setContentTitle(title);
        setContentText(text);
        setGroup(group);
        setCategory(category);
        setContentIntent(contentIntent);
        Notification notification = super.build();
        notification.flags = (notification.flags & ~clearedFlags) | setFlags;
        return notification;
    }
}
