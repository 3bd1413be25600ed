package org.landevia.app.tigerduck.network.backend

import android.app.Application
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.landevia.app.tigerduck.BackendStandIn
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.AcademicCalendarRepository
import unnamed.AppPreferences
import unnamed.ClientBuilder
import unnamed.HttpClientWrapper

/**
 * The academic calendar (terms and days off) the backend publishes, kept between starts; a holiday
 * whose notify override is on keeps its classes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AcademicCalendarRepositoryTest {
    @get:Rule
    val standIn = BackendStandIn(keyStore = false)
    private val backend = standIn.backend

    @Test
    fun theCalendarIsStoredAndRevalidatedWithItsETagAndAHolidayCanKeepItsClasses() = runBlocking {
        backend.addSemester("1142", "2026-02-16", "2026-06-19")
        backend.addHoliday(1, "2026-04-03", "兒童節", "Children's Day")
        val context = RuntimeEnvironment.getApplication()
        val open = { AcademicCalendarRepository(context, HttpClientWrapper(ClientBuilder()), AppPreferences(context)) }
        val repository = open()
        assertTrue(repository.refresh())
        assertEquals("1142", repository.currentState.termOn(LocalDate.parse("2026-03-02"))?.code)
        assertTrue(repository.refresh())
        backend.addHoliday(2, "2026-04-06", "清明節", "Tomb-Sweeping Day")
        assertTrue(repository.refresh())
        val fetches = listOf("GET /calendar/semesters 200", "GET /calendar/semesters 304", "GET /calendar/semesters 200")
        assertEquals(fetches, backend.log)

        // The next start has the latest calendar before it fetches anything.
        val restarted = open().currentState
        assertFalse(restarted.isClassDay(LocalDate.parse("2026-04-06")))
        assertTrue(restarted.isClassDay(LocalDate.parse("2026-04-07")))
        assertEquals(fetches, backend.log)

        // A holiday whose notify override is on keeps its classes.
        val holiday = LocalDate.parse("2026-04-03")
        assertTrue(repository.currentSnapshot.isQuietDay(holiday))
        assertTrue(repository.setHolidayOverride(1, true))
        assertFalse(repository.currentSnapshot.isQuietDay(holiday))
        assertFalse(repository.calendar().isDayOff(holiday, repository.store.customDaysOff()))
    }
}
