package org.landevia.app.tigerduck.liveactivity

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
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
import unnamed.AcademicCalendarRepository
import unnamed.CourseChangesRepository
import unnamed.DebugClockController
import unnamed.MailStore
import unnamed.TermKeys
import org.landevia.app.tigerduck.shared.Course
import java.time.DayOfWeek
import java.time.LocalDate
import org.landevia.app.tigerduck.shared.time.TaipeiClock
import java.time.temporal.TemporalAdjusters
import unnamed.SignInController
import java.util.Date

/**
 * J6's rules: the live notification leaves when the student switches it off or its assignment
 * part off, and an assignment due after the lead window (8 h) is not shown; the class in progress
 * shows the day's room change, and a class cancelled that day is not shown.
 * Native graphics, as the other tests of the app's own start, for a sandbox of their own.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LiveClassRulesTest {
    private val school = SignInStandIns()

    @After
    fun stop() {
        // The app's clock back to the real time.
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("debug_clock", Context.MODE_PRIVATE).edit().clear().commit()
        DebugClockController(app)
        school.close()
    }

    @Test
    fun theCourseChangesOfTheDayReachTheClassInProgress() = runBlocking {
        school.addStudent("B11201001", "pw")
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS")
        val component = EntryPointLookup.fromContext(app) as AppComponent
        assertTrue((component.signInControllerProvider.get() as SignInController).performSignIn("B11201001", "pw"))
        // The app's clock (its debug override) stands at 08:30 next Wednesday at school, in period 1 (08:10-09:00).
        val day = LocalDate.now().with(TemporalAdjusters.next(DayOfWeek.WEDNESDAY))
        app.getSharedPreferences("debug_clock", Context.MODE_PRIVATE).edit()
            .putLong("instant_millis", day.atTime(8, 30).atZone(TaipeiClock.zone).toInstant().toEpochMilli())
            .putBoolean("frozen", true).commit()
        DebugClockController(app)
        val calendar = (component.academicCalendarProvider.get() as AcademicCalendarRepository).calendar()
        val course = Course(
            "CS101", "Algorithms", "Prof. Lin", 3f, "TR-313", 40, 60, "{\"3\":[\"1\"]}", "{}",
            null, null, null, false, null, null, null, null, null,
        )
        (component.dataCacheProvider.get() as DataCache).saveCourses(listOf(course), TermKeys.keyFor(calendar, day))
        val changes = component.demoDataStoreProvider.get() as CourseChangesRepository
        val words = { live: Notification? ->
            listOf(Notification.EXTRA_TITLE, Notification.EXTRA_TEXT, Notification.EXTRA_BIG_TEXT)
                .joinToString(" ") { live?.extras?.getCharSequence(it)?.toString().orEmpty() }
        }
        val inClass = boundary(app) { words(it).contains("Algorithms") && words(it).contains("TR-313") }
        assertTrue(words(inClass), words(inClass).contains("Algorithms") && words(inClass).contains("TR-313"))

        changes.applyPayload("""{"term":"${TermKeys.keyFor(calendar, day)}","changes":[{"id":1,"course_no":"CS101","kind":"room","room":"MA-101","class_days":["$day"]}]}""")
        val moved = boundary(app) { words(it).contains("MA-101") }
        assertTrue(words(moved), words(moved).contains("Algorithms") && words(moved).contains("MA-101"))

        changes.applyPayload("""{"term":"${TermKeys.keyFor(calendar, day)}","changes":[{"id":2,"course_no":"CS101","kind":"cancelled","class_days":["$day"]}]}""")
        assertNull(boundary(app) { it == null })
    }

    @Test
    fun theSwitchesAndTheLeadWindowKeepItQuiet() = runBlocking {
        school.addStudent("B11201001", "pw")
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS")
        val component = EntryPointLookup.fromContext(app) as AppComponent
        assertTrue((component.signInControllerProvider.get() as SignInController).performSignIn("B11201001", "pw"))
        val cache = component.dataCacheProvider.get() as DataCache
        val now = System.currentTimeMillis() / 1000
        suspend fun dueIn(hours: Long) = cache.saveJson(listOf(Assignment(
            "4711", "CS101", "Algorithms", "Homework 3", Date((now + hours * 3600) * 1000), false, null, null, null, "1151", null,
        )), "assignments.json")
        val settings = app.getSharedPreferences(MailStore.FILE_NAME, Context.MODE_PRIVATE)
        val shown = { live: Notification? -> live?.extras?.getCharSequence(Notification.EXTRA_TITLE)?.toString() == "Homework 3" }
        dueIn(3)
        assertTrue(shown(boundary(app, shown)))

        settings.edit().putBoolean("enabled", false).commit()
        assertNull(boundary(app) { it == null })
        settings.edit().putBoolean("enabled", true).commit()
        assertTrue(shown(boundary(app, shown)))

        settings.edit().putBoolean("show_assignment", false).commit()
        assertNull(boundary(app) { it == null })
        settings.edit().putBoolean("show_assignment", true).commit()
        assertTrue(shown(boundary(app, shown)))

        dueIn(9)
        assertNull(boundary(app) { it == null })
        assertEquals(0, shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.count(shown))
    }

    /** Sends the boundary alarm's broadcast; the live notification (id 42001) once [done] holds, within 10 s. */
    private fun boundary(app: Application, done: (Notification?) -> Boolean): Notification? {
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
