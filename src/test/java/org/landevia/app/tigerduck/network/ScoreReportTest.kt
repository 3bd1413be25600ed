package org.landevia.app.tigerduck.network

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.google.gson.Gson
import java.io.File
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.landevia.app.tigerduck.RouteScreens
import org.landevia.app.tigerduck.SignInStandIns
import org.landevia.app.tigerduck.composeNodes
import org.landevia.app.tigerduck.fdroid.R
import org.landevia.app.tigerduck.data.cache.DataCache
import org.landevia.app.tigerduck.data.model.CreditBreakdown
import org.landevia.app.tigerduck.data.model.CreditType
import org.landevia.app.tigerduck.data.model.GradeStatus
import org.landevia.app.tigerduck.data.model.RankingStats
import org.landevia.app.tigerduck.data.model.SemesterRanking
import org.landevia.app.tigerduck.shared.account.SignInSeries
import org.landevia.app.tigerduck.stubs.StuinfosysStub
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.DatabaseHelper
import unnamed.HttpClientWrapper
import unnamed.PasswordRetryLimiter
import unnamed.ScoreComposablesKt
import unnamed.ScoreServiceLandevia
import unnamed.ScoreViewModel
import unnamed.SchoolSession
import unnamed.SemesterQueries
import unnamed.SessionStore

