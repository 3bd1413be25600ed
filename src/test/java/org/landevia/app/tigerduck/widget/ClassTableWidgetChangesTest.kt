package org.landevia.app.tigerduck.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.work.impl.WorkManagerImpl
import java.time.Duration
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.temporal.TemporalAdjusters
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.landevia.app.tigerduck.data.cache.DataCache
import org.landevia.app.tigerduck.shared.Course
import org.landevia.app.tigerduck.shared.time.TaipeiClock
import org.landevia.app.tigerduck.stubs.AndroidKeyStoreStub
import org.landevia.app.tigerduck.stubs.BackendStub
import org.landevia.app.tigerduck.widget.receivers.TodayLightWidgetReceiver
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.AcademicCalendarRepository
import unnamed.AppComponent
import unnamed.CourseChangesRepository
import unnamed.DebugClockController
import unnamed.EntryPointLookup
import unnamed.TermKeys

/**
 * E11 with S2's course changes: the today widget shows the day's room change of a class in the
 * class's row instead of its usual room. The app's clock stands (through its debug override) at
 * 07:30 at school on a day the class meets, so the class is still to come.
 * Native graphics, as the other tests of the app's own start, for a sandbox of their own.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ClassTableWidgetChangesTest {
    private val backend = BackendStub()
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        System.setProperty("tigerduck.backend.url", backend.baseUrl())
        AndroidKeyStoreStub.install()
        // As in ClassTableWidgetTest: the next WorkManager.getInstance makes the instance for this
        // test's application, so Glance renders this test's widgets.
        WorkManagerImpl::class.java.declaredFields.filter { it.type == WorkManagerImpl::class.java }
            .forEach { it.isAccessible = true; it.set(null, null) }
    }

    @After
    fun stop() {
        shadowOf(Looper.getMainLooper()).idle()
        // The app's clock back to the real time.
        app.getSharedPreferences("debug_clock", 0).edit().clear().commit()
        DebugClockController(app)
        backend.close()
    }

    /** Places a today widget as [id] and sends the update the home screen sends; the texts it then shows. */
    private fun placeAndUpdate(id: Int, until: (List<String>) -> Boolean): List<String> {
        val manager = AppWidgetManager.getInstance(app)
        val receiver = ComponentName(app, TodayLightWidgetReceiver::class.java)
        shadowOf(manager).addBoundWidget(id, AppWidgetProviderInfo().apply { provider = receiver; minWidth = 250; minHeight = 110 })
        app.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE, Uri.parse("widget:$id")).setComponent(receiver)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(id)))
        val end = System.nanoTime() + Duration.ofSeconds(20).toNanos()
        var texts = emptyList<String>()
        while (!until(texts) && System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
            texts = shadowOf(manager).getViewFor(id)?.texts().orEmpty()
        }
        return texts
    }

    private fun View.texts(): List<String> =
        listOfNotNull((this as? TextView)?.text?.toString()) + (this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).texts() } }.orEmpty()

    @Test
    fun theDaysRoomChangeShowsInTheWidget() {
        val day = LocalDate.now(TaipeiClock.zone).with(TemporalAdjusters.next(DayOfWeek.WEDNESDAY))
        app.getSharedPreferences("debug_clock", 0).edit()
            .putLong("instant_millis", day.atTime(7, 30).atZone(TaipeiClock.zone).toInstant().toEpochMilli())
            .putBoolean("frozen", true).commit()
        DebugClockController(app)
        val component = EntryPointLookup.fromContext(app) as AppComponent
        val calendar = (component.academicCalendarProvider.get() as AcademicCalendarRepository).calendar()
        val term = TermKeys.keyFor(calendar, day)
        // A course in period 1 (08:10-09:00) on Wednesdays.
        val course = Course(
            "CS101", "Algorithms", "Prof. Lin", 3f, "TR-313", 40, 60, "{\"3\":[\"1\"]}", "{}",
            null, null, null, false, null, null, null, null, null,
        )
        runBlocking { (component.dataCacheProvider.get() as DataCache).saveCourses(listOf(course), term) }
        val usual = placeAndUpdate(27) { it.containsAll(listOf("Algorithms", "TR-313")) }
        assertTrue("usual: $usual", usual.containsAll(listOf("Algorithms", "TR-313")))

        (component.demoDataStoreProvider.get() as CourseChangesRepository).applyPayload(
            """{"term":"$term","changes":[{"id":1,"course_no":"CS101","kind":"room","room":"MA-101","class_days":["$day"]}]}""",
        )
        val moved = placeAndUpdate(28) { it.containsAll(listOf("Algorithms", "MA-101")) }
        assertTrue("moved: $moved", moved.containsAll(listOf("Algorithms", "MA-101")))
        assertFalse("moved: $moved", "TR-313" in moved)
    }
}
