package org.landevia.app.tigerduck.mail.sync

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.os.Looper
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import jakarta.mail.Flags
import java.time.Clock
import java.time.Duration
import java.time.Instant
import java.util.concurrent.Executors
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.landevia.app.tigerduck.fdroid.R
import org.landevia.app.tigerduck.mail.MailParts
import org.landevia.app.tigerduck.mail.flagElsewhere
import org.landevia.app.tigerduck.mail.runWorker
import org.landevia.app.tigerduck.mail.workerFactory
import org.landevia.app.tigerduck.stubs.MailStub
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import unnamed.FolderRepository
import unnamed.InboxSyncer
import unnamed.MailAccountViewModel
import unnamed.MailCredentials
import unnamed.PeriodTimesHolder

/**
 * J3's rules: a password the server rejects ends the checks until the student signs in again,
 * which takes its notice away,
 * a rebuilt mailbox (another UIDVALIDITY) places the cursor again, even backwards, mail already
 * read elsewhere is not announced, nothing is announced while mail notifications are off, nor
 * during the quiet hours of the mail notifications page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
// The JDK's TLS, as the mail stand-in (GreenMail) sets up its server sockets for it.
@ConscryptMode(ConscryptMode.Mode.OFF)
class MailCheckRulesTest {
    private val mail = MailStub.start().named()
    private val executor = Executors.newSingleThreadExecutor()
    private val context = RuntimeEnvironment.getApplication()
    private lateinit var parts: MailParts
    private lateinit var syncer: InboxSyncer
    private lateinit var factory: WorkerFactory

    @Before
    fun signIn() {
        mail.addAccount("b11234567", "secret")
        mail.deliver("old@landevia.edu.tw", "b11234567", "Before the app", "Read long ago")
        shadowOf(context).grantPermissions("android.permission.POST_NOTIFICATIONS")
        parts = MailParts(context, mail.socketFactory())
        syncer = InboxSyncer(parts.accounts, parts.settings, parts.connector, parts.notifier, parts.files, Clock.systemDefaultZone())
        syncer.accounts.signIn(MailCredentials("b11234567", "secret", FolderRepository.keyOf(syncer.accounts.keyProvider)), false, false) {}
        factory = workerFactory(MailCheckWorker::class.java) { appContext, parameters -> MailCheckWorker(appContext, parameters, syncer) }
        // The first check places the cursor.
        runCheck()
    }

    @After
    fun stop() {
        mail.close()
        executor.shutdownNow()
    }

    @Test
    fun aRejectedPasswordEndsTheChecks() {
        mail.addAccount("b11234567", "changed elsewhere")
        mail.deliver("Teacher Lin <lin@landevia.edu.tw>", "b11234567", "Homework 3", "Due on Friday")
        runCheck()
        assertTrue(syncer.settings.isAuthFailed)
        // The student is told once that the password was refused; the new mail is not announced.
        val refused = listOf(context.getString(R.string.school_mail_auth_failed_notification_title))
        assertEquals(refused, posted())
        assertEquals(2L, cursor())

        // With the old password back, nothing is checked until the student signs in again.
        mail.addAccount("b11234567", "secret")
        runCheck()
        assertEquals(refused, posted())
        assertEquals(2L, cursor())

        // Signed in again on the account sheet, the notice that asked for it goes.
        val sheet = MailAccountViewModel(parts.accounts)
        sheet.signIn("b11234567", "secret")
        val deadline = System.currentTimeMillis() + 30_000
        var signingIn = sheet.signingIn.value
        while (signingIn && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
            signingIn = sheet.signingIn.value
        }
        assertEquals(false to null, signingIn to sheet.error.value)
        assertEquals(emptyList<String>(), posted())
    }

    @Test
    fun aRebuiltMailboxPlacesTheCursorAgain() {
        val validity = syncer.settings.prefs.getLong("inbox_uid_validity", 0L)
        assertTrue(validity != 0L)
        // What an earlier mailbox under this address left: another UIDVALIDITY, a cursor far ahead.
        syncer.settings.prefs.edit().putLong("inbox_uid_validity", validity + 1).putLong("inbox_seen_uid_next", 500L).apply()
        mail.deliver("Teacher Lin <lin@landevia.edu.tw>", "b11234567", "Homework 3", "Due on Friday")
        assertEquals(ListenableWorker.Result.success(), runCheck())
        assertEquals(emptyList<String>(), posted())
        assertEquals(validity, syncer.settings.prefs.getLong("inbox_uid_validity", 0L))
        assertEquals(3L, cursor())

        mail.deliver("Teacher Lin <lin@landevia.edu.tw>", "b11234567", "Homework 4", "Due next Friday")
        runCheck()
        assertEquals(listOf("Homework 4"), posted())
        assertEquals(4L, cursor())
    }

    @Test
    fun mailReadElsewhereIsNotAnnounced() {
        mail.deliver("Teacher Lin <lin@landevia.edu.tw>", "b11234567", "Homework 3", "Due on Friday")
        mail.deliver("Teacher Lin <lin@landevia.edu.tw>", "b11234567", "Homework 4", "Due next Friday")
        // The student read the first one in the web mail.
        mail.flagElsewhere(2, Flags.Flag.SEEN)
        runCheck()
        assertEquals(listOf("Homework 4"), posted())
        assertEquals(4L, cursor())
    }

    @Test
    fun mailNotificationsSwitchedOffAnnounceNothing() {
        // The student switched the school mail notifications off on the mail settings page.
        syncer.settings.prefs.edit().putBoolean("notifications_enabled", false).commit()
        mail.deliver("Teacher Lin <lin@landevia.edu.tw>", "b11234567", "Homework 3", "Due on Friday")
        runCheck()
        assertEquals(emptyList<String>(), posted())
    }

    /** Quiet hours are judged by the time of the check: mail that came before them is not announced during them. */
    @Test
    fun mailIsNotAnnouncedDuringQuietHours() {
        val arrival = Instant.now()
        mail.deliver("Teacher Lin <lin@landevia.edu.tw>", "b11234567", "Homework 3", "Due on Friday")
        // Quiet hours of two hours, every day, that begin eleven hours after the mail came; the
        // check runs in their middle.
        val minuteOfDay = { at: Instant -> at.atZone(PeriodTimesHolder.zone).let { it.hour * 60 + it.minute } }
        val quiet = JSONObject().put("enabled", true).put("start", minuteOfDay(arrival.plus(Duration.ofHours(11))))
            .put("end", minuteOfDay(arrival.plus(Duration.ofHours(13)))).put("days", JSONArray((1..7).toList()))
        syncer.settings.prefs.edit().putString("mute_settings", JSONObject().put("quietHours", quiet).toString()).commit()
        val duringQuietHours = Clock.fixed(arrival.plus(Duration.ofHours(12)), PeriodTimesHolder.zone)
        val quietSyncer = InboxSyncer(parts.accounts, parts.settings, parts.connector, parts.notifier, parts.files, duringQuietHours)
        factory = workerFactory(MailCheckWorker::class.java) { appContext, parameters -> MailCheckWorker(appContext, parameters, quietSyncer) }
        runCheck()
        assertEquals(emptyList<String>(), posted())
        assertEquals(3L, cursor())
    }

    private fun cursor() = syncer.settings.prefs.getLong("inbox_seen_uid_next", 0L)

    /** The titles of the mail notifications posted (not the group summary). */
    private fun posted(): List<String> =
        shadowOf(context.getSystemService(NotificationManager::class.java)!!).allNotifications
            .filter { it.flags and Notification.FLAG_GROUP_SUMMARY == 0 }
            .map { it.extras.getCharSequence(Notification.EXTRA_TITLE).toString() }

    /** One run of the worker as WorkManager starts it (hand_off as the app enqueues it). */
    private fun runCheck(): ListenableWorker.Result =
        runWorker(context, factory, executor, MailCheckWorker::class.java, Data.Builder().putBoolean("hand_off", true).build())
}
