package org.landevia.app.tigerduck.notification

import android.app.AlarmManager
import android.content.Intent
import android.os.Looper
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.landevia.app.tigerduck.cacheTimetable
import org.landevia.app.tigerduck.everyDay
import org.landevia.app.tigerduck.timetableCourse
import org.landevia.app.tigerduck.BackendStandIn
import org.landevia.app.tigerduck.SignInStandIns
import org.landevia.app.tigerduck.data.cache.DataCache
import org.landevia.app.tigerduck.data.model.Assignment
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowAlarmManager
import unnamed.AppComponent
import unnamed.AssignmentSetting
import unnamed.ClassRefreshController
import unnamed.ClassroomStore
import unnamed.EntryPointLookup
import java.time.LocalDate
import java.util.Date

/**
 * E7: alarms do not survive a reboot. On BOOT_COMPLETED the manifest's BootReceiver sets the
 * assignment due reminders that were set before again, from the cached assignments, for those
 * still open and ahead, and the widgets' class boundary alarm from the cached timetable; for a
 * signed-in student, the class reminders and the live notification's wake-up too. Native
 * graphics, as the other tests of the app's own start, for a sandbox of their own.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BootReceiverTest {
    @get:Rule
    val standIn = BackendStandIn()

    @Test
    fun bootSetsTheRemindersAgain() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        val component = EntryPointLookup.fromContext(app) as AppComponent
        val cache = component.dataCacheProvider.get() as DataCache
        val reminders = component.classroomStoreProvider.get() as ClassroomStore
        // Whole seconds: the cache keeps dates to the second.
        val now = System.currentTimeMillis() / 1000 * 1000
        fun assignment(id: String, dueIn: Long, done: Boolean = false) = Assignment(
            id, "CS101", "Algorithms", "Homework $id", Date(now + dueIn), done,
            "https://moodle2.landevia.edu.tw/mod/assign/view.php?id=$id", null, null, "1142", null,
        )
        val day = 24 * 3600_000L
        val handedIn = assignment("11", 3 * day)
        val open = assignment("12", 5 * day)
        cache.saveJson(listOf(handedIn, open), "assignments.json")
        // The reminders as the last sync set them, with the student's lead time (8 hours unless
        // chosen otherwise); since then "11" was handed in and "13" came, which got no reminder yet.
        reminders.scheduleReminders(listOf(handedIn, open), setOf(AssignmentSetting.fromMinutes(480)!!))
        cache.saveJson(listOf(handedIn.copy(isCompleted = true), open, assignment("13", 2 * day)), "assignments.json")
        // The timetable of the current term: a class every day in period 1.
        cacheTimetable(LocalDate.now(), timetableCourse("CS101", "Algorithms", "TR-313", everyDay("1")))
        // The reboot: every alarm is gone.
        val manager = app.getSystemService(AlarmManager::class.java)!!
        val alarms = shadowOf(manager)
        alarms.scheduledAlarms.forEach { manager.cancel(it.operation!!) }

        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        val due = set(alarms, AssignmentNotificationReceiver.ACTION)
        assertEquals(listOf("12" to 5 * day - 8 * 3600_000L), due.map { it.first.getStringExtra("assignment_id") to it.second - now })
        // The widgets' class boundary alarm is set again too.
        assertEquals(1, set(alarms, "org.landevia.app.tigerduck.WIDGET_BOUNDARY").size)
    }

    @Test
    fun bootSetsTheClassRemindersAndTheLiveNotificationsWakeUpAgain() {
        val school = SignInStandIns()
        try {
            school.signIn("B11201001", "pw")
            val app = RuntimeEnvironment.getApplication()
            val component = EntryPointLookup.fromContext(app) as AppComponent
            // A class every day in period A, its reminders and the live notification's wake-up set
            // by the sign-in's refresh.
            cacheTimetable(LocalDate.now(), timetableCourse("CS101", "Algorithms", "TR-313", everyDay("A")))
            school.await { (component.classRefreshControllerProvider.get() as ClassRefreshController).awaitAndRefresh() }
            val manager = app.getSystemService(AlarmManager::class.java)!!
            val alarms = shadowOf(manager)
            val reminder = ClassPreparingNotificationReceiver::class.java.name
            val wakeUp = "org.landevia.app.tigerduck.LIVE_ACTIVITY_BOUNDARY"
            assertTrue(set(alarms, reminder).isNotEmpty() && set(alarms, wakeUp).isNotEmpty())
            // The reboot: every alarm is gone.
            alarms.scheduledAlarms.forEach { manager.cancel(it.operation!!) }

            app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
            assertTrue(set(alarms, reminder).isNotEmpty())
            assertTrue(set(alarms, wakeUp).isNotEmpty())
        } finally {
            school.close()
        }
    }

    /**
     * The alarms set with [action] (or for the receiver class so named), as (intent, time), waiting
     * for the boot work for up to 30 s.
     */
    private fun set(alarms: ShadowAlarmManager, action: String): List<Pair<Intent, Long>> {
        val until = System.currentTimeMillis() + 30_000L
        var found: List<Pair<Intent, Long>>
        do {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idle()
            found = alarms.scheduledAlarms
                .map { shadowOf(it.operation).savedIntent to it.triggerAtTime }
                .filter { it.first.action == action || it.first.component?.className == action }
        } while (found.isEmpty() && System.currentTimeMillis() < until)
        return found
    }
}
