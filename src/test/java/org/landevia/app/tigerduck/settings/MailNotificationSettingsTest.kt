package org.landevia.app.tigerduck.settings

import android.app.AlarmManager
import android.app.Application
import android.content.Intent
import android.os.SystemClock
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import javax.net.ssl.SSLSocketFactory
import org.landevia.app.tigerduck.mail.MailParts
import org.landevia.app.tigerduck.mail.sync.MailAlarmReceiver
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.AccountStore
import unnamed.DisplayNameRef
import unnamed.MailSender
import unnamed.MuteSettingsState
import unnamed.MuteSettingsViewModel
import unnamed.NotificationPermissionHelper

/**
 * S18c, the "schoolMailNotificationSettings" page: its switch arms the periodic mail check (an
 * alarm to the manifest's MailAlarmReceiver, 15 minutes on) and cancels it; while the server
 * rejects the stored mail password, switching it on arms nothing. The school mail page's display
 * name (settings MAIL) is cut to 64 characters, shown, and stored where the mail sender reads it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MailNotificationSettingsTest {
    @Test
    fun theSwitchArmsAndCancelsTheMailCheck() {
        val context = RuntimeEnvironment.getApplication()
        val parts = MailParts(context, SSLSocketFactory.getDefault() as SSLSocketFactory)
        val settings = parts.settings
        // The page's model as the container's bindings make it, for a stored mail account.
        val mailCheck = MailSender(context, AccountStore { "b11234567" }, settings, null)
        val page = MuteSettingsViewModel(settings, mailCheck, mailCheck, parts.accounts, NotificationPermissionHelper(context))
        val isEnabled = { (page.readOnlyState.value as MuteSettingsState).notificationsEnabled }
        val alarms = shadowOf(context.getSystemService(AlarmManager::class.java))

        page.setNotificationsEnabled(true)
        val alarm = alarms.scheduledAlarms.single()
        assertEquals(AlarmManager.ELAPSED_REALTIME_WAKEUP, alarm.type)
        assertEquals(SystemClock.elapsedRealtime() + 15 * 60_000L, alarm.triggerAtMs)
        val intent = shadowOf(alarm.operation).savedIntent
        assertEquals(MailAlarmReceiver::class.java.name, intent.component!!.className)
        assertEquals(
            listOf(MailAlarmReceiver::class.java.name),
            context.packageManager.queryBroadcastReceivers(Intent(intent), 0).map { it.activityInfo.name },
        )
        assertTrue(isEnabled())

        page.setNotificationsEnabled(false)
        assertTrue(alarms.scheduledAlarms.isEmpty())
        assertFalse(isEnabled())

        settings.prefs.edit().putBoolean("auth_failed", true).commit()
        page.setNotificationsEnabled(true)
        assertTrue(alarms.scheduledAlarms.isEmpty())
    }

    @Test
    fun theDisplayNameIsCutAndStoredForTheSender() {
        val context = RuntimeEnvironment.getApplication()
        val parts = MailParts(context, SSLSocketFactory.getDefault() as SSLSocketFactory)
        val mailCheck = MailSender(context, AccountStore { "b11234567" }, parts.settings, null)
        val page = MuteSettingsViewModel(parts.settings, mailCheck, mailCheck, parts.accounts, NotificationPermissionHelper(context))
        // The setter the mail settings page builds on its model.
        val setDisplayName = DisplayNameRef(1, page, MuteSettingsViewModel::class.java, "setDisplayName", "setDisplayName(Ljava/lang/String;)V", 0)

        setDisplayName.invoke("Wang ".repeat(14))
        val cut = "Wang ".repeat(14).take(64)
        assertEquals(cut, (page.readOnlyState.value as MuteSettingsState).displayName)
        assertEquals(cut, parts.settings.prefs.getString("display_name", null))
    }
}
