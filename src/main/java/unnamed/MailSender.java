package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.SystemClock;


/**
 * Arms and cancels the periodic school-mail check (container binding 69): an alarm every
 * {@link #INTERVAL_MS} to MailAlarmReceiver while a mail account is stored, its mail password
 * was not rejected and mail notifications are on. The same pending intent as MailSyncScheduler's.
 */
public final class MailSender {
    static final int REQUEST_CODE = 9201;
    static final long INTERVAL_MS = 15L * 60L * 1000L;
    /** Named, not referenced: the receiver comes into the build with the app component. */
    static final String RECEIVER = "org.landevia.app.tigerduck.mail.sync.MailAlarmReceiver";

    public final Context context;
    /** The stored mail account (the container passes the mail student id its Preferences3 keeps). */
    public final AccountStore preferences;
    public final SettingsStore settingsStore;
    public final SessionHolder sessionHolder;

    public MailSender(Context context, AccountStore preferences, SettingsStore settingsStore, SessionHolder sessionHolder) {
        context.getClass();
        preferences.getClass();
        settingsStore.getClass();
        this.context = context;
        this.preferences = preferences;
        this.settingsStore = settingsStore;
        this.sessionHolder = sessionHolder;
    }

    public final AlarmManager getAlarmManager() {
        return (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
    }

    private PendingIntent alarmIntent() {
        Intent intent = new Intent().setClassName(context, RECEIVER).setPackage(context.getPackageName());
        return PendingIntent.getBroadcast(context, REQUEST_CODE, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    private boolean accountStored() {
        String studentId = preferences.studentId();
        return studentId != null && !studentId.trim().isEmpty();
    }

    /** Arms the next check, when there is an account to check and notifications are on. */
    public final void start() {
        if (!accountStored() || settingsStore.isAuthFailed()
                || !settingsStore.prefs.getBoolean("notifications_enabled", true)) {
            stop();
            return;
        }
        AlarmManager alarms = getAlarmManager();
        if (alarms == null) {
            return;
        }
        long at = SystemClock.elapsedRealtime() + INTERVAL_MS;
        if (Build.VERSION.SDK_INT < 31 || alarms.canScheduleExactAlarms()) {
            alarms.setExactAndAllowWhileIdle(AlarmManager.ELAPSED_REALTIME_WAKEUP, at, alarmIntent());
        } else {
            alarms.setAndAllowWhileIdle(AlarmManager.ELAPSED_REALTIME_WAKEUP, at, alarmIntent());
        }
    }

    /** Cancels the pending check. */
    public final void stop() {
        AlarmManager alarms = getAlarmManager();
        if (alarms != null) {
            alarms.cancel(alarmIntent());
        }
    }

    /** The server rejected the stored password: no more checks until the user signs in again. */
    public final void onAuthFailed() {
        stop();
    }
}
