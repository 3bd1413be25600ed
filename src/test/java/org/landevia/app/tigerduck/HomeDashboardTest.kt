package org.landevia.app.tigerduck

import com.google.gson.JsonParser
import java.time.LocalDate
import java.util.Date
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.landevia.app.tigerduck.data.cache.DataCache
import org.landevia.app.tigerduck.data.model.Assignment
import org.landevia.app.tigerduck.fdroid.R
import org.landevia.app.tigerduck.shared.Course
import org.landevia.app.tigerduck.shared.time.TaipeiClock
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.AcademicCalendarRepository
import unnamed.CourseRegistry
import unnamed.EntryPointLookup
import unnamed.HomeViewModel
import unnamed.ServiceContainer
import unnamed.SignInController
import unnamed.saveIgnoredCourseKeys

/**
 * S1, the home dashboard: once the student has signed in, its view model, made by the app's
 * view-model factory from the app's container, shows the assignments the last Moodle sync left in
 * the cache with the marks the student's settings document on the backend holds (set there from
 * another device): a completed one is marked done, an ignored one is left out of the list, and
 * the home screen, showing what is still to do, lists neither; every assignment of a course whose
 * assignments the course sync keeps as ignored (its key of the current term) counts as done; and
 * the courses of the term today falls in (the backend's calendar), not another term's, of which
 * none is listed for today on a school holiday. The whole
 * app starts, as in AppStartTest, so its sandbox is that one.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeDashboardTest {
    private val screens = ScreenModels()
    private val school = SignInStandIns()
    private val backend = school.backend

    private var started: ActivityController<MainActivityHost>? = null

    @After
    fun stop() {
        started?.pause()?.stop()?.destroy()
        screens.close()
        school.close()
    }

    /** The student's other device marks assignments in the settings document. */
    private fun markOnAnotherDevice(marks: Map<String, String>) {
        val http = OkHttpClient()
        val json = "application/json".toMediaType()
        val login = Request.Builder().url(backend.baseUrl() + "/auth/login")
            .post("""{"student_id":"B11201001","password":"pw","device_id":"tablet"}""".toRequestBody(json)).build()
        val token = http.newCall(login).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject["access_token"].asString }
        val body = marks.entries.joinToString(",", "{", "}") { (id, status) -> "\"assignment_overrides/$id/local_status\":\"$status\"" }
        val patch = Request.Builder().url(backend.baseUrl() + "/sync/full").header("Authorization", "Bearer $token")
            .patch(body.toRequestBody(json)).build()
        http.newCall(patch).execute().use { assertTrue(it.isSuccessful) }
    }

    private fun assignment(id: String, title: String) = Assignment(
        id, "CS1001301", "Data Structures", title, Date(1_800_000_000_000L), false,
        "https://moodle2.landevia.edu.tw/mod/assign/view.php?id=$id", null, null, "1151", null,
    )

    /** A course that meets today (Taipei), in periods 3 and 4. */
    private fun course(courseNo: String, name: String) = Course.fromSchedule(
        courseNo = courseNo, courseName = name, teacherName = "Lin", credits = 3, classroom = "TR-313",
        schedule = mapOf(TaipeiClock.today().dayOfWeek.value to listOf("3", "4")), scheduleDetails = emptyMap(),
    )

    @Test
    fun assignmentsShowWithTheMarksKeptOnTheBackend() {
        school.addStudent("B11201001", "pw")
        markOnAnotherDevice(mapOf("9001" to "ignored", "9002" to "locally_completed"))
        // The backend's calendar: today falls in term 1151.
        val today = LocalDate.now()
        backend.addSemester("1142", today.minusDays(200).toString(), today.minusDays(60).toString())
        backend.addSemester("1151", today.minusDays(30).toString(), today.plusDays(30).toString())
        // Today is a school holiday: the home screen lists no class today.
        backend.addHoliday(1, TaipeiClock.today().toString(), "校慶", "School anniversary")

        val app = RuntimeEnvironment.getApplication()
        val container = EntryPointLookup.fromContext(app) as ServiceContainer
        onValidatedNetwork()
        assertTrue(runBlocking { (container.resolve(SignInController::class.java) as SignInController).performSignIn("B11201001", "pw") })
        // The calendar as the host's start refreshes it; what the timetable and Moodle syncs stored.
        val signIn = (container.resolve(SignInController::class.java) as SignInController).currentSignIn()
        runBlocking {
            assertTrue((container.resolve(AcademicCalendarRepository::class.java) as AcademicCalendarRepository).refresh())
            val cache = container.resolve(DataCache::class.java) as DataCache
            cache.saveCourses("1142", listOf(course("MA1001301", "Calculus")), signIn)
            cache.saveCourses("1151", listOf(course("CS1001301", "Data Structures")), signIn)
            cache.saveJson(
                listOf(assignment("9001", "Quiz 1"), assignment("9002", "Homework 1"), assignment("9003", "Homework 2")),
                "assignments.json",
            )
        }
        val home = screens.of(HomeViewModel::class.java)

        idleMainUntil(20_000) { home.visibleAssignments.value.size == 2 && home.selectedCoursesState.value.isNotEmpty() }
        assertEquals(listOf("Homework 1", "Homework 2"), home.visibleAssignments.value.map { it.title })
        assertEquals(setOf("9002"), home.selectedCoursesState.value)
        assertEquals(setOf("9001"), home.filterState.value)
        assertEquals(listOf("Data Structures"), home.enrolledCoursesState.value.map { it.courseName })
        assertTrue(backend.log.toString(), backend.log.contains("GET /sync/full 200"))

        // The home screen lists what is still to do (the filter INCOMPLETE, the stored default):
        // not the completed one, nor the ignored one.
        started = launchedHost("home,classTable,schoolMail,more")
        val host = started!!.get()
        // The checks read the texts the wait saw: a refresh may rebuild the lists meanwhile.
        var shown = emptyList<String>()
        waitFor(host) { texts(host).also { shown = it }.let { "Homework 2" in it && "Quiz 1" !in it && app.getString(R.string.today_empty) in it } }
        assertTrue(shown.toString(), "Homework 1" !in shown)
        assertTrue(shown.toString(), "Data Structures" !in shown)

        // The course's assignments are ignored (the course sync keeps its key "1151:CS1001301"):
        // after a refresh every assignment of it counts as done.
        val cache = container.resolve(DataCache::class.java) as DataCache
        assertTrue(awaitOffMain { cache.saveIgnoredCourseKeys(setOf("1151:CS1001301"), signIn) })
        awaitOffMain { home.requestRefresh() }
        idleMainUntil(20_000) { home.courseColorOverridesFlow.value.isNotEmpty() }
        assertEquals(setOf("9001", "9002", "9003"), home.completedIdsFor(home.assignmentsFlow.value))
        idleMainUntil(20_000) { home.allDone.value }
    }

    /**
     * A course the course selection no longer lists (its key of the current term among the hidden
     * course keys) is left out of the registered courses, whose assignments get reminders.
     */
    @Test
    fun aHiddenCourseIsLeftOutOfTheRegisteredCourses() {
        school.addStudent("B11201001", "pw")
        val today = LocalDate.now()
        backend.addSemester("1151", today.minusDays(30).toString(), today.plusDays(30).toString())
        val container = EntryPointLookup.fromContext(RuntimeEnvironment.getApplication()) as ServiceContainer
        onValidatedNetwork()
        val signInController = container.resolve(SignInController::class.java) as SignInController
        assertTrue(runBlocking { signInController.performSignIn("B11201001", "pw") })
        val signIn = signInController.currentSignIn()
        val cache = container.resolve(DataCache::class.java) as DataCache
        runBlocking {
            assertTrue((container.resolve(AcademicCalendarRepository::class.java) as AcademicCalendarRepository).refresh())
            cache.saveCourses("1151", listOf(course("CS1001301", "Data Structures"), course("MA1001301", "Calculus")), signIn)
        }
        val home = screens.of(HomeViewModel::class.java)
        idleMainUntil(20_000) { home.enrolledCoursesState.value.size == 2 }
        awaitOffMain { cache.saveHiddenCourseKeys(setOf("1151:MA1001301"), signIn) }
        awaitOffMain { home.refresh(false) }
        assertEquals(listOf("CS1001301"), CourseRegistry.courses.value.map { it.courseNo })
    }
}
