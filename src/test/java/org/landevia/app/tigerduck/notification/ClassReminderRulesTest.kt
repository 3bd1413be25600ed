package org.landevia.app.tigerduck.notification

import android.app.AlarmManager
import android.app.Application
import android.content.Context
import java.time.LocalDate
import java.time.ZoneId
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
import org.landevia.app.tigerduck.shared.clock.AppClock
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.AcademicCalendarRepository
import unnamed.AppComponent
import unnamed.AppPreferences
import unnamed.ClassRefreshController
import unnamed.CourseChangesRepository
import unnamed.EntryPointLookup
import unnamed.SignInController
import unnamed.TermKeys
import unnamed.ClassroomStore
import unnamed.AssignmentSetting
import unnamed.SignOutCoordinator
import unnamed.ResetMode
import org.landevia.app.tigerduck.data.model.Assignment
import java.util.Date

/**
 * J5's rules: the reminder time the user sets is held to 5..240 minutes, reminders switched off
 * set no alarm, a day off in the academic calendar gets no reminder, and the course changes
 * (S2) take a cancelled class's reminder away and give a moved class its new room; a sign-out
 * leaves no class or assignment reminder and no live notification wake-up set.
 * Native graphics, as the other tests of the app's own start, for a sandbox of their own.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ClassReminderRulesTest {
    private val school = SignInStandIns()

    @After
    fun stop() = school.close()

    @Test
    fun theLeadTimeIsHeldTo5To240Minutes() = runBlocking {
        val (app, controller) = signedInWithADailyClass()
        val prefs = app.getSharedPreferences(AppPreferences.FILE, Context.MODE_PRIVATE)
        prefs.edit().putInt("classReminderMinutes", 1).commit()
        assertEquals(setOf(5 * 60_000L), awaitLeads(app, controller) { it == setOf(5 * 60_000L) })
        prefs.edit().putInt("classReminderMinutes", 300).commit()
        assertEquals(setOf(240 * 60_000L), awaitLeads(app, controller) { it == setOf(240 * 60_000L) })
    }

    @Test
    fun remindersSwitchedOffSetNoAlarm() = runBlocking {
        val (app, controller) = signedInWithADailyClass()
        assertTrue(awaitLeads(app, controller) { it.isNotEmpty() }.isNotEmpty())
        app.getSharedPreferences(AppPreferences.FILE, Context.MODE_PRIVATE).edit().putBoolean("classReminderEnabled", false).commit()
        assertEquals(emptySet<Long>(), awaitLeads(app, controller) { it.isEmpty() })
    }

    @Test
    fun aDayOffGetsNoReminder() = runBlocking {
        val today = today()
        school.backend.addSemester("1999", today.minusDays(30).toString(), today.plusDays(60).toString())
        val holiday = today.plusDays(2)
        school.backend.addHoliday(1, holiday.toString(), "校慶", "School anniversary")
        val (app, controller) = signedInWithADailyClass()
        awaitLeads(app, controller) { it.isNotEmpty() }
        // The sign-in's own refresh may still be replacing the alarms: wait for the days around the
        // holiday (or thirty seconds).
        fun days() = reminders(app).map { java.time.Instant.ofEpochMilli(it.second).atZone(ZoneId.systemDefault()).toLocalDate() }.toSet()
        val until = System.currentTimeMillis() + 30_000
        var days = days()
        while (!(holiday.minusDays(1) in days && holiday.plusDays(1) in days) && System.currentTimeMillis() < until) {
            Thread.sleep(50)
            days = days()
        }
        assertTrue(days.toString(), holiday.minusDays(1) in days && holiday.plusDays(1) in days)
        assertTrue(days.toString(), holiday !in days)
    }

    @Test
    fun courseChangesCancelOrMoveTheirClass() = runBlocking {
        val (app, controller) = signedInWithADailyClass()
        val component = EntryPointLookup.fromContext(app) as AppComponent
        val today = today()
        val (cancelled, moved) = today.plusDays(1) to today.plusDays(2)
        (component.demoDataStoreProvider.get() as CourseChangesRepository).applyPayload(
            """{"term":"${TermKeys.keyFor((component.academicCalendarProvider.get() as AcademicCalendarRepository).calendar(), today)}","changes":[
            {"id":1,"course_no":"CS101","kind":"cancelled","class_days":["$cancelled"]},
            {"id":2,"course_no":"CS101","kind":"room","room":"MA-101","class_days":["$moved"]}]}""",
        )
        awaitLeads(app, controller) { it.isNotEmpty() }
        // A refresh cancels the alarms before it sets them again: wait for the three days (or thirty seconds).
        fun rooms() = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms
            .map { shadowOf(it.operation).savedIntent }
            .filter { it.component?.className == ClassPreparingNotificationReceiver::class.java.name }
            .associate { java.time.Instant.ofEpochMilli(it.getLongExtra("start_ms", 0L)).atZone(ZoneId.systemDefault()).toLocalDate() to it.getStringExtra("classroom") }
        val until = System.currentTimeMillis() + 30_000
        var rooms = rooms()
        while (!(moved in rooms && today.plusDays(3) in rooms) && System.currentTimeMillis() < until) {
            Thread.sleep(50)
            rooms = rooms()
        }
        assertTrue(rooms.toString(), cancelled !in rooms)
        assertEquals(rooms.toString(), "MA-101", rooms[moved])
        assertEquals(rooms.toString(), "TR-313", rooms[today.plusDays(3)])
    }

    /**
     * A sign-out takes the class reminders and the live notification's wake-up away, and the
     * assignment due reminders with them.
     */
    @Test
    fun aSignOutLeavesNoReminderSet() = runBlocking {
        val (app, controller) = signedInWithADailyClass()
        assertTrue(awaitLeads(app, controller) { it.isNotEmpty() }.isNotEmpty())
        val component = EntryPointLookup.fromContext(app) as AppComponent
        val now = System.currentTimeMillis()
        (component.classroomStoreProvider.get() as ClassroomStore).scheduleReminders(listOf(Assignment(
            "4711", "CS101", "Algorithms", "Essay", Date(now + 48 * 3_600_000L), false, null, null, null, null, null,
        )), setOf(AssignmentSetting.fromMinutes(480)!!))
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        fun ours() = alarms.scheduledAlarms.map { shadowOf(it.operation).savedIntent }
            .filter { it.component?.className == ClassPreparingNotificationReceiver::class.java.name ||
                it.action == "org.landevia.app.tigerduck.LIVE_ACTIVITY_BOUNDARY" || it.action == AssignmentNotificationReceiver.ACTION }
            .map { it.component?.className + " " + it.action }
        assertTrue(ours().toString(), ours().any { it.endsWith(AssignmentNotificationReceiver.ACTION) })

        ((component as unnamed.ServiceContainer).resolve(SignOutCoordinator::class.java) as SignOutCoordinator).handleSignOutReason(ResetMode.SCHOOL)
        var left = ours()
        val until = System.currentTimeMillis() + 30_000
        while (left.isNotEmpty() && System.currentTimeMillis() < until) {
            school.idleUntil { true }
            Thread.sleep(50)
            left = ours()
        }
        assertEquals(emptyList<String>(), left)
    }

    /** The app's day (its clock, which the sandbox's clock drives, not the machine's). */
    private fun today(): LocalDate = AppClock.localDateTime().toLocalDate()

    /** A signed-in student whose cached timetable has a course in period A every day. */
    private suspend fun signedInWithADailyClass(): Pair<Application, ClassRefreshController> {
        school.addStudent("B11201001", "pw")
        val app = RuntimeEnvironment.getApplication()
        val component = EntryPointLookup.fromContext(app) as AppComponent
        assertTrue((component.signInControllerProvider.get() as SignInController).performSignIn("b11201001", "pw"))
        (component.academicCalendarProvider.get() as AcademicCalendarRepository).refresh()
        cacheTimetable(today(), timetableCourse("CS101", "Algorithms", "TR-313", everyDay("A")))
        return app to (component.classRefreshControllerProvider.get() as ClassRefreshController)
    }

    /** The reminder alarms set: (lead time, class start). */
    private fun reminders(app: Application): List<Pair<Long, Long>> =
        shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms
            .filter { shadowOf(it.operation).savedIntent.component?.className == ClassPreparingNotificationReceiver::class.java.name }
            .map { alarm -> shadowOf(alarm.operation).savedIntent.getLongExtra("start_ms", 0L).let { it - alarm.triggerAtTime to it } }

    /**
     * Refreshes the reminders and returns the lead times of the alarms set, once [done] holds for
     * them (the sign-in's own refresh may still be setting them) or after thirty seconds.
     */
    private suspend fun awaitLeads(app: Application, controller: ClassRefreshController, done: (Set<Long>) -> Boolean): Set<Long> {
        controller.refresh(false)
        val until = System.currentTimeMillis() + 30_000
        var leads = reminders(app).map { it.first }.toSet()
        while (!done(leads) && System.currentTimeMillis() < until) {
            Thread.sleep(50)
            leads = reminders(app).map { it.first }.toSet()
        }
        return leads
    }
}
