package org.landevia.app.tigerduck.widget

import android.app.AlarmManager
import android.app.Application
import android.content.Intent
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.state.updateAppWidgetState
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.landevia.app.tigerduck.BackendStandIn
import org.landevia.app.tigerduck.cacheTimetable
import org.landevia.app.tigerduck.everyDay
import org.landevia.app.tigerduck.runFramesUntil
import org.landevia.app.tigerduck.timetableCourse
import org.landevia.app.tigerduck.shared.time.TaipeiClock
import org.landevia.app.tigerduck.widget.receivers.NextClassLightWidgetReceiver
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowLooper
import unnamed.AcademicCalendarRepository
import unnamed.AppComponent
import unnamed.ClassTableWidgetState
import unnamed.DebugClockController
import unnamed.EntryPointLookup
import unnamed.ImportedClassTableRepository
import unnamed.ImportedPerson
import unnamed.ReminderSetting
import unnamed.SemesterCodes
import unnamed.Term
import unnamed.WidgetBoundaryScheduler
import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.temporal.TemporalAdjusters

/**
 * E10/J8: the widgets' boundary alarm (WidgetBoundaryReceiver) refreshes them and sets the next
 * boundary alarm (request code 9001) at the next start or end of a class of the current term's
 * timetable, as the timetable sync caches it; when the calendar turns (a holiday begins) before
 * the next class does, the alarm is set for the calendar's turn, so the widgets change with the
 * day. While a class-table widget is placed, the 5-minute tick (9002) runs through the day's
 * classes, a weekend day's too. A widget set to an imported table gets the boundary of that table's
 * classes as well. Native graphics, as the other tests of the app's own start, for a
 * sandbox of their own.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WidgetBoundaryTest {
    @get:Rule
    val standIn = BackendStandIn()

    @Before
    fun start() = HomeScreenWidgets.forgetWorkManager()

    /** A course with [schedule] (day of week to periods, as the timetable keeps it). */
    private fun course(schedule: String) = timetableCourse("CS101", "Algorithms", "TR-313", schedule)

    /** Sends the boundary broadcast and gives the times of the boundary alarms it then sets. */
    private fun boundaryAfterBroadcast(app: Application): List<Long> {
        app.sendBroadcast(Intent(app, WidgetBoundaryReceiver::class.java).setAction("org.landevia.app.tigerduck.WIDGET_BOUNDARY"))
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        val until = System.currentTimeMillis() + 30_000
        var boundary: List<Long>
        do {
            ShadowLooper.idleMainLooper()
            Thread.sleep(50)
            boundary = alarms.scheduledAlarms
                .filter { shadowOf(it.operation).savedIntent.action == "org.landevia.app.tigerduck.WIDGET_BOUNDARY" }
                .map { it.triggerAtTime }
        } while (boundary.isEmpty() && System.currentTimeMillis() < until)
        return boundary
    }

    @Test
    fun theBoundaryAlarmFollowsTheTimetable() {
        // A course in period 1 (08:10-09:00) every day of the week.
        cacheTimetable(LocalDate.now(), course(everyDay("1")))

        val before = System.currentTimeMillis()
        val boundary = boundaryAfterBroadcast(RuntimeEnvironment.getApplication())
        val after = System.currentTimeMillis()
        val zone = ZoneId.systemDefault()
        fun next(now: Long) = listOf(0L, 1L).flatMap { plus ->
            listOf(LocalTime.of(8, 10), LocalTime.of(9, 0)).map { LocalDate.ofInstant(Instant.ofEpochMilli(now), zone).plusDays(plus).atTime(it).atZone(zone).toInstant().toEpochMilli() }
        }.filter { it > now }.min()
        // The app read its clock between the two reads, which a class's start or end may part.
        assertTrue(boundary.toString(), boundary == listOf(next(before)) || boundary == listOf(next(after)))
    }

    @Test
    fun aHolidayBeforeTheNextClassSetsTheBoundary() {
        val today = LocalDate.now()
        val holiday = today.plusDays(2)
        standIn.backend.addHoliday(1, holiday.toString(), "校慶", "School anniversary")
        val app = RuntimeEnvironment.getApplication()
        val component = EntryPointLookup.fromContext(app) as AppComponent
        assertTrue(runBlocking { (component.academicCalendarProvider.get() as AcademicCalendarRepository).refresh() })
        // The only class is in period 1 four days on.
        cacheTimetable(today, course("{\"${today.plusDays(4).dayOfWeek.value}\":[\"1\"]}"))

        assertEquals(listOf(holiday.atStartOfDay(TaipeiClock.zone).toInstant().toEpochMilli()), boundaryAfterBroadcast(app))
    }

    @Test
    fun aWeekendClassGetsTheFiveMinuteTick() {
        // 10:02 on a Saturday of the term (the app's clock, through its debug override), with a
        // class in periods 2 to 4 on Saturdays.
        val saturday = LocalDate.now().with(TemporalAdjusters.next(DayOfWeek.SATURDAY))
        standIn.backend.addSemester("1999", saturday.minusDays(30).toString(), saturday.plusDays(60).toString())
        val app = RuntimeEnvironment.getApplication()
        val component = EntryPointLookup.fromContext(app) as AppComponent
        assertTrue(runBlocking { (component.academicCalendarProvider.get() as AcademicCalendarRepository).refresh() })
        app.getSharedPreferences("debug_clock", 0).edit()
            .putLong("instant_millis", saturday.atTime(10, 2).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli())
            .putBoolean("frozen", true).commit()
        DebugClockController(app)
        try {
            val course = course("{\"6\":[\"2\",\"3\",\"4\"]}")
            // The widgets' refresh with a class-table widget placed: the tick is set, as on a weekday.
            (component.widgetBoundarySchedulerProvider.get() as WidgetBoundaryScheduler).schedule(arrayListOf(course), true)
            val ticks = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms
                .filter { shadowOf(it.operation).savedIntent.action == "org.landevia.app.tigerduck.WIDGET_TICK" }
            assertEquals(1, ticks.size)
        } finally {
            app.getSharedPreferences("debug_clock", 0).edit().clear().commit()
            DebugClockController(app)
        }
    }

    @Test
    fun aWidgetSetToAnImportedTableGetsTheBoundaryOfItsClasses() {
        val zone = ZoneId.systemDefault()
        val today = LocalDate.now(zone)
        // The own table's only class is in period 1 four days on; a friend's imported table has one
        // in period 1 tomorrow, and a next-class widget on the home screen is set to it.
        val component = cacheTimetable(today, course("{\"${today.plusDays(4).dayOfWeek.value}\":[\"1\"]}"))
        val tables = component.importedClassTableProvider.get() as ImportedClassTableRepository
        val friendsCourse = timetableCourse("MA201", "Linear Algebra", "MA-105", "{\"${today.plusDays(1).dayOfWeek.value}\":[\"1\"]}")
        val term = Gson().fromJson("""{"termsAgo":0,"code":"${SemesterCodes.current()}","courses":${Gson().toJson(listOf(friendsCourse))}}""", Term::class.java)
        tables.load()
        tables.saveImportedTables(tables.storeKey, listOf(ImportedPerson("friend", "B11201002", "Amy", Instant.now(), null, listOf(term), ReminderSetting.ROTATION)))
        tables.restoreFromFile()
        val app = RuntimeEnvironment.getApplication()
        assertNotNull(HomeScreenWidgets.placeAndUpdate(51, NextClassLightWidgetReceiver::class.java, 250, 110) { it != null })
        runBlocking { updateAppWidgetState(app, GlanceAppWidgetManager(app).getGlanceIdBy(51)) { it[ClassTableWidgetState.SELECTED_TABLE_KEY] = "friend" } }

        // The boundary alarm the widgets' refresh then sets is at the friend's class.
        val expected = listOf(today.plusDays(1).atTime(8, 10).atZone(zone).toInstant().toEpochMilli())
        app.sendBroadcast(Intent(app, WidgetBoundaryReceiver::class.java).setAction("org.landevia.app.tigerduck.WIDGET_BOUNDARY"))
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        var boundary: List<Long> = emptyList()
        runFramesUntil(20_000) {
            boundary = alarms.scheduledAlarms
                .filter { shadowOf(it.operation).savedIntent.action == "org.landevia.app.tigerduck.WIDGET_BOUNDARY" }
                .map { it.triggerAtTime }
            boundary == expected
        }
        assertEquals(expected, boundary)
    }
}
