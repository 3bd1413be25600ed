package org.landevia.app.tigerduck.notification

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.landevia.app.tigerduck.cacheTimetable
import org.landevia.app.tigerduck.everyDay
import org.landevia.app.tigerduck.timetableCourse
import org.landevia.app.tigerduck.SignInStandIns
import org.landevia.app.tigerduck.shared.time.TaipeiClock
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowLooper
import unnamed.AppComponent
import unnamed.ClassRefreshController
import unnamed.DebugClockController
import unnamed.EntryPointLookup
import unnamed.SignInController
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.temporal.TemporalAdjusters
import java.util.TimeZone

/**
 * J5: with a signed-in student's timetable cached, the class-refresh controller the app builds
 * sets a "class preparing" alarm the reminder time (15 min by default: the start copies the live
 * notification's 900-second lead into it) before each coming class,
 * and the alarm's receiver posts the reminder on the class_preparing channel for the student
 * signed in (the school account, whether or not a mail account is set up), not for another one;
 * the controller's sweep of started classes removes it. The reminder keeps to the app's clock
 * (its debug override), as the alarm does: set back to before a class, it is posted, telling the
 * class start by the school's clock on a phone set to another zone.
 * Native graphics, as the other tests of the app's own start, for a sandbox of their own.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ClassPreparingReminderTest {
    private val school = SignInStandIns()
    private val deviceZone = TimeZone.getDefault()

    @After
    fun stop() {
        TimeZone.setDefault(deviceZone)
        // The app's clock back to the real time.
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("debug_clock", Context.MODE_PRIVATE).edit().clear().commit()
        DebugClockController(app)
        school.close()
    }

    @Test
    fun aReminderIsPostedBeforeTheClass() = runBlocking {
        school.addStudent("B11201001", "pw")
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS")
        val component = EntryPointLookup.fromContext(app) as AppComponent
        val signIn = component.signInControllerProvider.get() as SignInController
        assertTrue(signIn.performSignIn("b11201001", "pw"))
        // A course that meets every day, in period A, in room TR-313.
        cacheTimetable(LocalDate.now(), timetableCourse("CS101", "Algorithms", "TR-313", everyDay("A")))

        (component.classRefreshControllerProvider.get() as ClassRefreshController).refresh(false)
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        // The sign-in's own refresh may still be setting the alarms again: wait for them.
        val until = System.currentTimeMillis() + 30_000
        var reminders: List<ShadowAlarmManager.ScheduledAlarm>
        do {
            Thread.sleep(50)
            reminders = alarms.scheduledAlarms.filter {
                shadowOf(it.operation).savedIntent.component?.className == ClassPreparingNotificationReceiver::class.java.name
            }
        } while (reminders.isEmpty() && System.currentTimeMillis() < until)
        assertTrue(reminders.isNotEmpty())
        val first = reminders.minBy { it.triggerAtTime }
        val intent = shadowOf(first.operation).savedIntent
        assertEquals("Algorithms", intent.getStringExtra("course_name"))
        assertEquals(intent.getLongExtra("start_ms", 0L) - 15 * 60_000L, first.triggerAtTime)

        alarms.fireAlarm(first)
        ShadowLooper.idleMainLooper()
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        val reminder = posted.single { it.channelId == ClassPreparingNotificationReceiver.CHANNEL }
        val text = reminder.extras.getCharSequence(Notification.EXTRA_TEXT).toString()
        assertTrue(text, text.startsWith("Algorithms · TR-313 · ") && text.endsWith(" · Prof. Lin"))
        // A tap opens the class table.
        assertEquals("classTable", shadowOf(reminder.contentIntent).savedIntent.getStringExtra("start_route"))
        // The controller's sweep at the class start removes the reminder.
        val controller = component.classRefreshControllerProvider.get() as ClassRefreshController
        controller.statusNotifier.sync(intent.getLongExtra("start_ms", 0L), false)
        assertEquals(0, shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
            .count { it.channelId == ClassPreparingNotificationReceiver.CHANNEL })

        // A reminder set while another student was signed in is dropped.
        val manager = app.getSystemService(NotificationManager::class.java)!!
        manager.cancelAll()
        app.sendBroadcast(Intent(intent).putExtra("student_id", "B11299999"))
        ShadowLooper.idleMainLooper()
        assertEquals(0, shadowOf(manager).allNotifications.size)
    }

    @Test
    fun theReminderKeepsToTheAppsClock() = runBlocking {
        school.addStudent("B11201001", "pw")
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS")
        // The app's clock (its debug override) stands at 07:30 last Wednesday at school; Algorithms
        // meets on Wednesdays in period 1 (08:10-09:00).
        val day = LocalDate.now(TaipeiClock.zone).with(TemporalAdjusters.previous(DayOfWeek.WEDNESDAY))
        app.getSharedPreferences("debug_clock", Context.MODE_PRIVATE).edit()
            .putLong("instant_millis", day.atTime(7, 30).atZone(TaipeiClock.zone).toInstant().toEpochMilli())
            .putBoolean("frozen", true).commit()
        DebugClockController(app)
        val component = EntryPointLookup.fromContext(app) as AppComponent
        assertTrue((component.signInControllerProvider.get() as SignInController).performSignIn("b11201001", "pw"))
        cacheTimetable(day, timetableCourse("CS101", "Algorithms", "TR-313", "{\"3\":[\"1\"]}"))

        (component.classRefreshControllerProvider.get() as ClassRefreshController).refresh(false)
        val start = day.atTime(8, 10).atZone(TaipeiClock.zone).toInstant().toEpochMilli()
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        val until = System.currentTimeMillis() + 30_000
        var reminder: ShadowAlarmManager.ScheduledAlarm?
        do {
            Thread.sleep(50)
            reminder = alarms.scheduledAlarms.firstOrNull { shadowOf(it.operation).savedIntent.getLongExtra("start_ms", 0L) == start }
        } while (reminder == null && System.currentTimeMillis() < until)

        // At the alarm the class is still to come by the app's clock: the reminder is posted. On a
        // phone set to another zone it tells the class start as the school's clock shows it.
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/London"))
        alarms.fireAlarm(reminder!!)
        ShadowLooper.idleMainLooper()
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
            .filter { it.channelId == ClassPreparingNotificationReceiver.CHANNEL }
        assertEquals(1, posted.size)
        val text = posted.single().extras.getCharSequence(Notification.EXTRA_TEXT).toString()
        assertTrue(text, text.contains(" · 8:10") || text.contains(" · 08:10"))
    }
}
