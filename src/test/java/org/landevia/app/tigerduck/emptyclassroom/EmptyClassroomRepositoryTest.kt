package org.landevia.app.tigerduck.emptyclassroom

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.landevia.app.tigerduck.RouteScreens
import org.landevia.app.tigerduck.SignInStandIns
import org.landevia.app.tigerduck.composeNodes
import org.landevia.app.tigerduck.network.SsoLoginClient
import org.landevia.app.tigerduck.shared.account.SignInSeries
import org.landevia.app.tigerduck.stubs.Cour01Stub
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.AppPreferences
import unnamed.BreakSlot
import unnamed.CachedUsage
import unnamed.ClassroomScheduleViewModel
import unnamed.Credentials
import unnamed.DatabaseHelper
import unnamed.DemoCourseSlot
import unnamed.DemoDataLoader
import unnamed.DemoSchedule
import unnamed.EmptyClassroomScreen
import unnamed.FinderContentLoaded
import unnamed.PasswordRetryLimiter
import unnamed.SessionHolder
import unnamed.SessionStore
import unnamed.StatusSlot

/**
 * S16, the "emptyClassroom" route: a day's room usage read from cour01's usage form behind the SSO,
 * as the empty-classroom finder shows it for the signed-in student. The app itself, with native
 * graphics as the tests that start it use.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EmptyClassroomRepositoryTest {
    private val standIns = SignInStandIns()
    private val sso = standIns.sso
    private val cour01 = Cour01Stub(sso)
    private val day = LocalDate.of(2027, 1, 5)
    private val credentials = Credentials("B11201001", "pw")

    init {
        System.setProperty("tigerduck.host." + Cour01Stub.HOST, cour01.baseUrl())
        standIns.addStudent("B11201001", "pw")
        cour01.setToday(LocalDate.of(2026, 12, 15))
        cour01.setTerm(LocalDate.of(2026, 9, 1), LocalDate.of(2027, 1, 31))
        cour01.addRoom("GS", "公館校區", "G", "公館大樓", "G-101")
        cour01.addRoom("HQ", "校本部", "TR", "研揚大樓", "TR-313")
        cour01.addRoom("HQ", "校本部", "TR", "研揚大樓", "TR-314")
        cour01.addRoom("HQ", "校本部", "TR", "研揚大樓", "TR-411")
        cour01.addRoom("HQ", "校本部", "EE", "電資館", "EE-201")
        cour01.addRoom("HQ", "校本部", "HHC", "HHC", "HHC-A305")
        cour01.book("G-101", day, 1, "國文", "王老師")
        cour01.book("TR-313", day, 3, "微積分", "林老師")
        cour01.book("TR-313", day.plusDays(1), 1, "物理", "陳老師")
        cour01.book("TR-411", day, 2, "借用", "系學會")
        cour01.book("EE-201", day, 14, "電路學")
    }

    @After
    fun stop() {
        System.clearProperty("tigerduck.host." + Cour01Stub.HOST)
        cour01.close()
        standIns.close()
    }

    /** Built as the service container builds it (bindings 56, 11 and 57, the sign-in's session holder). */
    private fun repository(): EmptyClassroomRepository {
        val context = RuntimeEnvironment.getApplication()
        val store = SessionStore(context)
        val sessions = SessionHolder(store)
        val signIn = SsoLoginClient(store, PasswordRetryLimiter(context, DatabaseHelper(context.getSharedPreferences("tigerduck_credentials", 0))))
        return EmptyClassroomRepository(sessions, signIn, DemoDataLoader(context, sessions, AppPreferences(context)))
    }

    private fun row(vararg taken: Pair<Int, Any>): List<Any> = (1..14).map { period -> taken.toMap()[period] ?: BreakSlot }

    private fun rooms(usage: CachedUsage) = rooms(usage.schedule)

    private fun rooms(schedule: DemoSchedule) = schedule.rooms.map { it.room to it.slots.toList() }

    @Test
    @Config(qualifiers = "h800dp")
    fun theFinderShowsTheDayReadFromEveryGridPageOfTheHqCampus() {
        standIns.signIn("B11201001", "pw")
        var texts = emptyList<String>()
        val shown = RouteScreens { EmptyClassroomScreen.EmptyClassroomScreen({}, null, currentComposer, 0) }.use { page ->
            val finder = page.model(ClassroomScheduleViewModel::class.java)
            // The student picks the day in the finder's day row.
            page.idleUntil { finder.started }
            finder.selectDate(day)
            page.idleUntil { finder.uiState.value.let { it.selectedDay == day && it.content is FinderContentLoaded } }
            texts = composeNodes().flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
            (finder.uiState.value.content as FinderContentLoaded).schedule
        }

        assertEquals(listOf(
            "TR-313" to row(3 to DemoCourseSlot("微積分", "林老師")),
            "TR-314" to row(),
            "TR-411" to row(2 to StatusSlot),
            "EE-201" to row(14 to DemoCourseSlot("電路學", "")),
            "HHC-A305" to row(),
        ), rooms(shown))
        // A free room is listed under its building and floor; an HHC room's building is its wing.
        assertTrue(texts.toString(), "Teaching and Research Building 3F" in texts)
        assertTrue(texts.toString(), "HHC-A 3F" in texts)
        assertTrue(cour01.log.contains("POST /signin-sso 302"))
    }

    @Test
    fun aDayReadIsKeptUntilTheCallerAsksAgain() = runBlocking {
        val repository = repository()
        val signIn = SignInSeries().current
        val first = repository.getUsage(day, true, false, credentials, signIn)
        val asked = cour01.log.size
        cour01.book("TR-314", day, 5, "線性代數", "張老師")

        assertSame(first, repository.getUsage(day, true, false, credentials, signIn))
        assertEquals(asked, cour01.log.size)
        val again = repository.getUsage(day, true, true, credentials, signIn)
        assertEquals("TR-314" to row(5 to DemoCourseSlot("線性代數", "張老師")), rooms(again)[1])
    }

    @Test
    fun aServerErrorDropsTheSessionSoTheNextReadSignsInAfresh() = runBlocking {
        val repository = repository()
        val signIn = SignInSeries().current
        repository.getUsage(day, true, false, credentials, signIn)
        cour01.setUnavailable(true)
        try {
            repository.getUsage(day, true, true, credentials, signIn)
            fail("a server error was not reported")
        } catch (e: ClassroomUsageError.ServerError) {
        }
        cour01.setUnavailable(false)

        val usage = repository.getUsage(day, true, true, credentials, signIn)
        assertEquals("TR-313" to row(3 to DemoCourseSlot("微積分", "林老師")), rooms(usage)[0])
        assertEquals(2, cour01.log.count { it == "POST /signin-sso 302" })
    }

    @Test
    fun aDayOutsideTheTermIsUnavailable() = runBlocking {
        try {
            repository().getUsage(LocalDate.of(2027, 3, 10), true, false, credentials, SignInSeries().current)
            fail("a day past the term was read")
        } catch (e: ClassroomUsageError.DateUnavailable) {
        }
    }

    @Test
    fun aWrongPasswordOrAnEndedSignInReadsNoDay() = runBlocking {
        try {
            repository().getUsage(day, true, false, Credentials("B11201001", "wrong"), SignInSeries().current)
            fail("a day was read with a wrong password")
        } catch (e: ClassroomUsageError.NotSignedIn) {
        }
        assertTrue(cour01.log.none { it.startsWith("POST /classroom_user/") })

        // The account signed out before the read: cour01 is not asked.
        val asked = cour01.log.size
        val series = SignInSeries()
        val ended = series.end()
        try {
            repository().getUsage(day, true, false, credentials, ended)
            fail("a day was read for a signed-out account")
        } catch (e: ClassroomUsageError.SignedOut) {
        }
        assertEquals(asked, cour01.log.size)
    }

    /** In demo mode a weekend has no classes: every room of the demo data is listed, free all day. */
    @Test
    fun aWeekendInDemoModeListsEveryRoomAsFree() = runBlocking {
        RuntimeEnvironment.getApplication().getSharedPreferences("debug_fixture", 0).edit().putBoolean("demo_mode", true).commit()
        val usage = repository().getUsage(LocalDate.of(2027, 1, 9), true, false, credentials, SignInSeries().current)
        assertEquals(listOf("R101", "R102"), usage.schedule.rooms.map { it.room })
        assertTrue(usage.schedule.rooms.all { it.findRunEnd(0) == 13 })
    }
}
