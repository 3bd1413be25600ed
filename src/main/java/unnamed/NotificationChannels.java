/*
 * Registers the app's Android notification channels, with names and descriptions taken from a
 * context localised to the saved app language. It then removes the channels listed as legacy.
 * ensure() runs both steps in that order using the application context and the language read from
 * preferences at call time. createChannels builds all eight channels and registers them in a
 * single NotificationManager call. ForApp is a concrete subclass that adds nothing.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import java.util.List;

import org.landevia.app.tigerduck.fdroid.R;

public abstract class NotificationChannels {
    /** The app's context and settings, for ensure(). */
    public final Context appContext;
    /**
     * Read on every ensure() call, so a changed saved language takes effect the next time ensure
     * runs.
     */
    public final AppPreferences preferences;

    protected NotificationChannels(Context context, AppPreferences preferences) {
        // Keeping the application context means this object does not hold on to a shorter-lived
        // context such as an Activity.
        this.appContext = context.getApplicationContext();
        this.preferences = preferences;
    }

    /**
     * Creates (or renames, after a language change) the app's channels in the app language and
     * drops the channels of older versions.
     */
    public final void ensure() {
        // Creating an existing channel id again updates its name and description, which is how a
        // language change reaches channels that already exist; the user's own settings for those
        // channels stay as they are.
        createChannels(this.appContext, this.preferences.getSavedLanguage());
        NotificationManager nm = (NotificationManager) this.appContext.getSystemService(NotificationManager.class);
        // Deletes exactly the two ids in legacyChannelIds; channels created above are untouched.
        for (Object id : legacyChannelIds) {
            nm.deleteNotificationChannel((String) id);
        }
    }

    /** The app's channels, as the app component hands them out. */
    public static final class ForApp extends NotificationChannels {
        public ForApp(Context context, AppPreferences preferences) {
            super(context, preferences);
        }
    }

    /**
     * Every channel is built with an id, a localised name and an importance (the third constructor
     * argument, 4 or 3 here), plus a localised description. Some channels get extra settings
     * before all are registered together.
     */
    public static void createChannels(Context context, String language) {
        NotificationManager nm = (NotificationManager) context.getSystemService(NotificationManager.class);
        NotificationChannel[] channels = new NotificationChannel[8];
        // Strings are resolved through this localised context rather than the passed one, so they
        // follow the language argument.
        Context localized = LocaleUtils.createLocalizedContext(context, language);
        channels[0] = new NotificationChannel("assignment_due", localized.getString(R.string.notification_assignment_due_channel_name), 4);
        channels[0].setDescription(localized.getString(R.string.notification_assignment_due_channel_description));
        channels[1] = new NotificationChannel("bulletins", localized.getString(R.string.notification_bulletin_channel_name), 4);
        channels[1].setDescription(localized.getString(R.string.notification_bulletin_channel_description));
        channels[2] = new NotificationChannel("bulletins_sound", localized.getString(R.string.notification_bulletin_sound_channel_name), 4);
        channels[2].setDescription(localized.getString(R.string.notification_bulletin_sound_channel_description));
        NotificationChannel notificationChannel = new NotificationChannel("bulletins_silent", localized.getString(R.string.notification_bulletin_silent_channel_name), 3);
        channels[3] = notificationChannel;
        notificationChannel.setDescription(localized.getString(R.string.notification_bulletin_silent_channel_description));
        // The silent bulletin channel has no sound and no vibration.
        notificationChannel.setSound(null, null);
        notificationChannel.enableVibration(false);
        channels[4] = new NotificationChannel("system", localized.getString(R.string.notification_system_channel_name), 4);
        channels[4].setDescription(localized.getString(R.string.notification_system_channel_description));
        channels[5] = new NotificationChannel("school_mail", localized.getString(R.string.notification_school_mail_channel_name), 3);
        channels[5].setDescription(localized.getString(R.string.notification_school_mail_channel_description));
        NotificationChannel notificationChannel2 = new NotificationChannel("class_preparing", localized.getString(R.string.notification_class_preparing_channel_name), 4);
        channels[6] = notificationChannel2;
        notificationChannel2.setDescription(localized.getString(R.string.notification_class_preparing_channel_description));
        // The class-preparing channel shows no launcher badge.
        notificationChannel2.setShowBadge(false);
        // The current live-activity id carries a version suffix; the older ids are in
        // legacyChannelIds and are deleted by ensure().
        NotificationChannel notificationChannel3 = new NotificationChannel("live_activity_v3", localized.getString(R.string.live_activity_channel_name), 3);
        channels[7] = notificationChannel3;
        notificationChannel3.setDescription(localized.getString(R.string.live_activity_channel_description));
        notificationChannel3.setShowBadge(false);
        // Besides having no badge, this channel sets a lockscreen visibility of 1.
        notificationChannel3.setLockscreenVisibility(1);
        // All eight channels are registered in one call; the array must be full, as every slot is
        // filled above.
        nm.createNotificationChannels(CollectionUtils.Y(channels));
    }

    public static final List legacyChannelIds = CollectionUtils.Y(new String[]{"live_activity", "live_activity_v2"});
}
