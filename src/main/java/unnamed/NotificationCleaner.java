package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.service.notification.StatusBarNotification;

public final class NotificationCleaner {
    public final MailStore channelRegistry;
    public volatile a57 cachedContext;
    public final Context context;
    public post cleanupJob;
    public final NotificationManager notificationManager;
    public final AppPreferences settings;
    public boolean started;
    public final dz2 lock;
    public final MailConfig mailConfig;

    public NotificationCleaner(Context context, MailStore channelRegistry, AppPreferences settings, MailConfig mailConfig) {
        channelRegistry.getClass();
        settings.getClass();
        mailConfig.getClass();
        this.context = context;
        this.channelRegistry = channelRegistry;
        this.settings = settings;
        this.mailConfig = mailConfig;
        Object systemService = context.getSystemService(NotificationManager.class);
        this.notificationManager = (NotificationManager) systemService;
        this.lock = sn7.u();
    }

    /**
     * Cancels non-summary "class_preparing" notifications whose stored class start is at or before
     * currentTimeMillis. One with no start stored (0 or less) is cancelled only when isManual is
     * true.
     */
    public final void cancelExpiredClassNotifications(long currentTimeMillis, boolean isManual) {
        Object activeNotifications;
        try {
            activeNotifications = this.notificationManager.getActiveNotifications();
        } catch (Throwable error) {
            // A failure to list notifications is wrapped in m18 and then treated as no
            // notifications, so nothing is cancelled and nothing is thrown.
            activeNotifications = new m18(error);
        }
        StatusBarNotification[] statusBarNotifications = (StatusBarNotification[]) (activeNotifications instanceof m18 ? null : activeNotifications);
        if (statusBarNotifications != null) {
            for (StatusBarNotification statusBarNotification : statusBarNotifications) {
                Notification notification = statusBarNotification.getNotification();
                // 512 is FLAG_GROUP_SUMMARY; group summaries are left alone
                if (st4.t(notification.getChannelId(), "class_preparing") && (notification.flags & 512) == 0) {
                    long classStartMs = notification.extras.getLong("org.landevia.app.tigerduck.class_start_ms", 0L);
                    // Start 1000 with now 1000 cancels, because the comparison is <=. Start 1001
                    // keeps the notification.
                    if (classStartMs > 0 ? classStartMs <= currentTimeMillis : isManual) {
                        NotificationChannelType.CLASS.cancel(statusBarNotification.getId(), this.context, statusBarNotification.getTag());
                    }
                }
            }
        }
    }

    /**
     * Returns a context for the current language setting. It is rebuilt only when the setting
     * differs from the cached language.
     */
    public final Context getCachedContext() {
        String language = this.settings.getLanguage();
        // Language and context are read together from one a57, so a caller never pairs one
        // language with another language's context. Concurrent callers may each build a context,
        // and the last write wins.
        a57 cached = this.cachedContext;
        if (cached != null && st4.t(cached.p, language)) {
            return (Context) cached.q;
        }
        Context localizedContext = LocaleUtils.createLocalizedContext(this.context, language);
        this.cachedContext = new a57(language, localizedContext);
        return localizedContext;
    }
}
