package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.service.notification.StatusBarNotification;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import java.util.ArrayList;
import java.util.List;
import org.landevia.app.tigerduck.fdroid.R;
import org.landevia.app.tigerduck.shared.clock.AppClock;

public final class NotificationCleaner {
    public final MailStore channelRegistry;
    public volatile a57 cachedContext;
    public final Context context;
    public LiveContent cleanupJob;
    public final NotificationManager notificationManager;
    public final AppPreferences settings;
    public boolean started;
    public final kotlinx.coroutines.sync.Mutex lock;
    public final MailConfig mailConfig;
    /** What the live class notification (id 42001) shows now; null when it shows nothing. */
    public LiveContent lastContent;
    /** Whether the live class notification is posted. */
    public boolean isShowing;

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
            // A failure to list notifications is treated as no
            // notifications, so nothing is cancelled and nothing is thrown.
            activeNotifications = null;
        }
        StatusBarNotification[] statusBarNotifications = (StatusBarNotification[]) activeNotifications;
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

    /**
     * Brings the class reminders up to date at currentTimeMillis: the reminders of classes that
     * have started are removed (see cancelExpiredClassNotifications).
     */
    public final void sync(long currentTimeMillis, boolean isManual) {
        cancelExpiredClassNotifications(currentTimeMillis, isManual);
    }

    /**
     * Shows content as the live class notification (id 42001 on the "live_activity_v3" channel),
     * or removes the notification when content is null. It alerts (with the sound the user chose
     * for that kind) only when the kind changes and allowNotifications is true. Returns whether
     * the notification is showing; without the notification permission it is not.
     */
    public final boolean post(LiveContent content, boolean allowNotifications) {
        if (content == null) {
            this.notificationManager.cancel(42001);
            this.lastContent = null;
            this.isShowing = false;
            return false;
        }
        if (Build.VERSION.SDK_INT >= 33 && ContextCompat.checkSelfPermission(this.context,
                "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED) {
            // The first post after the permission is granted counts as a new kind.
            this.lastContent = null;
            this.isShowing = false;
            return false;
        }
        Context text = getCachedContext();
        LiveContent previous = this.lastContent;
        LiveKind kind = content.getKind();
        boolean kindChanged = previous == null || previous.getKind() != kind;
        SharedPreferences prefs = this.channelRegistry.prefs;
        boolean sound;
        String status;
        switch (kind) {
            case IN_CLASS:
                sound = prefs.getBoolean("sound_in_class", false);
                status = text.getString(R.string.live_activity_status_in_class);
                break;
            case CLASS_PREPARING:
                sound = prefs.getBoolean("sound_class_preparing", true);
                status = text.getString(R.string.live_activity_status_class_preparing);
                break;
            default:
                sound = prefs.getBoolean("sound_assignment", true);
                status = text.getString(R.string.live_activity_status_assignment_urgent);
                break;
        }
        sound = sound && kindChanged && allowNotifications;
        if (kindChanged) {
            // A fresh post, so setOnlyAlertOnce does not swallow the alert of the new kind.
            this.notificationManager.cancel(42001);
        }
        // The main activity by name, so the notification does not need the activity's code.
        Intent intent = new Intent().setClassName(this.context, WidgetKitKt.MAIN_ACTIVITY_CLASS);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        LiveTapTarget target = content.getTapTarget();
        if (target != null) {
            intent.putExtra("start_route", target.getRoute());
        }
        PendingIntent contentIntent = PendingIntent.getActivity(this.context, 0, intent,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        String subtitle = content.getSubtitle();
        boolean hasSubtitle = subtitle != null && !subtitle.trim().isEmpty();
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this.context, "live_activity_v3");
        builder.setSmallIcon(R.drawable.ic_notification);
        builder.setContentTitle(content.getTitle());
        builder.setContentText(hasSubtitle ? status + " \u00b7 " + subtitle : status);
        builder.setContentIntent(contentIntent);
        builder.setOngoing(true);
        builder.setOnlyAlertOnce(true);
        builder.setColor(content.getAccent() != null ? content.getAccent().getFirst() : this.context.getColor(R.color.duck_yellow));
        builder.setCategory(NotificationCompat.CATEGORY_STATUS);
        builder.getExtras().putBoolean("android.requestPromotedOngoing", true);
        builder.setVisibility(prefs.getBoolean("show_on_lock_screen", false)
                ? NotificationCompat.VISIBILITY_PUBLIC : NotificationCompat.VISIBILITY_PRIVATE);
        if (!sound) {
            builder.setSilent(true);
        }
        // Counts down to the target time; a missing or past one hides the time instead.
        long targetMillis = content.getTargetTime() != null ? content.getTargetTime().getTime() : 0L;
        if (targetMillis > AppClock.INSTANCE.nowMillis()) {
            builder.setUsesChronometer(true);
            builder.setChronometerCountDown(true);
            builder.setWhen(targetMillis);
        } else {
            builder.setShowWhen(false);
        }
        Double progress = content.getProgress();
        if (progress != null) {
            builder.setProgress(100, Math.max(0, Math.min(100, (int) Math.round(progress * 100.0))), false);
        }
        List<String> lines = new ArrayList<>();
        if (content.getLocation() != null) {
            lines.add("\ud83d\udccd " + content.getLocation());
        }
        if (content.getInstructor() != null) {
            lines.add("\ud83d\udc64 " + content.getInstructor());
        }
        if (hasSubtitle) {
            lines.add("\ud83d\udd52 " + subtitle);
        }
        if (!lines.isEmpty()) {
            builder.setStyle(new NotificationCompat.BigTextStyle().bigText(String.join("\n", lines)));
        }
        this.notificationManager.notify(42001, builder.build());
        if (kindChanged && kind == LiveKind.IN_CLASS) {
            // Entering a class replaces what is left of its "class preparing" reminders.
            for (StatusBarNotification active : this.notificationManager.getActiveNotifications()) {
                if ("class_preparing".equals(active.getNotification().getChannelId())) {
                    this.notificationManager.cancel(active.getTag(), active.getId());
                }
            }
        }
        this.lastContent = content;
        this.isShowing = true;
        return true;
    }
}