/**
 * S14, the "score" route: the signed-in student's score report, read from the information system
 * behind the school SSO, as the score screen shows it. The app itself, with native graphics as the
 * tests that start it use.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScoreReportTest {
    private val standIns = SignInStandIns()
    private val sso = standIns.sso
    private val stuinfosys = StuinfosysStub(sso)
    private lateinit var sessions: SessionStore
    private lateinit var signIn: SsoLoginClient

    /**
     * The school web session as the container's SessionHolder3 gives it, built here by hand:
     * the SSO client's session, valid once a sign-in is recorded.
     */
    private val school = object : SchoolSession {
        override val client: HttpClientWrapper get() = signIn.createClient().client
        override val baseApi: SemesterQueries get() = throw UnsupportedOperationException("the score report asks for no semesters")
        override fun isSessionValid(): Boolean = sessions.signedInAt() > 0
    }

    @Before
    fun pointAtStandIns() {
        System.setProperty("tigerduck.host." + StuinfosysStub.HOST, stuinfosys.baseUrl())
        standIns.addStudent("B11201001", "pw")
        val context = RuntimeEnvironment.getApplication()
        sessions = SessionStore(context)
        signIn = SsoLoginClient(sessions, PasswordRetryLimiter(context, DatabaseHelper(context.getSharedPreferences("tigerduck_credentials", 0))))
        stuinfosys.setCurrentTerm("1132")
        stuinfosys.addStudent("B11201001", "Chen Mei", "CS1A", "CS")
        stuinfosys.addStudent("B11201002", "Wang Hao", "CS1A", "CS")
        stuinfosys.addStudent("B11201101", "Lee Jun", "CS1B", "CS")
        stuinfosys.addCourse("B11201001", "1131", "CS101", "Calculus (I)", 3.0, true, false, null, "80", null)
        stuinfosys.addCourse("B11201001", "1131", "CS102", "Programming", 2.0, true, false, null, "95", null)
        stuinfosys.addCourse("B11201001", "1131", "PE001", "Physical Education", 0.0, false, false, null, "\u901a\u904e", null)
        stuinfosys.addCourse("B11201001", "1131", "GE210", "Music and Society", 2.0, true, true, "Humanities", "72", null)
        stuinfosys.addCourse("B11201001", "1131", "EN100", "English Reading", 2.0, true, false, null, "", "\u62b5\u514d")
        stuinfosys.addCourse("B11201001", "1132", "CS103", "Calculus (II)", 3.0, true, false, null, null, null)
        stuinfosys.addCourse("B11201001", "1132", "CS104", "Data Structures", 3.0, true, false, null, "\u4e8c\u6b21\u9000\u9078", null)
        stuinfosys.addCourse("B11201002", "1131", "CS101", "Calculus (I)", 3.0, true, false, null, "90", null)
        stuinfosys.addCourse("B11201002", "1131", "CS102", "Programming", 2.0, true, false, null, "90", null)
        stuinfosys.addCourse("B11201101", "1131", "CS101", "Calculus (I)", 3.0, true, false, null, "99", null)
    }

    @After
    fun stop() {
        System.clearProperty("tigerduck.host." + StuinfosysStub.HOST)
        stuinfosys.close()
        standIns.close()
    }

    @Test
    fun theScorePageShowsTheReportReadThroughTheSso() {
        standIns.signIn("B11201001", "pw")
        val report = RouteScreens { ScoreComposablesKt.ScoreScreen(null, {}, null, currentComposer, 0) }.use { page ->
            val model = page.model(ScoreViewModel::class.java)
            page.idleUntil { model.scoreReport.value.student.isNotEmpty() || model.errorMessage.value != null }
            model.displayedReport.value
        }
        assertEquals("Chen Mei", report.student)
        assertEquals("1132", report.currentTerm)
        // 1131: (80*3 + 95*2 + 72*2) / 7 = 82.0; Wang Hao's 90.0 is ahead in class and department,
        // Lee Jun's 99.0 in the department only.
        assertEquals(listOf(SemesterRanking("1131", RankingStats(2, 3, 82.0), RankingStats(2, 3, 82.0))), report.rankings)
        assertEquals(listOf("CS101", "CS102", "PE001", "GE210", "EN100", "CS103", "CS104"), report.courses.map { it.code })
        assertEquals(
            listOf(GradeStatus.GRADED, GradeStatus.GRADED, GradeStatus.PASS_FAIL_GRADED, GradeStatus.GRADED,
                GradeStatus.EXEMPTED, GradeStatus.PENDING, GradeStatus.WITHDREW),
            report.courses.map { it.status },
        )
        val pe = report.courses[2]
        assertEquals(CreditType.NOT_COUNTED, pe.creditType)
        assertEquals(0f, pe.credits)
        val music = report.courses[3]
        assertEquals(CreditType.NORMAL, music.creditType)
        assertEquals(2f, music.credits)
        assertTrue(music.distanceLearning)
        assertEquals("Humanities", music.geDimension)
        assertEquals(listOf(1, 2, 3, 4, 5, 6, 7), report.courses.map { it.number })
        // Earned: 3 + 2 + 2 (exempted) in person, 2 at a distance; Calculus (II) is being taken.
        assertEquals(CreditBreakdown(7f, 2f, 9f), report.creditSummary.earned)
        assertEquals(CreditBreakdown(3f, 0f, 3f), report.creditSummary.enrolled)
        assertEquals(CreditBreakdown(10f, 2f, 12f), report.creditSummary.total)
    }

    /**
     * The report's GPA trend card lists the terms with a GPA, oldest first, each with its own GPA;
     * the running term's is marked provisional.
     */
    @Test
    fun theTrendShowsEachTermsGpaFromTheReport() {
        stuinfosys.addCourse("B11201001", "1122", "CS100", "Introduction to Computing", 3.0, true, false, null, "70", null)
        stuinfosys.addCourse("B11201001", "1132", "CS105", "Linear Algebra", 2.0, true, false, null, "60", null)
        standIns.signIn("B11201001", "pw")
        val app = RuntimeEnvironment.getApplication()
        val title = app.getString(R.string.score_gpa_trend_title)
        val texts = { composeNodes().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { text -> text.text } } }
        val shown = RouteScreens { ScoreComposablesKt.ScoreScreen(null, {}, null, currentComposer, 0) }.use { page ->
            page.idleUntil { title in texts() }
            texts().let { it.subList(it.indexOf(title) + 1, it.size) }
        }
        val fall = { year: String -> app.getString(R.string.score_academic_year_semester, year, app.getString(R.string.score_semester_upper)) }
        val spring = { year: String -> app.getString(R.string.score_academic_year_semester, year, app.getString(R.string.score_semester_lower)) }
        assertEquals(
            listOf(spring("112"), "70.0", fall("113"), "82.0", spring("113"), "60.0", " " + app.getString(R.string.score_gpa_provisional)),
            shown.take(7),
        )
    }

    /**
     * A first load that fails, with no report to show, tells why where the page would otherwise say
     * that no grades are published yet.
     */
    @Test
    fun aFailedFirstLoadIsToldInPlaceOfTheEmptyText() {
        standIns.signIn("B11201001", "pw")
        // The password was changed at the school since, and the SSO session has ended.
        sso.addAccount("B11201001", "changed")
        sso.endSessions()
        val app = RuntimeEnvironment.getApplication()
        val expired = app.getString(R.string.score_error_sign_in_expired)
        val noGrades = app.getString(R.string.score_empty_message)
        val texts = { composeNodes().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { text -> text.text } } }
        val shown = RouteScreens { ScoreComposablesKt.ScoreScreen(null, {}, null, currentComposer, 0) }.use { page ->
            val model = page.model(ScoreViewModel::class.java)
            page.idleUntil { stuinfosys.log.isNotEmpty() && !model.isSyncing.value && (expired in texts() || noGrades in texts()) }
            texts()
        }
        assertTrue(shown.toString(), expired in shown)
    }

    @Test
    fun aSessionTheSiteEndedIsRenewedThroughTheSso() = runBlocking {
        ScoreReportFetcher2(school, signIn).fetchScoreReport("B11201001", "pw")
        stuinfosys.endSessions()
        stuinfosys.log.clear()
        val report = ScoreReportFetcher2(school, signIn).fetchScoreReport("B11201001", "pw")
        assertEquals("Chen Mei", report.student)
        assertEquals(2, stuinfosys.log.count { it == "GET " + StuinfosysStub.PAGE + " 200" })
    }

    @Test
    fun aReportReadWithinADayComesFromTheCacheUnlessForced() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val cache = DataCache(File(context.cacheDir, "score"), File(context.filesDir, "user_data"), Gson())
        val service = ScoreServiceLandevia(cache, ScoreReportFetcher2(school, signIn))
        val current = SignInSeries().current
        val pageReads = { stuinfosys.log.count { it == "GET " + StuinfosysStub.PAGE + " 200" } }
        coroutineScope(ScoreReportFetcher(false, service, "B11201001", "pw", current))
        val firstReads = pageReads()
        assertTrue(firstReads > 0)
        // The page's own load (not forced) takes the report cached a moment ago.
        val cached = coroutineScope(ScoreReportFetcher(false, service, "B11201001", "pw", current))
        assertEquals("Chen Mei", cached.student)
        assertEquals(firstReads, pageReads())
        // The user's refresh reads the site again.
        coroutineScope(ScoreReportFetcher(true, service, "B11201001", "pw", current))
        assertTrue(pageReads() > firstReads)
    }

    @Test
    fun aWrongPasswordReadsNoReport() = runBlocking {
        val refused = runCatching { ScoreReportFetcher2(school, signIn).fetchScoreReport("B11201001", "wrong") }.exceptionOrNull()
        assertEquals(LandeviaScoreError.NotAuthenticated::class.java, refused?.javaClass)
        assertEquals(0, stuinfosys.log.count { it.startsWith("GET " + StuinfosysStub.PAGE + " 200") })
    }
}
