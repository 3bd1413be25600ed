package org.landevia.app.tigerduck.notification

import android.app.AlarmManager
import androidx.work.Data
import com.google.gson.JsonObject
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.ProgressUpdater
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import java.util.Date
import java.util.UUID
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.landevia.app.tigerduck.BackendStandIn
import org.landevia.app.tigerduck.writeFromOtherDevice
import org.landevia.app.tigerduck.TigerDuckApp
import org.landevia.app.tigerduck.data.cache.DataCache
import org.landevia.app.tigerduck.data.model.Assignment
import org.landevia.app.tigerduck.stubs.CourseSelectionStub
import org.landevia.app.tigerduck.stubs.MoodleStub
import org.landevia.app.tigerduck.stubs.QueryCourseStub
import org.landevia.app.tigerduck.stubs.SsoStub
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.AppComponent
import unnamed.AppPreferences
import unnamed.CourseDetailRepository
import unnamed.EntryPointLookup
import unnamed.GradeRules
import unnamed.Preferences3
import unnamed.ServiceContainer
import unnamed.SignInController
import unnamed.SignInCoordinator

/**
 * J1 with J7: the background sync that WorkManager runs with the app's worker factory refreshes
 * the semester's courses (querycourse's semesters, the courses chosen on course selection behind
 * the SSO, linked to their Moodle courses), loads the student's Moodle assignments of the current
 * semester, adds the new ones to the cached list (all of them when none is cached yet) and sets a
 * due reminder (J7, the lead time before the due date, 8 h by default) for each open one (none for
 * one the student marked completed or ignored). Its intervals: a scheduled run soon after a full
 * one finds the timetable, the courses and the assignments not due and asks no school host
 * nor Moodle; a pushed run is always due. A failed pushed run is retried while it has run fewer
 * than four times; a failed scheduled run keeps being retried. With cloud sync on, the run also
 * syncs the courses of the current semester with the student's settings document (sync/full).
 * Native graphics, as the other tests of the app's own start, for a sandbox of their own.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BackgroundSyncWorkerTest {
    @get:Rule
    val standIn = BackendStandIn()
    private val backend = standIn.backend
    private val sso = SsoStub()
    private val moodle = MoodleStub()
    private val selection = CourseSelectionStub(sso)
    private val query = QueryCourseStub()
    private val hosts = mapOf(SsoStub.HOST to sso, CourseSelectionStub.HOST to selection, QueryCourseStub.HOST to query, MoodleStub.HOST to moodle)
    private val executor = Executors.newSingleThreadExecutor()

    @After
    fun stop() {
        hosts.forEach { (host, stub) -> System.clearProperty("tigerduck.host.$host"); stub.close() }
        executor.shutdownNow()
    }

    /** A signed-in student with one course, linked to Moodle course 101; the app and its semester. */
    private suspend fun signedIn(): Triple<TigerDuckApp, AppComponent, String> {
        hosts.forEach { (host, stub) -> System.setProperty("tigerduck.host.$host", stub.baseUrl()) }
        sso.addAccount("B11201001", "pw")
        backend.addAccount("B11201001", "pw")
        val app = RuntimeEnvironment.getApplication() as TigerDuckApp
        val component = EntryPointLookup.fromContext(app) as AppComponent
        assertTrue((component.signInControllerProvider.get() as SignInController).performSignIn("B11201001", "pw"))
        // The Moodle token as the Moodle sign-in stores it.
        (component.preferencesProvider.get() as Preferences3).credentials.prefs.edit().putString("moodle_token", "token-7").apply()
        val semester = (component.gradeRulesProvider.get() as GradeRules).currentSemester()
        query.addSemester(semester, true)
        selection.choose("B11201001", "CS1001301", "Algorithms", "Prof. Lin", 3)
        moodle.addUser(7, "Chen Mei", "token-7")
        moodle.enrol(7, 101)
        moodle.nameCourse(101, "ALG", "Algorithms", semester + "CS1001301")
        return Triple(app, component, semester)
    }

    /**
     * The run refreshes the courses and the assignments and sets a reminder of each; a second run
     * within the hour asks no school host, and a pushed run does not wait.
     */
    @Test
    fun theSyncRefreshesCoursesAndRemindsOfNewAssignmentsThenWaitsUnlessPushed() = runBlocking<Unit> {
        val (app, component, semester) = signedIn()
        val now = System.currentTimeMillis() / 1000
        val known = moodle.assignments.addAssignment(101, "Homework 1", now + 2 * 86400, 100.0, false)
        val cache = component.dataCacheProvider.get() as DataCache
        // What the last load cached.
        cache.saveJson(listOf(Assignment(known.toString(), "CS1001301", "Algorithms", "Homework 1", Date((now + 2 * 86400) * 1000),
            false, null, null, null, semester, null)), "assignments.json")
        val added = moodle.assignments.addAssignment(101, "Homework 2", now + 5 * 86400, 100.0, false)

        assertEquals(ListenableWorker.Result.success(), run(app, false))
        // The semester's courses, from course selection, linked to their Moodle course.
        assertEquals(listOf(Triple("CS1001301", "Algorithms", 101)),
            cache.coursesFor(semester).map { Triple(it.courseNo, it.courseName, it.moodleNumericCourseId) })
        assertEquals(listOf("Homework 1", "Homework 2"), cache.loadAssignments().map { it.title })
        val reminders = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms
            .filter { shadowOf(it.operation).savedIntent.action == AssignmentNotificationReceiver.ACTION }
            .map { shadowOf(it.operation).savedIntent.getStringExtra("assignment_id") to it.triggerAtTime / 1000 }
            .sortedBy { it.second }
        val lead = 8 * 3600
        assertEquals(listOf(known.toString() to now + 2 * 86400 - lead, added.toString() to now + 5 * 86400 - lead), reminders)
        // Cloud sync is off: the settings document is not synced.
        assertTrue(backend.log.toString(), "GET /sync/full 200" !in backend.log)

        // Within the hour the timetable, the courses and the assignments are not due: the school
        // hosts and Moodle are not asked.
        val schoolHosts = listOf(sso, selection, query, moodle)
        val asked = schoolHosts.map { it.log.size }
        assertEquals(ListenableWorker.Result.success(), run(app, false))
        assertEquals(asked, schoolHosts.map { it.log.size })

        // A pushed run does not wait: the courses are fetched again, and the new assignment comes in.
        moodle.assignments.addAssignment(101, "Homework 3", now + 6 * 86400, 100.0, false)
        assertEquals(ListenableWorker.Result.success(), run(app, true))
        assertTrue(selection.log.size > asked[1])
        assertEquals(listOf("Homework 1", "Homework 2", "Homework 3"), cache.loadAssignments().map { it.title })

        // The schedule the main activity sets: one periodic work under its unique name.
        BackgroundSyncWorker.schedule(app)
        val work = WorkManager.getInstance(app)
        assertEquals(listOf(WorkInfo.State.ENQUEUED), work.getWorkInfosForUniqueWork("homework_refresh_periodic").get().map { it.state })
        work.cancelUniqueWork("homework_refresh_periodic").result.get()
    }

    /**
     * The first run with no assignment cached yet (as after the sign-in) stores the student's
     * Moodle assignments and reminds of them.
     */
    @Test
    fun theFirstRunStoresTheAssignmentsAndRemindsOfThem() = runBlocking<Unit> {
        val (app, component, _) = signedIn()
        val now = System.currentTimeMillis() / 1000
        val homework = moodle.assignments.addAssignment(101, "Homework 1", now + 2 * 86400, 100.0, false)

        assertEquals(ListenableWorker.Result.success(), run(app, false))
        assertEquals(listOf("Homework 1"), (component.dataCacheProvider.get() as DataCache).loadAssignments().map { it.title })
        val reminded = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms
            .filter { shadowOf(it.operation).savedIntent.action == AssignmentNotificationReceiver.ACTION }
            .map { shadowOf(it.operation).savedIntent.getStringExtra("assignment_id") }
        assertEquals(listOf(homework.toString()), reminded)
    }

    /** An assignment the student marked completed or ignored gets no reminder from the run. */
    @Test
    fun theStudentsOwnMarksKeepRemindersOff() = runBlocking<Unit> {
        val (app, component, semester) = signedIn()
        val now = System.currentTimeMillis() / 1000
        val done = moodle.assignments.addAssignment(101, "Homework 1", now + 2 * 86400, 100.0, false)
        val ignored = moodle.assignments.addAssignment(101, "Reading", now + 3 * 86400, 100.0, false)
        val cache = component.dataCacheProvider.get() as DataCache
        cache.saveJson(listOf(done, ignored).map { id -> Assignment(id.toString(), "CS1001301", "Algorithms", "Homework", Date((now + 2 * 86400) * 1000),
            false, null, null, null, semester, null) }, "assignments.json")
        // The student's marks, as the home list stores them.
        cache.saveJson(listOf(done.toString()), "marked_completed_assignments.json")
        cache.saveJson(listOf(ignored.toString()), "ignored_assignments.json")
        val added = moodle.assignments.addAssignment(101, "Homework 2", now + 5 * 86400, 100.0, false)

        assertEquals(ListenableWorker.Result.success(), run(app, false))
        val reminded = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms
            .filter { shadowOf(it.operation).savedIntent.action == AssignmentNotificationReceiver.ACTION }
            .map { shadowOf(it.operation).savedIntent.getStringExtra("assignment_id") }
        assertEquals(listOf(added.toString()), reminded)
    }

    /**
     * With cloud sync on, the run syncs the courses with the student's settings document: a course
     * another device added to the current semester (courses/client:<term>:<courseNo> in sync/full)
     * comes to the class table's courses of that semester.
     */
    @Test
    fun withCloudSyncOnTheRunBringsTheDocumentsCoursesToTheTable() = runBlocking<Unit> {
        val (app, component, semester) = signedIn()
        val cache = otherDeviceAdds(component, semester)

        assertEquals(ListenableWorker.Result.success(), run(app, false))
        assertTrue(backend.log.toString(), "GET /sync/full 200" in backend.log)
        assertEquals(listOf("CS1001301", "GE3101301"), cache.coursesFor(semester).map { it.courseNo }.sorted())
    }

    /**
     * A semester reset on this device after the run fetched the document (its stamp in
     * semester_reset_at.json is newer than the fetch) keeps the document's courses of that
     * semester off the table: the document predates the reset.
     */
    @Test
    fun aSemesterResetAfterTheFetchKeepsTheDocumentsCoursesOff() = runBlocking<Unit> {
        val (app, component, semester) = signedIn()
        val cache = otherDeviceAdds(component, semester)
        cache.saveSemesterResetAt(semester, System.currentTimeMillis() + 3_600_000)

        assertEquals(ListenableWorker.Result.success(), run(app, false))
        assertTrue(backend.log.toString(), "GET /sync/full 200" in backend.log)
        assertEquals(listOf("CS1001301"), cache.coursesFor(semester).map { it.courseNo })
    }

    /**
     * A course the student took off the table on this device (recorded as the class table's
     * remove records it) stays off after the run, though the document still holds it.
     */
    @Test
    fun aCourseRemovedOnThisDeviceStaysOffThoughTheDocumentHoldsIt() = runBlocking<Unit> {
        val (app, component, semester) = signedIn()
        val cache = otherDeviceAdds(component, semester)
        val container = component as ServiceContainer
        val signIn = (container.resolve(SignInCoordinator::class.java) as SignInCoordinator).accounts.current
        (container.resolve(CourseDetailRepository::class.java) as CourseDetailRepository).invalidate("$semester:GE3101301", signIn)

        assertEquals(ListenableWorker.Result.success(), run(app, false))
        assertTrue(backend.log.toString(), "GET /sync/full 200" in backend.log)
        assertEquals(listOf("CS1001301"), cache.coursesFor(semester).map { it.courseNo })
    }

    /**
     * A course the student took off the table on this device stays off after the run's course
     * refresh, though course selection still lists it (as the class table's own fetch leaves it
     * out).
     */
    @Test
    fun aCourseRemovedOnThisDeviceStaysOffAfterTheCourseRefresh() = runBlocking<Unit> {
        val (app, component, semester) = signedIn()
        selection.choose("B11201001", "GE3101301", "Music Appreciation", "Wang", 2)
        val container = component as ServiceContainer
        val signIn = (container.resolve(SignInCoordinator::class.java) as SignInCoordinator).accounts.current
        (container.resolve(CourseDetailRepository::class.java) as CourseDetailRepository).invalidate("$semester:GE3101301", signIn)

        assertEquals(ListenableWorker.Result.success(), run(app, false))
        val cache = component.dataCacheProvider.get() as DataCache
        assertEquals(listOf("CS1001301"), cache.coursesFor(semester).map { it.courseNo })
    }

    /**
     * Cloud sync switched on, and a course (GE3101301) another device of the student added to
     * [semester] in the settings document; the app's cache.
     */
    private fun otherDeviceAdds(component: AppComponent, semester: String): DataCache {
        (component.appPreferencesProvider.get() as AppPreferences).putBoolean("cloudSyncEnabled", true)
        val course = JsonObject().apply {
            addProperty("course_no", "GE3101301")
            addProperty("course_name", "Music Appreciation")
            addProperty("semester", semester)
            addProperty("credits", 2.0)
        }
        backend.writeFromOtherDevice(JsonObject().apply { add("courses/client:$semester:GE3101301", course) })
        return component.dataCacheProvider.get() as DataCache
    }

    @Test
    fun aFailedPushedRunRetriesOnlyThreeTimes() = runBlocking<Unit> {
        val (app, _, _) = signedIn()
        // Moodle out of reach: the assignment refresh fails.
        moodle.close()
        assertEquals(ListenableWorker.Result.retry(), run(app, true, 0))
        assertEquals(ListenableWorker.Result.retry(), run(app, true, 2))
        assertEquals(ListenableWorker.Result.success(), run(app, true, 3))
        // A scheduled run's retry is due at once and keeps retrying.
        assertEquals(ListenableWorker.Result.retry(), run(app, false, 3))
    }

    /** One run of the worker ([attempt] 0: not a retry), [pushed] or scheduled, built by the app's worker factory as WorkManager does. */
    private fun run(app: TigerDuckApp, pushed: Boolean, attempt: Int = 0): ListenableWorker.Result {
        val input = if (pushed) Data.Builder().putBoolean("triggered", true).build() else Data.EMPTY
        val parameters = WorkerParameters(
            UUID.randomUUID(), input, emptyList(), WorkerParameters.RuntimeExtras(), attempt, 0,
            executor, Dispatchers.Default, WorkManagerTaskExecutor(executor), app.workManagerConfiguration.workerFactory,
            ProgressUpdater { _, _, _ -> error("the worker reports no progress") },
            ForegroundUpdater { _, _, _ -> error("the worker runs in the background") },
        )
        return app.workManagerConfiguration.workerFactory
            .createWorkerWithDefaultFallback(app, BackgroundSyncWorker::class.java.name, parameters)!!
            .startWork().get(60, TimeUnit.SECONDS)
    }
}
