package org.landevia.app.tigerduck.mail.sync

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import java.time.Clock
import java.util.concurrent.Executors
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.landevia.app.tigerduck.mail.MailParts
import org.landevia.app.tigerduck.mail.runWorker
import org.landevia.app.tigerduck.stubs.MailStub
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import unnamed.FolderRepository
import unnamed.InboxSyncer
import unnamed.MailCredentials

/** J3: the mail check that WorkManager runs announces the mail that came since the last check. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
// The JDK's TLS, as the mail stand-in (GreenMail) sets up its server sockets for it.
@ConscryptMode(ConscryptMode.Mode.OFF)
class MailCheckWorkerTest {
    private val mail = MailStub.start().named()
    private val executor = Executors.newSingleThreadExecutor()

    @After
    fun stop() {
        mail.close()
        executor.shutdownNow()
    }

    @Test
    fun theCheckPostsNewMailOnceAndMovesTheCursor() {
        mail.addAccount("b11234567", "secret")
        mail.deliver("old@landevia.edu.tw", "b11234567", "Before the app", "Read long ago")
        val context = RuntimeEnvironment.getApplication()
        shadowOf(context).grantPermissions("android.permission.POST_NOTIFICATIONS")
        val syncer = inboxSyncer(context)
        syncer.accounts.signIn(MailCredentials("b11234567", "secret", FolderRepository.keyOf(syncer.accounts.keyProvider)), false, false) {}
        val factory = object : WorkerFactory() {
            override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters) =
                if (workerClassName == MailCheckWorker::class.java.name) MailCheckWorker(appContext, workerParameters, syncer) else null
        }
        val manager = context.getSystemService(NotificationManager::class.java)!!
        val notifications = shadowOf(manager)
        val cursor = { syncer.settings.prefs.getLong("inbox_seen_uid_next", 0L) }

        // The first check only places the cursor: mail that was there before is not news.
        assertEquals(ListenableWorker.Result.success(), runCheck(context, factory))
        assertEquals(2L, cursor())
        assertTrue(notifications.allNotifications.isEmpty())

        mail.deliver("Teacher Lin <lin@landevia.edu.tw>", "b11234567", "Homework 3", "Due on Friday")
        assertEquals(ListenableWorker.Result.success(), runCheck(context, factory))
        val posted = notifications.allNotifications.filter { it.flags and Notification.FLAG_GROUP_SUMMARY == 0 }
        assertEquals(listOf("Homework 3"), posted.map { it.extras.getCharSequence(Notification.EXTRA_TITLE).toString() })
        assertEquals("Teacher Lin", posted.single().extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertEquals(3L, cursor())

        manager.cancelAll()
        assertEquals(ListenableWorker.Result.success(), runCheck(context, factory))
        assertTrue(notifications.allNotifications.isEmpty())
        assertEquals(3L, cursor())
    }

    /** One run of the worker as WorkManager starts it (hand_off as the app enqueues it). */
    private fun runCheck(context: Context, factory: WorkerFactory): ListenableWorker.Result =
        runWorker(context, factory, executor, MailCheckWorker::class.java, Data.Builder().putBoolean("hand_off", true).build())

    /** The INBOX syncer and what it needs, built as the app's container builds them. */
    private fun inboxSyncer(context: Context): InboxSyncer {
        val parts = MailParts(context, mail.socketFactory())
        return InboxSyncer(parts.accounts, parts.settings, parts.connector, parts.notifier, parts.files, Clock.systemDefaultZone())
    }
}
