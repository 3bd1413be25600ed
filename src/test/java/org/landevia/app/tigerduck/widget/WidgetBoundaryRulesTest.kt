package org.landevia.app.tigerduck.widget

import android.app.AlarmManager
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

/**
 * J8's rule: when the calendar turns (a holiday begins) before the next class does, the boundary
 * alarm is set for the calendar's turn, so the widgets change with the day.
 * Native graphics, as the other tests of the app's own start, for a sandbox of their own.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WidgetBoundaryRulesTest {
    private val backend = BackendStub()

    @After
    fun stop() = backend.close()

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
        val course = Course(
            "CS101", "Algorithms", "Prof. Lin", 3f, "TR-313", 40, 60, "{\"${today.plusDays(4).dayOfWeek.value}\":[\"1\"]}", "{}",
            null, null, null, false, null, null, null, null, null,
        )
        (component.dataCacheProvider.get() as DataCache).saveCourses(listOf(course), TermKeys.keyFor(calendar.calendar(), today))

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
        assertEquals(listOf(holiday.atStartOfDay(TaipeiClock.zone).toInstant().toEpochMilli()), boundary)
    }
}
