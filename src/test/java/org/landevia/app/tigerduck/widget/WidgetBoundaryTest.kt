package org.landevia.app.tigerduck.widget

import android.app.AlarmManager
import android.app.Application
import android.content.Intent
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.landevia.app.tigerduck.data.cache.DataCache
import org.landevia.app.tigerduck.shared.Course
import org.landevia.app.tigerduck.shared.time.TaipeiClock
import org.landevia.app.tigerduck.stubs.AndroidKeyStoreStub
import org.landevia.app.tigerduck.stubs.BackendStub
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowLooper
import unnamed.AcademicCalendarRepository
import unnamed.AppComponent
import unnamed.EntryPointLookup
import unnamed.TermKeys
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId

/**
 * E10/J8: the widgets' boundary alarm (WidgetBoundaryReceiver) refreshes them and sets the next
 * boundary alarm (request code 9001) at the next start or end of a class of the current term's
 * timetable, as the timetable sync caches it; when the calendar turns (a holiday begins) before
 * the next class does, the alarm is set for the calendar's turn, so the widgets change with the
 * day. Native graphics, as the other tests of the app's own start, for a sandbox of their own.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WidgetBoundaryTest {
    private val backend = BackendStub()

    @After
    fun stop() = backend.close()

    /** A course with [schedule] (day of week to periods, as the timetable keeps it). */
    private fun course(schedule: String) = Course(
        "CS101", "Algorithms", "Prof. Lin", 3f, "TR-313", 40, 60, schedule, "{}",
        null, null, null, false, null, null, null, null, null,
    )

    /** Sends the boundary broadcast and gives the times of the boundary alarms it then sets. */
    private fun boundaryAfterBroadcast(app: Application): List<Long> {
        app.sendBroadcast(Intent(app, WidgetBoundaryReceiver::class.java).setAction("org.landevia.app.tigerduck.WIDGET_BOUNDARY"))
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        val until = System.currentTimeMillis() + 10_000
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
    fun theBoundaryAlarmFollowsTheTimetable() = runBlocking {
        System.setProperty("tigerduck.backend.url", backend.baseUrl())
        AndroidKeyStoreStub.install()
        val app = RuntimeEnvironment.getApplication()
        val component = EntryPointLookup.fromContext(app) as AppComponent
        val calendar = (component.academicCalendarProvider.get() as AcademicCalendarRepository).calendar()
        // A course in period 1 (08:10-09:00) every day of the week.
        val days = (1..7).joinToString(",") { "\"$it\":[\"1\"]" }
        (component.dataCacheProvider.get() as DataCache).saveCourses(listOf(course("{$days}")), TermKeys.keyFor(calendar, LocalDate.now()))

        val boundary = boundaryAfterBroadcast(app)
        val now = System.currentTimeMillis()
        val zone = ZoneId.systemDefault()
        val next = listOf(0L, 1L).flatMap { plus ->
            listOf(LocalTime.of(8, 10), LocalTime.of(9, 0)).map { LocalDate.now(zone).plusDays(plus).atTime(it).atZone(zone).toInstant().toEpochMilli() }
        }.filter { it > now }.min()
        assertEquals(listOf(next), boundary)
    }

    @Test
    fun aHolidayBeforeTheNextClassSetsTheBoundary() = runBlocking {
        System.setProperty("tigerduck.backend.url", backend.baseUrl())
        AndroidKeyStoreStub.install()
        val today = LocalDate.now()
        val holiday = today.plusDays(2)
        backend.addHoliday(1, holiday.toString(), "校慶", "School anniversary")
        val app = RuntimeEnvironment.getApplication()
        val component = EntryPointLookup.fromContext(app) as AppComponent
        val calendar = component.academicCalendarProvider.get() as AcademicCalendarRepository
        assertTrue(calendar.refresh())
        // The only class is in period 1 four days on.
        val course = course("{\"${today.plusDays(4).dayOfWeek.value}\":[\"1\"]}")
        (component.dataCacheProvider.get() as DataCache).saveCourses(listOf(course), TermKeys.keyFor(calendar.calendar(), today))

        assertEquals(listOf(holiday.atStartOfDay(TaipeiClock.zone).toInstant().toEpochMilli()), boundaryAfterBroadcast(app))
    }
}
