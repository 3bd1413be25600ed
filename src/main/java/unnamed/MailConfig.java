package unnamed;

import android.content.Context;

/**
 * The notification channels as the mail notifier and the reminder receivers hold them: the app's
 * channels (NotificationChannels) created once, lazily, before the first notification is posted.
 */
public final class MailConfig extends NotificationChannels {
    public boolean channelsCreated;
    public boolean initialized;

    public MailConfig(AppPreferences preferences, Context context) {
        super(context, preferences);
    }

    /** Creates (or renames, in the app language) every channel of the app. */
    public final synchronized void createChannels() {
        ensure();
        channelsCreated = true;
        initialized = true;
    }

    /** The mail notifier's name for the same one-time step. */
    public final void initialize() {
        createChannels();
    }
}
