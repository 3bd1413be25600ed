package org.landevia.app.tigerduck.liveactivity

import android.app.AlarmManager
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.temporal.TemporalAdjusters
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.landevia.app.tigerduck.cacheTimetable
import org.landevia.app.tigerduck.timetableCourse
import org.landevia.app.tigerduck.SignInStandIns
import org.landevia.app.tigerduck.data.cache.DataCache
import org.landevia.app.tigerduck.data.model.Assignment
import org.landevia.app.tigerduck.shared.time.TaipeiClock
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowLooper
import unnamed.AcademicCalendarRepository
import unnamed.AppComponent
import unnamed.CourseChangesRepository
import unnamed.DebugClockController
import unnamed.EntryPointLookup
import unnamed.MailStore
import unnamed.SignInController
import unnamed.TermKeys

/**
 * J6: at a boundary alarm (LiveActivityBoundaryReceiver, as AlarmScheduler sets it) the live
 * class notification is brought up to date: an open assignment due within the lead window (8 h
 * by default) shows as urgent, its tap opening the assignment, and the next boundary alarm is set
 * for its due time; once it is handed in, the next boundary takes the notification away.
 * Its rules: the notification leaves when the student switches it off or its assignment part off,
 * and an assignment due after the lead window is not shown; the class in progress shows the day's
 * room change, and a class cancelled that day is not shown.
 * Native graphics, as the other tests of the app's own start, for a sandbox of their own.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LiveClassNotificationTest {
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
    fun anUrgentAssignmentShowsUntilItIsHandedIn() = runBlocking {
        val (app, component) = signedIn()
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
        // The refresh posts the notification before it sets the wake-up: wait for it (or thirty seconds).
        fun wakeUps() = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms
            .filter { shadowOf(it.operation).savedIntent.action == LiveActivityBoundaryReceiver.ACTION }
        val until = System.currentTimeMillis() + 30_000
        var wakeUps = wakeUps()
        while (wakeUps.none { it.triggerAtTime == due + 1000 } && System.currentTimeMillis() < until) {
            Thread.sleep(50)
            wakeUps = wakeUps()
        }
        assertTrue(wakeUps.map { it.triggerAtTime - due }.toString(), wakeUps.any { it.triggerAtTime == due + 1000 })

        cache.saveJson(listOf(homework.copy(isCompleted = true)), "assignments.json")
        assertNull(boundary(app) { it == null })
    }

    @Test
    fun theCourseChangesOfTheDayReachTheClassInProgress() = runBlocking {
        val (app, component) = signedIn()
        // The app's clock (its debug override) stands at 08:30 next Wednesday at school, in period 1 (08:10-09:00).
        val day = LocalDate.now().with(TemporalAdjusters.next(DayOfWeek.WEDNESDAY))
        app.getSharedPreferences("debug_clock", Context.MODE_PRIVATE).edit()
            .putLong("instant_millis", day.atTime(8, 30).atZone(TaipeiClock.zone).toInstant().toEpochMilli())
            .putBoolean("frozen", true).commit()
        DebugClockController(app)
        cacheTimetable(day, timetableCourse("CS101", "Algorithms", "TR-313", "{\"3\":[\"1\"]}"))
        val term = TermKeys.keyFor((component.academicCalendarProvider.get() as AcademicCalendarRepository).calendar(), day)
        val changes = component.demoDataStoreProvider.get() as CourseChangesRepository
        val words = { live: Notification? ->
            listOf(Notification.EXTRA_TITLE, Notification.EXTRA_TEXT, Notification.EXTRA_BIG_TEXT)
                .joinToString(" ") { live?.extras?.getCharSequence(it)?.toString().orEmpty() }
        }
        val inClass = boundary(app) { words(it).contains("Algorithms") && words(it).contains("TR-313") }
        assertTrue(words(inClass), words(inClass).contains("Algorithms") && words(inClass).contains("TR-313"))

        changes.applyPayload("""{"term":"$term","changes":[{"id":1,"course_no":"CS101","kind":"room","room":"MA-101","class_days":["$day"]}]}""")
        val moved = boundary(app) { words(it).contains("MA-101") }
        assertTrue(words(moved), words(moved).contains("Algorithms") && words(moved).contains("MA-101"))

        changes.applyPayload("""{"term":"$term","changes":[{"id":2,"course_no":"CS101","kind":"cancelled","class_days":["$day"]}]}""")
        assertNull(boundary(app) { it == null })
    }

    @Test
    fun theSwitchesAndTheLeadWindowKeepItQuiet() = runBlocking {
        val (app, component) = signedIn()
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

    /** A student signed in through the app's own sign-in, notifications allowed. */
    private suspend fun signedIn(): Pair<Application, AppComponent> {
        school.addStudent("B11201001", "pw")
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS")
        val component = EntryPointLookup.fromContext(app) as AppComponent
        assertTrue((component.signInControllerProvider.get() as SignInController).performSignIn("B11201001", "pw"))
        return app to component
    }

    /** Sends the boundary alarm's broadcast; the live notification (id 42001) once [done] holds, within 30 s. */
    private fun boundary(app: Application, done: (Notification?) -> Boolean): Notification? {
        app.sendBroadcast(Intent(app, LiveActivityBoundaryReceiver::class.java).setAction(LiveActivityBoundaryReceiver.ACTION))
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        val until = System.currentTimeMillis() + 30_000
        var live: Notification?
        do {
            ShadowLooper.idleMainLooper()
            Thread.sleep(50)
            live = notifications.getNotification(42001)
        } while (!done(live) && System.currentTimeMillis() < until)
        return live
    }
}
