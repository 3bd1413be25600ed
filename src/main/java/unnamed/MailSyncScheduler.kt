package unnamed

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.SystemClock
import kotlinx.coroutines.CoroutineScope
import org.landevia.app.tigerduck.mail.sync.MailAlarmReceiver

/**
 * Keeps the periodic school-mail alarm armed: one tick every [INTERVAL_MS] to [MailAlarmReceiver]
 * while an account is stored, its password was not rejected and mail notifications are on;
 * otherwise the alarm is cancelled.
 */
class MailSyncScheduler(
    private val context: Context,
    private val accounts: AccountManager,
    private val settings: SettingsStore,
) {
    /** The container's form: the context and settings are the ones the account manager holds. */
    constructor(accounts: AccountManager, scope: CoroutineScope) :
        this(accounts.mailSync.context, accounts, accounts.settingsStore)

    fun reschedule() {
        val alarms = context.getSystemService(AlarmManager::class.java) ?: return
        val intent = Intent(context, MailAlarmReceiver::class.java).setPackage(context.packageName)
        val pending = PendingIntent.getBroadcast(
            context,
            REQUEST_CODE,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
        )
        val wanted = accounts.credentials != null &&
            !settings.isAuthFailed &&
            settings.prefs.getBoolean("notifications_enabled", true)
        if (!wanted) {
            alarms.cancel(pending)
            return
        }
        val at = SystemClock.elapsedRealtime() + INTERVAL_MS
        if (Build.VERSION.SDK_INT < 31 || alarms.canScheduleExactAlarms()) {
            alarms.setExactAndAllowWhileIdle(AlarmManager.ELAPSED_REALTIME_WAKEUP, at, pending)
        } else {
            alarms.setAndAllowWhileIdle(AlarmManager.ELAPSED_REALTIME_WAKEUP, at, pending)
        }
    }

    private companion object {
        const val REQUEST_CODE = 9201
        const val INTERVAL_MS = 15L * 60L * 1000L
    }
}
