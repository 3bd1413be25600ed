package org.landevia.app.tigerduck.mail.sync

import android.app.Notification
import android.app.NotificationManager
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.work.Data
import androidx.work.ListenableWorker
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.landevia.app.tigerduck.MainActivityHost
import org.landevia.app.tigerduck.RouteScreens
import org.landevia.app.tigerduck.composeNodes
import org.landevia.app.tigerduck.fdroid.R
import org.landevia.app.tigerduck.mail.MailApp
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.MailFilterPreset
import unnamed.NotificationRouteScreens
import unnamed.SettingsStore

/**
 * J3: the mail check that WorkManager runs, built by the app's worker factory, announces the mail
 * that came since the last check, for the account signed in on the app's mail account, but for the
 * mail the mail notifications page mutes.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// The JDK's TLS, as the mail stand-in (GreenMail) sets up its server sockets for it; a sandbox of
// the mail job tests' own, so that the HTTP clients' TLS platform is chosen under the JDK's TLS.
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(instrumentedPackages = [MailApp.SANDBOX])
class MailCheckWorkerTest {
    private val running = MailApp()
    private val mail = running.mail

    @After
    fun stop() = running.close()

    @Test
    fun theCheckPostsNewMailOnce() {
        mail.addAccount("b11234567", "secret")
        mail.deliver("old@landevia.edu.tw", "b11234567", "Before the app", "Read long ago")
        val app = running.app
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS")
        running.signIn("b11234567", "secret")
        val manager = app.getSystemService(NotificationManager::class.java)!!
        val notifications = shadowOf(manager)

        // The first check only places the cursor: mail that was there before is not news.
        assertEquals(ListenableWorker.Result.success(), runCheck())
        assertTrue(notifications.allNotifications.isEmpty())

        mail.deliver("Teacher Lin <lin@landevia.edu.tw>", "b11234567", "Homework 3", "Due on Friday")
        assertEquals(ListenableWorker.Result.success(), runCheck())
        val posted = notifications.allNotifications.filter { it.flags and Notification.FLAG_GROUP_SUMMARY == 0 }
        assertEquals(listOf("Homework 3"), posted.map { it.extras.getCharSequence(Notification.EXTRA_TITLE).toString() })
        assertEquals("Teacher Lin", posted.single().extras.getCharSequence(Notification.EXTRA_TEXT).toString())

        manager.cancelAll()
        assertEquals(ListenableWorker.Result.success(), runCheck())
        assertTrue(notifications.allNotifications.isEmpty())
    }

    /** A tap on a new mail's notification opens that message: the app takes its route as the start route. */
    @Test
    fun aNotificationOpensItsMessage() {
        mail.addAccount("b11234567", "secret")
        shadowOf(running.app).grantPermissions("android.permission.POST_NOTIFICATIONS")
        running.signIn("b11234567", "secret")
        runCheck()
        mail.deliver("Teacher Lin <lin@landevia.edu.tw>", "b11234567", "Homework 3", "Due on Friday")
        runCheck()
        val posted = shadowOf(running.app.getSystemService(NotificationManager::class.java)!!).allNotifications
            .single { it.flags and Notification.FLAG_GROUP_SUMMARY == 0 }
        val tap = shadowOf(posted.contentIntent).savedIntent
        val host = Robolectric.buildActivity(MainActivityHost::class.java).get()
        assertEquals("schoolMail/message/INBOX/1", host.resolveStartRoute(tap, false))
    }

    /**
     * What the mail notifications page mutes is not announced: a custom filter added there (the
     * sender contains "Lin") and the school announcements filter switched on; other mail is.
     */
    @Test
    fun mailTheNotificationFiltersMuteIsNotAnnounced() {
        mail.addAccount("b11234567", "secret")
        val app = running.app
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS")
        running.signIn("b11234567", "secret")
        runCheck()
        val stored = { running.part(SettingsStore::class.java).loadMuteSettings() }
        RouteScreens { NotificationRouteScreens.SchoolMailNotifications {} }.use { page ->
            page.idleUntil { app.getString(R.string.school_mail_filter_add) in texts() }
            click(app.getString(R.string.school_mail_filter_add))
            page.idleUntil { fields().size == 1 }
            fields().single().config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Lin"))
            page.idleUntil { fields().single().config.getOrNull(SemanticsProperties.EditableText)?.text == "Lin" }
            click(app.getString(R.string.action_save))
            page.idleUntil { fields().isEmpty() && "Lin" in texts() }
            click(app.getString(R.string.school_mail_filter_preset_bulletin))
            page.idleUntil { MailFilterPreset.BULLETIN in stored().presets }
        }
        assertEquals(1, stored().rules.size)

        mail.deliver("Teacher Lin <lin@landevia.edu.tw>", "b11234567", "Homework 3", "Due on Friday")
        mail.deliver("School Bulletin <bulletin@landevia.edu.tw>", "b11234567", "Sports day", "On Friday")
        mail.deliver("Registry <registry@landevia.edu.tw>", "b11234567", "Exam rooms", "Room 204")
        runCheck()
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)!!).allNotifications
            .filter { it.flags and Notification.FLAG_GROUP_SUMMARY == 0 }
        assertEquals(listOf("Exam rooms"), posted.map { it.extras.getCharSequence(Notification.EXTRA_TITLE).toString() })
    }

    private fun nodes(): List<SemanticsNode> = composeNodes()

    private fun texts(): List<String> = nodes().flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    private fun fields() = nodes().filter { it.config.getOrNull(SemanticsActions.SetText) != null }

    /** Clicks the clickable node that shows the text [label]. */
    private fun click(label: String) = nodes().first { node ->
        node.config.getOrNull(SemanticsActions.OnClick) != null &&
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label }
    }.config[SemanticsActions.OnClick].action!!.invoke()

    /** One run of the worker as WorkManager starts it with the app's configuration (hand_off as the app enqueues it). */
    private fun runCheck(): ListenableWorker.Result =
        running.run(MailCheckWorker::class.java, Data.Builder().putBoolean("hand_off", true).build())
}
