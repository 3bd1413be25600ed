package org.landevia.app.tigerduck

import java.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.landevia.app.tigerduck.data.cache.DataCache
import unnamed.AppPreferences
import unnamed.CalendarSyncViewModel
import unnamed.EntryPointLookup
import unnamed.ServiceContainer

/**
 * S10, the academic calendar's screen: its view model, made by the app's view-model factory from
 * the app's container, fetches the calendar the backend publishes and shows each holiday and each
 * term's first and last day on its day (the term under its label, "115-1" for 1151), titled in
 * the app's language, and again in the other language once the student switches it. The whole app starts, as in AppStartTest, so its sandbox
 * is that one.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AcademicCalendarScreenTest {
    @get:Rule
    val standIn = BackendStandIn()
    private val backend = standIn.backend
    private val screens = ScreenModels()

    @After
    fun stop() = screens.close()

    @Test
    fun holidaysAndTermBoundariesAreShownOnTheirDays() {
        backend.addSemester("1151", "2026-09-14", "2027-01-15")
        backend.addHoliday(1, "2026-10-10", "國慶日", "National Day")
        val app = RuntimeEnvironment.getApplication()
        val container = EntryPointLookup.fromContext(app) as ServiceContainer
        val calendar = screens.of(CalendarSyncViewModel::class.java)
        fun titlesOn(day: String) = calendar.eventsByDay.value[LocalDate.parse(day)].orEmpty().map { it.title }

        idleMainUntil(20_000) { titlesOn("2026-10-10").isNotEmpty() }
        assertEquals(listOf("National Day"), titlesOn("2026-10-10"))
        assertEquals(listOf("Semester 115-1 begins"), titlesOn("2026-09-14"))
        assertEquals(listOf("Semester 115-1 ends"), titlesOn("2027-01-15"))
        assertEquals("1151", calendar.semester.value.termOn(LocalDate.parse("2026-12-15"))?.code)
        assertTrue(backend.log.contains("GET /calendar/semesters 200"))

        // The student picks Chinese in the settings: the holiday is titled in Chinese.
        (container.resolve(AppPreferences::class.java) as AppPreferences).prefs.edit().putString("appLanguage", "zh-TW").commit()
        idleMainUntil(20_000) { titlesOn("2026-10-10") == listOf("國慶日") }
    }

    /**
     * The calendar's refreshes keep each entry once in the events the app stores
     * (calendar_events.json), however often they run: with no Moodle entries fetched (signed out,
     * as when Moodle cannot be reached) the refresh takes the stored list, whose holiday and term
     * entries the semester provider builds anew.
     */
    @Test
    fun refreshesStoreEachEntryOnce() {
        backend.addSemester("1151", "2026-09-14", "2027-01-15")
        backend.addHoliday(1, "2026-10-10", "國慶日", "National Day")
        val container = EntryPointLookup.fromContext(RuntimeEnvironment.getApplication()) as ServiceContainer
        val calendar = screens.of(CalendarSyncViewModel::class.java)
        idleMainUntil(20_000) { calendar.eventsByDay.value[LocalDate.parse("2026-10-10")].orEmpty().isNotEmpty() }
        repeat(3) {
            val refresh = calendar.startupRefresh(true)
            idleMainUntil(20_000) { refresh.isCompleted }
        }

        val stored = awaitOffMain { (container.resolve(DataCache::class.java) as DataCache).loadCalendarEvents() }.map { it.eventId }
        assertEquals(3, stored.size)
        assertEquals(stored.distinct(), stored)
    }
}
