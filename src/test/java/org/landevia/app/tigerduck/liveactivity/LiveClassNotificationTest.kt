package org.landevia.app.tigerduck.liveactivity

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.landevia.app.tigerduck.SignInStandIns
import org.landevia.app.tigerduck.data.cache.DataCache
import org.landevia.app.tigerduck.data.model.Assignment
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowLooper
import unnamed.AppComponent
import unnamed.EntryPointLookup
import unnamed.SignInController
import java.util.Date

/**
 * J6: at a boundary alarm (LiveActivityBoundaryReceiver, as AlarmScheduler sets it) the live
 * class notification is brought up to date: an open assignment due within the lead window (8 h
 * by default) shows as urgent, its tap opening the assignment, and the next boundary alarm is set
 * for its due time; once it is handed in, the next boundary takes the notification away. Native
 * graphics, as the other tests of the app's own start, for a sandbox of their own.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LiveClassNotificationTest {
    private val school = SignInStandIns()

    @After
    fun stop() = school.close()

    @Test
    fun anUrgentAssignmentShowsUntilItIsHandedIn() = runBlocking {
        school.addStudent("B11201001", "pw")
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS")
        val component = EntryPointLookup.fromContext(app) as AppComponent
        assertTrue((component.signInControllerProvider.get() as SignInController).performSignIn("B11201001", "pw"))
        val cache = component.dataCacheProvider.get() as DataCache
        val due = (System.currentTimeMillis() / 1000 + 3 * 3600) * 1000
        val homework = Assignment(
            "4711", "CS101", "Algorithms", "Homework 3", Date(due), false,
            "https://moodle2.landevia.edu.tw/mod/assign/view.php?id=4711", null, null, "1151", null,
        )
        cache.saveJson(listOf(homework), "assignments.json")

        val live = boundary(app) { it != null }!!
        assertEquals("Homework 3", live.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertTrue(live.extras.getCharSequence(Notification.EXTRA_TEXT).toString().endsWith(" · Algorithms"))
        assertEquals(due, live.`when`)
        assertEquals("assignment/4711", shadowOf(live.contentIntent).savedIntent.getStringExtra("start_route"))
        val wakeUps = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms
            .filter { shadowOf(it.operation).savedIntent.action == LiveActivityBoundaryReceiver.ACTION }
        assertTrue(wakeUps.map { it.triggerAtTime - due }.toString(), wakeUps.any { it.triggerAtTime == due + 1000 })

        cache.saveJson(listOf(homework.copy(isCompleted = true)), "assignments.json")
        assertNull(boundary(app) { it == null })
    }

    /** Sends the boundary alarm's broadcast; the live notification (id 42001) once [done] holds, within 10 s. */
    private fun boundary(app: android.app.Application, done: (Notification?) -> Boolean): Notification? {
        app.sendBroadcast(Intent(app, LiveActivityBoundaryReceiver::class.java).setAction(LiveActivityBoundaryReceiver.ACTION))
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        val until = System.currentTimeMillis() + 10_000
        var live: Notification?
        do {
            ShadowLooper.idleMainLooper()
            Thread.sleep(50)
            live = notifications.getNotification(42001)
        } while (!done(live) && System.currentTimeMillis() < until)
        return live
    }
}
