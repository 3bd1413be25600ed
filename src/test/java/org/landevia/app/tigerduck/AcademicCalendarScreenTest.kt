package org.landevia.app.tigerduck

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import java.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.landevia.app.tigerduck.stubs.AndroidKeyStoreStub
import org.landevia.app.tigerduck.stubs.BackendStub
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.AppPreferences
import unnamed.CalendarSyncViewModel
import unnamed.EntryPointLookup
import unnamed.ServiceContainer
import unnamed.ViewModelFactories

/**
 * S10, the academic calendar's screen: its view model, made by the app's view-model factory from
 * the app's container, fetches the calendar the backend publishes and shows each holiday and each
 * term's first and last day on its day, titled in the app's language, and again in the other
 * language once the student switches it. The whole app starts, as in AppStartTest, so its sandbox
 * is that one.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AcademicCalendarScreenTest {
    private var started: ActivityController<ComponentActivity>? = null
    private val backend = BackendStub()

    @Before
    fun settings() {
        System.setProperty("tigerduck.backend.url", backend.baseUrl())
        AndroidKeyStoreStub.install()
    }

    @After
    fun stop() {
        finish()
        backend.close()
    }

    /**
     * Ends the screen's activity (its view models with it) and runs what that queued on the main
     * thread, so no dispatch of the sandbox's main-thread dispatchers is left waiting for the next
     * test (see MainActivityHostTest).
     */
    private fun finish() {
        started?.pause()?.stop()?.destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Runs the main looper until [done] holds (the view model works on the main thread and IO). */
    private fun awaitMain(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun holidaysAndTermBoundariesAreShownOnTheirDays() {
        backend.addSemester("1151", "2026-09-14", "2027-01-15")
        backend.addHoliday(1, "2026-10-10", "國慶日", "National Day")
        val app = RuntimeEnvironment.getApplication()
        val container = EntryPointLookup.fromContext(app) as ServiceContainer
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().also { started = it }.get()
        val factory = ViewModelFactories.forActivity(activity, activity.defaultViewModelProviderFactory)
        val calendar = ViewModelProvider(activity, factory)[CalendarSyncViewModel::class.java]
        fun titlesOn(day: String) = calendar.eventsByDay.value[LocalDate.parse(day)].orEmpty().map { it.title }

        awaitMain { titlesOn("2026-10-10").isNotEmpty() }
        assertEquals(listOf("National Day"), titlesOn("2026-10-10"))
        assertEquals(listOf("Semester 1151 begins"), titlesOn("2026-09-14"))
        assertEquals(listOf("Semester 1151 ends"), titlesOn("2027-01-15"))
        assertEquals("1151", calendar.semester.value.termOn(LocalDate.parse("2026-12-15"))?.code)
        assertTrue(backend.log.contains("GET /calendar/semesters 200"))

        // The student picks Chinese in the settings: the holiday is titled in Chinese.
        (container.resolve(AppPreferences::class.java) as AppPreferences).prefs.edit().putString("appLanguage", "zh-TW").commit()
        awaitMain { titlesOn("2026-10-10") == listOf("國慶日") }
    }
}
