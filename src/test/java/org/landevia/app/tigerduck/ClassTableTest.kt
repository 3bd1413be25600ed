package org.landevia.app.tigerduck

import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.core.view.children
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.landevia.app.tigerduck.stubs.AndroidKeyStoreStub
import org.landevia.app.tigerduck.stubs.BackendStub
import org.landevia.app.tigerduck.stubs.CourseSelectionStub
import org.landevia.app.tigerduck.stubs.MoodleStub
import org.landevia.app.tigerduck.stubs.QueryCourseStub
import org.landevia.app.tigerduck.stubs.SsoStub
import org.landevia.app.tigerduck.stubs.StandIn
import org.landevia.app.tigerduck.stubs.StuinfosysStub
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.landevia.app.tigerduck.shared.Course
import org.landevia.app.tigerduck.shared.clock.AppClock
import org.landevia.app.tigerduck.data.cache.DataCache
import org.landevia.app.tigerduck.data.model.Assignment
import java.util.Date
import unnamed.AcademicCalendarRepository
import unnamed.AddCourseItem
import unnamed.AppComponent
import unnamed.AppPreferences
import unnamed.ClassTableContent
import unnamed.ClassTableRouteScreen
import unnamed.ClassTableViewModel
import unnamed.CourseAddSyncer
import unnamed.CourseColors
import unnamed.CourseDeleteSync
import unnamed.CourseSettingsItem
import unnamed.DatabaseHelper
import unnamed.DateKeyCodec
import unnamed.DebugClockController
import unnamed.EntryPointLookup
import unnamed.GradeRules
import unnamed.LibraryPrefs
import unnamed.ResetMode
import unnamed.ResetTermDialog
import unnamed.ServiceContainer
import unnamed.SignInController
import unnamed.SignOutCoordinator
import unnamed.SyncPlan
import unnamed.qrContent

/**
 * S2, the class table: once the student has signed in, its view model, made by the app's
 * view-model factory from the app's container, reads the semesters from querycourse's
 * semestersinfo, signs in through the SSO to course selection and shows the courses chosen there
 * for the semester whose selection is open, linked to their Moodle courses; a course dropped there
 * leaves the table at the next fetch. Offline: a fetch while course selection is out of reach keeps
 * the courses on the table (and in a table opened afresh), and the app stays up.
 * The whole app starts, as in AppStartTest, so its sandbox is that one.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ClassTableTest {
    private val screens = ScreenModels()
    private val backend = BackendStub()
    private val sso = SsoStub()
    private val selection = CourseSelectionStub(sso)
    private val query = QueryCourseStub()
    private val moodle = MoodleStub()
    private val scores = StuinfosysStub(sso)
    private val hosts: Map<String, StandIn> = mapOf(
        SsoStub.HOST to sso, CourseSelectionStub.HOST to selection, QueryCourseStub.HOST to query,
        MoodleStub.HOST to moodle, StuinfosysStub.HOST to scores,
    )

    @Before
    fun settings() {
        System.setProperty("tigerduck.backend.url", backend.baseUrl())
        hosts.forEach { (host, stub) -> System.setProperty("tigerduck.host.$host", stub.baseUrl()) }
        AndroidKeyStoreStub.install()
    }

    /** What no code caught: on a phone the default handler ends the app with it. */
    private val uncaught = java.util.Collections.synchronizedList(mutableListOf<Throwable>())
    private val handler = Thread.getDefaultUncaughtExceptionHandler()

    @After
    fun stop() {
        screens.close()
        Thread.setDefaultUncaughtExceptionHandler(handler)
        hosts.keys.forEach { System.clearProperty("tigerduck.host.$it") }
        (hosts.values + backend).forEach { it.close() }
    }

    /**
     * What [read] gives, read off the main thread while the main looper runs (a cache lock may be
     * held by work that resumes on the main thread).
     */
    private fun <T> cached(read: suspend () -> T): T = awaitOffMain(20_000, read)

    /** Runs the main looper until [done] holds (the view model works on the main thread and IO). */
    private fun awaitMain(done: () -> Boolean) = idleMainUntil(20_000, done = done)

    /**
     * Runs the main looper's tasks one at a time until [done] holds: an open menu animates on every
     * frame, so the looper never runs dry and idle() would not return.
     */
    private fun settle(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            val looper = shadowOf(Looper.getMainLooper())
            repeat(20) { if (!looper.isIdle || looper.nextScheduledTaskTime.toMillis() > 0) looper.runOneTask() }
            Thread.sleep(5)
        }
    }

    /**
     * The student (two courses chosen, Moodle user 41) on a validated Wi-Fi network, signed in as
     * the sign-in form does, and the class table's view model.
     */
    private fun signedInTable(before: (ServiceContainer) -> Unit = {}): ClassTableViewModel {
        sso.addAccount("B11201001", "pw")
        backend.addAccount("B11201001", "pw")
        selection.choose("B11201001", "CS1001301", "Data Structures", "Lin", 3)
        selection.choose("B11201001", "MA1002302", "Calculus", "Chen", 4)
        moodle.addUser(41, "Chen Mei", "token-41")
        scores.addStudent("B11201001", "Chen Mei", "CS2A", "CS")
        scores.setCurrentTerm("1142")

        val app = RuntimeEnvironment.getApplication()
        val container = EntryPointLookup.fromContext(app) as ServiceContainer
        // The phone is on a validated Wi-Fi network.
        onValidatedNetwork(wifi = true)
        // The student signs in as the sign-in form does; the Moodle token is the one Moodle gave.
        assertTrue(runBlocking { (container.resolve(SignInController::class.java) as SignInController).performSignIn("b11201001 ", "pw") })
        (container.resolve(DatabaseHelper::class.java) as DatabaseHelper).prefs.edit().putString("moodle_token", "token-41").commit()
        before(container)
        return classTable()
    }

    /** The class table's view model, as a screen of a new activity gets it. */
    private fun classTable(): ClassTableViewModel = screens.of(ClassTableViewModel::class.java)

    /**
     * Runs the main looper until the add of [courseNo] in 1142 has reached the queue of course adds:
     * it waits there, or its send already took it out (the backend's document holds the course).
     */
    private fun awaitAddQueued(courseNo: String) {
        val container = EntryPointLookup.fromContext(RuntimeEnvironment.getApplication()) as ServiceContainer
        val adds = container.resolve(CourseAddSyncer::class.java) as CourseAddSyncer
        awaitMain {
            courseNo in runBlocking { adds.pendingAdds("1142") } ||
                backend.documentOf("B11201001").getAsJsonObject("courses")?.has("client:1142:$courseNo") == true
        }
    }

    /**
     * The demo account of the bundled demo.json signs in through the sign-in form's path with no
     * school server asked: the library pass holds its student id and the table its courses.
     */
    @Test
    fun theDemoAccountSignsInWithNoSchoolServer() {
        val container = EntryPointLookup.fromContext(RuntimeEnvironment.getApplication()) as ServiceContainer
        assertTrue(runBlocking { (container.resolve(SignInController::class.java) as SignInController).performSignIn(" demo0001", "demo") })
        assertEquals(emptyList<String>(), hosts.values.flatMap { it.log })
        assertEquals("DEMO0001", (container.resolve(LibraryPrefs::class.java) as LibraryPrefs).qrContent)
        val table = classTable()
        awaitMain { table.courses.value.isNotEmpty() }
        assertEquals(listOf("DM1001", "DM1002", "DM1003"), table.courses.value.map { it.courseNo })
    }

    /**
     * The time the today row is judged against moves on with the clock: set later, the table's
     * minute (which tells the ongoing classes) follows, with the screen still open.
     */
    @Test
    fun theTablesMinuteFollowsTheClock() {
        val app = RuntimeEnvironment.getApplication()
        val day = java.time.LocalDate.of(2026, 3, 4)
        fun clockAt(hour: Int, minute: Int) {
            app.getSharedPreferences("debug_clock", 0).edit()
                .putLong("instant_millis", day.atTime(hour, minute).atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli())
                .putBoolean("frozen", true).commit()
            DebugClockController(app)
        }
        try {
            clockAt(9, 0)
            val container = EntryPointLookup.fromContext(app) as ServiceContainer
            assertTrue(runBlocking { (container.resolve(SignInController::class.java) as SignInController).performSignIn("demo0001", "demo") })
            val table = classTable()
            awaitMain { table.courses.value.isNotEmpty() && !table.isLoading.value }
            assertEquals(9 * 60, table.currentMinute.value)
            clockAt(10, 30)
            awaitMain { table.currentMinute.value == 10 * 60 + 30 }
        } finally {
            app.getSharedPreferences("debug_clock", 0).edit().clear().commit()
            DebugClockController(app)
        }
    }

    /**
     * A course with assignments due is marked: of the cached Moodle assignments (as the background
     * sync keeps them), one still open and due ahead marks its course, and today's card of that
     * course carries the mark ("Has assignments due"); one past its due date and one handed in
     * mark none.
     */
    @Test
    fun aCourseWithAssignmentsDueIsMarked() {
        val app = RuntimeEnvironment.getApplication()
        // A Wednesday before the first class: Introduction to Programming (DM1001) meets today.
        val now = java.time.LocalDate.of(2026, 3, 4).atTime(7, 0).atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli()
        app.getSharedPreferences("debug_clock", 0).edit().putLong("instant_millis", now).putBoolean("frozen", true).commit()
        DebugClockController(app)
        try {
            val container = EntryPointLookup.fromContext(app) as ServiceContainer
            assertTrue(runBlocking { (container.resolve(SignInController::class.java) as SignInController).performSignIn("demo0001", "demo") })
            fun assignment(id: String, courseNo: String, dueInDays: Int, handedIn: Boolean) =
                Assignment(id, courseNo, "", "Homework $id", Date(now + dueInDays * 86_400_000L), handedIn, null, null, null, null, null)
            val cache = container.resolve(DataCache::class.java) as DataCache
            cached {
                cache.saveJson(listOf(assignment("1", "DM1001", 2, false), assignment("2", "DM1002", -1, false),
                    assignment("3", "DM1003", 3, true)), "assignments.json")
            }
            val table = classTable()
            fun marked() = nodes().filter { "Has assignments due" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
            RouteScreens { ClassTableRouteScreen(table, {}, {}) }.use { screen ->
                screen.idleUntil { marked().isNotEmpty() }
                assertEquals(listOf(true), marked().map { "Introduction to Programming" in it.texts() })
            }
            assertEquals(listOf("DM1001"), table.visibleAssignments.value.map { it.courseNo })
        } finally {
            app.getSharedPreferences("debug_clock", 0).edit().clear().commit()
            DebugClockController(app)
        }
    }

    /** The assignments of a course the student ignores (its key of the term among the completed course keys) are not shown. */
    @Test
    fun theAssignmentsOfAnIgnoredCourseAreNotShown() {
        val container = EntryPointLookup.fromContext(RuntimeEnvironment.getApplication()) as ServiceContainer
        assertTrue(runBlocking { (container.resolve(SignInController::class.java) as SignInController).performSignIn("demo0001", "demo") })
        val term = (container.resolve(GradeRules::class.java) as GradeRules).currentTerm()
        val due = Date(AppClock.nowMillis() + 86_400_000L)
        fun assignment(id: String, courseNo: String) = Assignment(id, courseNo, "", "Homework $id", due, false, null, null, null, term, null)
        val cache = container.resolve(DataCache::class.java) as DataCache
        cached {
            cache.saveJson(listOf(assignment("1", "DM1001"), assignment("2", "DM1002")), "assignments.json")
            cache.saveJson(setOf("$term:DM1002"), "completed_course_keys.json")
        }
        val table = classTable()
        cached { table.refreshAssignmentFlags() }
        awaitMain { table.visibleAssignments.value.map { it.courseNo } == listOf("DM1001") }
    }

    /**
     * A course that carries its own colour (a colour chosen for it, kept with the cached course)
     * shows in that colour on the table's course cards (CourseComposables.CourseCard colours a card
     * by DateKeyCodec.colorFor of its course number); a course without one keeps its palette colour.
     */
    @Test
    fun aCoursesOwnColourShowsOnItsCard() {
        val container = EntryPointLookup.fromContext(RuntimeEnvironment.getApplication()) as ServiceContainer
        val signIns = container.resolve(SignInController::class.java) as SignInController
        assertTrue(runBlocking { signIns.performSignIn("demo0001", "demo") })
        val first = classTable()
        awaitMain { first.courses.value.isNotEmpty() && !first.isLoading.value }
        val term = first.selectedTerm.value
        cached {
            val courses = first.dataCache.coursesFor(term)
            first.dataCache.saveCourses(term, courses.map { if (it.courseNo == "DM1002") it.copy(customColorHex = "#123456") else it }, signIns.currentSignIn())
        }
        // A table opened afresh reads them from the cache.
        val table = classTable()
        awaitMain { table.courses.value.any { it.customColorHex == "#123456" } && !table.isLoading.value }
        assertEquals(0xFF123456.toInt(), Color(DateKeyCodec.colorFor("DM1002").toULong()).toArgb())
        assertEquals(CourseColors.lightPalette[CourseColors.paletteIndex("DM1001")].toArgb(),
            Color(DateKeyCodec.colorFor("DM1001").toULong()).toArgb())
    }

    /**
     * The class table menu's "Add course" opens the add-course sheet (AddCourseItem; the menu, a
     * material3 DropdownMenu, never lets the sandbox's looper settle, so the sheet is opened
     * directly): a course found there by a word of its name is added, shows on the table linked to
     * the student's Moodle course of its number (so its sheet opens the Moodle pages) and goes into
     * the queue of course adds. With cloud sync off (as it starts), a send of the queue keeps it
     * there and leaves the settings document without it.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Test
    fun aCourseFoundInTheAddCourseSheetIsAdded() {
        query.addSemester("1142", true)
        query.offer("1142", "GE3101301", "Music Appreciation", "Wang", 2, "TR-212", "三6,7")
        moodle.nameCourse(102, "MA", "Music Appreciation", "1142GE3101301")
        moodle.enrol(41, 102)
        val table = signedInTable()
        awaitMain { table.courses.value.size == 2 && !table.isLoading.value }
        RouteScreens { AddCourseItem(table, "1142", table.courses.value, rememberModalBottomSheetState()) {} }.use { sheet ->
            sheet.idleUntil { nodes().any { SemanticsActions.SetText in it.config } }
            nodes().first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString("Music"))
            sheet.idleUntil { nodes().any { it.texts() == listOf("Add") } }
            nodes().first { it.texts() == listOf("Add") }.config[SemanticsActions.OnClick].action!!()
            sheet.idleUntil { table.courses.value.any { it.courseNo == "GE3101301" } }
        }
        val added = table.courses.value.first { it.courseNo == "GE3101301" }
        assertEquals("Music Appreciation" to listOf("6", "7"), added.courseName to added.schedule[3])
        assertEquals(102, added.moodleNumericCourseId)
        awaitAddQueued("GE3101301")
        val container = EntryPointLookup.fromContext(RuntimeEnvironment.getApplication()) as ServiceContainer
        val adds = container.resolve(CourseAddSyncer::class.java) as CourseAddSyncer
        val signIn = (container.resolve(SignInController::class.java) as SignInController).currentSignIn()
        awaitOffMain(20_000) { adds.fetchProfile(signIn) }
        assertEquals(setOf("GE3101301"), runBlocking { adds.pendingAdds("1142") })
        assertEquals(null, backend.documentOf("B11201001").getAsJsonObject("courses")?.get("client:1142:GE3101301"))
    }

    /**
     * A course removed from the own table in its course sheet (CourseSettingsItem's "Remove")
     * stays off the table at the next fetch, though course selection still lists it; added back
     * (as the add-course sheet does), it no longer counts as removed for the syncs that read
     * deleted_courses.json.
     */
    @Test
    fun aCourseRemovedInItsSheetStaysOffAfterTheNextFetch() {
        query.addSemester("1142", true)
        val table = signedInTable()
        awaitMain { table.courses.value.size == 2 && !table.isLoading.value }
        val removed = table.courses.value.first { it.courseNo == "MA1002302" }
        table.selectSlot(removed, 4, "1", date = null)
        RouteScreens { CourseSettingsItem(table, null, true) {} }.use { sheet ->
            sheet.idleUntil { nodes().any { it.texts() == listOf("Remove") } }
            nodes().first { it.texts() == listOf("Remove") }.config[SemanticsActions.OnClick].action!!()
            sheet.idleUntil { table.courses.value.size == 1 }
        }
        val fetch = table.startupRefresh(true)
        awaitMain { fetch.isCompleted && !table.isLoading.value }
        assertEquals(listOf("CS1001301"), table.courses.value.map { it.courseNo })

        val container = EntryPointLookup.fromContext(RuntimeEnvironment.getApplication()) as ServiceContainer
        assertTrue(table.addCourse(removed, container.resolve(CourseAddSyncer::class.java) as CourseAddSyncer,
            container.resolve(CourseDeleteSync::class.java) as CourseDeleteSync))
        awaitAddQueued("MA1002302")
        assertEquals(emptyList<String>(), awaitOffMain { table.dataCache.loadDeletedCourseNos() })
    }

    /**
     * The table's courses are linked to their Moodle courses (the enrolled course of the same
     * number), so the sheet of such a course opens each of the course's Moodle pages: its
     * announcements, assignments, files, grades, members and forums; the link stays at the next
     * fetch.
     */
    @Test
    fun theSheetOfAMoodleCourseOpensItsMoodlePages() {
        query.addSemester("1142", true)
        moodle.nameCourse(101, "DS", "Data Structures", "1142CS1001301")
        moodle.enrol(41, 101)
        val table = signedInTable()
        awaitMain { table.courses.value.any { it.moodleNumericCourseId == 101 } && !table.isLoading.value }
        val opened = mutableListOf<String>()
        RouteScreens { CourseSettingsItem(table, null, true) { opened += it } }.use { sheet ->
            listOf("Announcements", "Assignments", "Files", "Moodle grades", "Members", "Forums").forEachIndexed { index, page ->
                // A page opened closes the sheet; the course is picked again for the next.
                table.selectSlot(table.courses.value.first { it.courseNo == "CS1001301" }, 4, "1", date = null)
                sheet.idleUntil { nodes().any { it.texts() == listOf(page) } }
                nodes().first { it.texts() == listOf(page) }.config[SemanticsActions.OnClick].action!!()
                sheet.idleUntil { opened.size == index + 1 }
            }
        }
        assertEquals(listOf("announcements", "assignments", "materials", "grades", "members", "forums").map { "courseMoodle/101/$it" }, opened)

        // The next fetch (course selection names no Moodle course) keeps the link in the cache.
        val fetch = table.startupRefresh(true)
        awaitMain { fetch.isCompleted && !table.isLoading.value }
        assertEquals(101, cached { table.dataCache.coursesFor("1142") }.single { it.courseNo == "CS1001301" }.moodleNumericCourseId)
    }

    /**
     * The signed-in student's table of term 1142 with cloud sync on, and Music Appreciation
     * (GE3101301) added to it by hand, which the settings document then holds.
     */
    private fun tableWithCourseAddedByHand(): ClassTableViewModel {
        query.addSemester("1142", true)
        val table = signedInTable()
        val container = EntryPointLookup.fromContext(RuntimeEnvironment.getApplication()) as ServiceContainer
        (container.resolve(AppPreferences::class.java) as AppPreferences).putBoolean("cloudSyncEnabled", true)
        awaitMain { table.courses.value.size == 2 && !table.isLoading.value }
        val calculus = table.courses.value.first { it.courseNo == "MA1002302" }
        assertTrue(table.addCourse(calculus.copy(courseNo = "GE3101301", courseName = "Music Appreciation"),
            container.resolve(CourseAddSyncer::class.java) as CourseAddSyncer, container.resolve(CourseDeleteSync::class.java) as CourseDeleteSync))
        awaitMain { backend.documentOf("B11201001").getAsJsonObject("courses")?.has("client:1142:GE3101301") == true }
        return table
    }

    /**
     * With cloud sync on, a course removed in its course sheet leaves the settings document too
     * (courses/client:1142:<courseNo> goes), so the student's other devices drop it at their next
     * sync.
     */
    @Test
    fun aCourseRemovedInItsSheetLeavesTheSettingsDocument() {
        val table = tableWithCourseAddedByHand()
        fun inDocument() = backend.documentOf("B11201001").getAsJsonObject("courses")?.has("client:1142:GE3101301") == true

        table.selectSlot(table.courses.value.first { it.courseNo == "GE3101301" }, 4, "1", date = null)
        RouteScreens { CourseSettingsItem(table, null, true) {} }.use { sheet ->
            sheet.idleUntil { nodes().any { it.texts() == listOf("Remove") } }
            nodes().first { it.texts() == listOf("Remove") }.config[SemanticsActions.OnClick].action!!()
            sheet.idleUntil { table.courses.value.none { it.courseNo == "GE3101301" } }
        }
        awaitMain { !inDocument() }
    }

    /**
     * A course added by hand with cloud sync off waits in the queue of course adds; the sign-out
     * takes it away with the account, so the queue holds none of it for the next student and, with
     * cloud sync on, their settings document does not get it.
     */
    @Test
    fun aCourseAddWaitingAtSignOutLeavesWithTheAccount() {
        query.addSemester("1142", true)
        val table = signedInTable()
        val container = EntryPointLookup.fromContext(RuntimeEnvironment.getApplication()) as ServiceContainer
        val adds = container.resolve(CourseAddSyncer::class.java) as CourseAddSyncer
        val signIns = container.resolve(SignInController::class.java) as SignInController
        awaitMain { table.courses.value.size == 2 && !table.isLoading.value }
        val calculus = table.courses.value.first { it.courseNo == "MA1002302" }
        assertTrue(table.addCourse(calculus.copy(courseNo = "GE3101301", courseName = "Music Appreciation"),
            adds, container.resolve(CourseDeleteSync::class.java) as CourseDeleteSync))
        awaitAddQueued("GE3101301")
        awaitOffMain(20_000) { adds.fetchProfile(signIns.currentSignIn()) }
        assertEquals(setOf("GE3101301"), runBlocking { adds.pendingAdds("1142") })

        ((container as AppComponent).signOutCoordinatorProvider.get() as SignOutCoordinator).handleSignOutReason(ResetMode.SCHOOL)
        awaitMain { runBlocking { adds.pendingAdds("1142") }.isEmpty() }
        sso.addAccount("B11201002", "pw2")
        backend.addAccount("B11201002", "pw2")
        assertTrue(runBlocking { signIns.performSignIn("b11201002", "pw2") })
        (container.resolve(AppPreferences::class.java) as AppPreferences).putBoolean("cloudSyncEnabled", true)
        awaitOffMain(20_000) { adds.fetchProfile(signIns.currentSignIn()) }
        assertEquals(null, backend.documentOf("B11201002").getAsJsonObject("courses")?.get("client:1142:GE3101301"))
    }

    /**
     * The class table menu's "Reset class table", confirmed in its dialog (ResetTermDialog), starts
     * the shown term over: its reset goes to the settings document (term_resets/1142; the backend
     * drops the term's courses), its courses leave the table and the cache, and so does the record
     * of a course removed from it, and the reset is stamped (semester_reset_at.json). The next
     * fetch brings back what course selection lists, the removed course too, but not the course
     * added by hand.
     */
    @Test
    fun theMenusResetStartsTheTermOver() {
        val table = tableWithCourseAddedByHand()
        table.dropCourse("MA1002302", false)
        awaitMain { "1142:MA1002302" in cached { table.dataCache.loadDeletedCourseNos() } }

        RouteScreens { ResetTermDialog(table) {} }.use { dialog ->
            dialog.idleUntil { nodes().any { it.texts() == listOf("Confirm") } }
            nodes().first { it.texts() == listOf("Confirm") }.config[SemanticsActions.OnClick].action!!()
            dialog.idleUntil { table.courses.value.isEmpty() }
        }
        assertEquals(emptyList<String>(), cached { table.dataCache.coursesFor("1142").map { it.courseNo } })
        assertEquals(emptyList<String>(), cached { table.dataCache.loadDeletedCourseNos() })
        assertTrue("1142" in cached { table.dataCache.loadSemesterResetAt() })
        val document = backend.documentOf("B11201001")
        assertTrue(document.toString(), document.getAsJsonObject("term_resets").has("1142"))
        assertEquals(emptySet<String>(), document.getAsJsonObject("courses").keySet())

        val fetch = table.startupRefresh(true)
        awaitMain { fetch.isCompleted && !table.isLoading.value }
        assertEquals(listOf("CS1001301", "MA1002302"), table.courses.value.map { it.courseNo })
    }

    /**
     * The class table menu's "Export to calendar (.ics)" shares the shown table through the
     * chooser as a text/calendar file holding its courses, one that meets on Saturdays too (its
     * handler, ClassTableViewModel.exportIcs, runs directly: the menu, a material3 DropdownMenu,
     * never lets the sandbox's looper settle).
     * On a phone in Chinese the semester's days off carry their Chinese names, and no line of the
     * file is longer than iCalendar's 75 bytes (a longer one is folded).
     */
    @Test
    @Config(qualifiers = "zh-rTW")
    fun theIcsExportSharesTheShownTableAsACalendarFile() {
        val container = EntryPointLookup.fromContext(RuntimeEnvironment.getApplication()) as ServiceContainer
        assertTrue(runBlocking { (container.resolve(SignInController::class.java) as SignInController).performSignIn("demo0001", "demo") })
        val table = classTable()
        awaitMain { table.shown.value.courses.isNotEmpty() }
        val today = AppClock.localDateTime().toLocalDate()
        backend.addSemester(table.shown.value.semester, today.minusDays(30).toString(), today.plusDays(60).toString())
        val dayOff = "中華民國開國紀念日暨元旦補假，並依行政院人事行政總處公告調整放假"
        backend.addHoliday(1, today.plusDays(7).toString(), dayOff, "New Year's Day")
        assertTrue(runBlocking { (container.resolve(AcademicCalendarRepository::class.java) as AcademicCalendarRepository).refresh() })
        // A course that meets on Saturdays.
        val seminar = Course.fromSchedule(
            courseNo = "DM1009", courseName = "Weekend Seminar", teacherName = "Lin", credits = 1, classroom = "TR-313",
            schedule = mapOf(6 to listOf("2")), scheduleDetails = emptyMap(),
        )
        assertTrue(table.addCourse(seminar, container.resolve(CourseAddSyncer::class.java) as CourseAddSyncer,
            container.resolve(CourseDeleteSync::class.java) as CourseDeleteSync))
        awaitMain { table.shown.value.courses.size == 4 }
        val activity = screens.activity
        val export = table.exportIcs(activity)
        awaitMain { export.isCompleted }
        val send = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("text/calendar", send.type)
        // The shared content:// address names the file under the provider's "cache" root.
        val shared = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals(listOf("cache", "class_table_export"), shared.pathSegments.take(2))
        val ics = java.io.File(activity.cacheDir, shared.pathSegments.drop(1).joinToString("/")).readText()
        for (name in listOf("Introduction to Programming", "Calculus", "English Reading", "Weekend Seminar")) assertTrue(ics, "SUMMARY:$name\r\n" in ics)
        assertTrue(ics, ics.split("\r\n").all { it.toByteArray(Charsets.UTF_8).size <= 75 })
        assertTrue(ics, "SUMMARY:$dayOff\r\n" in ics.replace("\r\n ", ""))
    }

    /**
     * The class table menu's "Save as image", tapped in the app as it starts on the class table,
     * writes the table as shown to a PNG of the table's size and offers it through the chooser as
     * image/png.
     */
    @Test
    // A sandbox of its own, as MainActivityHostTest's: the main activity's composition would leave
    // Compose's sandbox-wide main dispatcher to the other cases.
    @Config(instrumentedPackages = ["org.landevia.app.tigerduck.sandbox.host"])
    fun saveAsImageSharesThePngOfTheShownTable() {
        val app = RuntimeEnvironment.getApplication()
        val container = EntryPointLookup.fromContext(app) as ServiceContainer
        assertTrue(runBlocking { (container.resolve(SignInController::class.java) as SignInController).performSignIn("demo0001", "demo") })
        // The onboarding and this version's what's-new were seen before.
        (container.resolve(AppPreferences::class.java) as AppPreferences).prefs.edit()
            .putInt("lastSeenWhatsNewVersionCode", 31).putInt("onboardingVersion", 2).commit()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!.putExtra("start_route", "classTable")
        val controller = screens.add(Robolectric.buildActivity(MainActivityHost::class.java, intent).setup())
        val host = controller.get()
        fun clickable(label: String) = nodes().firstOrNull { node ->
            (node.texts() == listOf(label) || node.config.getOrNull(SemanticsProperties.ContentDescription) == listOf(label)) &&
                SemanticsActions.OnClick in node.config
        }
        settle { nodes().any { "Calculus" in it.texts() } && clickable("More actions") != null }
        // The screen is drawn once, as a phone draws it (the sandbox draws only when asked).
        val screen = host.window.decorView
        screen.draw(android.graphics.Canvas(android.graphics.Bitmap.createBitmap(screen.width, screen.height, android.graphics.Bitmap.Config.ARGB_8888)))
        clickable("More actions")!!.config[SemanticsActions.OnClick].action!!()
        settle { clickable("Save as image") != null }
        clickable("Save as image")!!.config[SemanticsActions.OnClick].action!!()
        settle { shadowOf(host).peekNextStartedActivity()?.action == Intent.ACTION_CHOOSER }

        val send = shadowOf(host).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("image/png", send.type)
        val shared = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("cache", shared.pathSegments.first())
        val png = java.io.File(host.cacheDir, shared.pathSegments.drop(1).joinToString("/"))
        assertTrue(png.length() > 0)
        val image = BitmapFactory.decodeFile(png.path)!!
        // The table: the scrolling body under the class table's title.
        val table = WindowManagerGlobal.getInstance().windowViews.flatMap { it.composeRoots() }
            .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }
            .first { SemanticsProperties.VerticalScrollAxisRange in it.config && it.holds("Class Table") }
        assertEquals(table.size.width to table.size.height, image.width to image.height)
    }

    private fun nodes() = composeNodes()

    private fun androidx.compose.ui.semantics.SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    private fun androidx.compose.ui.semantics.SemanticsNode.holds(text: String): Boolean = texts() == listOf(text) || children.any { it.holds(text) }

    private fun View.composeRoots(): List<ViewRootForTest> =
        listOfNotNull(this as? ViewRootForTest) + (this as? ViewGroup)?.children.orEmpty().flatMap { it.composeRoots() }

    /**
     * The chosen courses come to the table with their meeting times and rooms, which course
     * selection does not name: each is looked up by its number on querycourse in the current
     * semester. One querycourse does not find stays as chosen.
     */
    @Test
    fun theChosenCoursesComeWithTheirMeetingTimes() {
        val container = EntryPointLookup.fromContext(RuntimeEnvironment.getApplication()) as ServiceContainer
        val semester = (container.resolve(GradeRules::class.java) as GradeRules).currentSemester()
        query.addSemester(semester, true)
        query.offer(semester, "CS1001301", "Data Structures", "Lin", 3, "TR-313", "二3,4")
        val table = signedInTable()
        awaitMain { table.courses.value.size == 2 && !table.isLoading.value }
        assertEquals(listOf(Triple("CS1001301", mapOf(2 to listOf("3", "4")), "TR-313"), Triple("MA1002302", emptyMap<Int, List<String>>(), "")),
            table.courses.value.map { Triple(it.courseNo, it.schedule, it.classroom.orEmpty()) })
    }

    /** With querycourse out of reach, the chosen courses still come to the table, as course selection gives them. */
    @Test
    fun theChosenCoursesComeWhileQuerycourseIsOutOfReach() {
        query.close()
        val table = signedInTable()
        awaitMain { table.courses.value.size == 2 && !table.isLoading.value }
        assertEquals(listOf("CS1001301" to "Data Structures", "MA1002302" to "Calculus"), table.courses.value.map { it.courseNo to it.courseName })
    }

    @Test
    fun theCoursesStayWhileCourseSelectionIsOutOfReach() {
        query.addSemester("1142", true)
        val table = signedInTable()
        awaitMain { table.courses.value.size == 2 && !table.isLoading.value }

        selection.close()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> uncaught += e }
        val fetch = table.startupRefresh(true)
        awaitMain { fetch.isCompleted && !table.isLoading.value }
        assertEquals(listOf("CS1001301", "MA1002302"), table.courses.value.map { it.courseNo })
        val again = classTable()
        awaitMain { again.courses.value.isNotEmpty() && !again.isLoading.value }
        assertEquals(listOf("CS1001301", "MA1002302"), again.courses.value.map { it.courseNo })
        assertEquals(emptyList<Throwable>(), uncaught.toList())
    }

    /**
     * With Moodle and the score report out of reach, the courses chosen on course selection still
     * come to the table (not linked to Moodle courses).
     */
    @Test
    fun theChosenCoursesComeWhileMoodleAndTheScoreReportAreOutOfReach() {
        query.addSemester("1142", true)
        moodle.close()
        scores.close()
        // The sign-in's fetch.
        val table = signedInTable()
        var shown = emptyList<String>()
        runFramesUntil(20_000) { shown = table.courses.value.map { it.courseNo }; shown.isNotEmpty() }
        assertEquals(listOf("CS1001301", "MA1002302"), shown)
    }

    /**
     * Course selection answering an error (its site down, 503) is no empty list of chosen courses:
     * the courses stay on the table and in the cache.
     */
    @Test
    fun theCoursesStayWhileCourseSelectionAnswersAnError() {
        query.addSemester("1142", true)
        val table = signedInTable()
        awaitMain { table.courses.value.size == 2 && !table.isLoading.value }

        selection.setUnavailable(true)
        val fetch = table.startupRefresh(true)
        awaitMain { fetch.isCompleted && !table.isLoading.value }
        assertTrue(selection.log.toString(), selection.log.any { it.endsWith(" 503") })
        assertEquals(listOf("CS1001301", "MA1002302"), table.courses.value.map { it.courseNo })
        assertEquals(listOf("CS1001301", "MA1002302"), cached { table.dataCache.coursesFor("1142").map { it.courseNo } })
    }

    /**
     * A course the cloud sync hid (its key "1142:MA1002302" in the hidden course keys, which the
     * home leaves out too) is left out of the current term's courses the table keeps while
     * another semester is shown.
     */
    @Test
    fun aCourseTheCloudSyncHidIsLeftOutOfTheCurrentTerm() {
        query.addSemester("1142", true)
        query.addSemester("1141", false)
        val today = LocalDate.now()
        backend.addSemester("1142", today.minusDays(30).toString(), today.plusDays(60).toString())
        val table = signedInTable { container ->
            val signIn = (container.resolve(SignInController::class.java) as SignInController).currentSignIn()
            val cache = container.resolve(org.landevia.app.tigerduck.data.cache.DataCache::class.java) as org.landevia.app.tigerduck.data.cache.DataCache
            assertTrue(runBlocking { (container.resolve(AcademicCalendarRepository::class.java) as AcademicCalendarRepository).refresh() })
            cached { cache.saveHiddenCourseKeys(setOf("1142:MA1002302"), signIn) }
        }
        awaitMain { !table.isLoading.value && cached { table.dataCache.coursesFor("1142") }.size == 2 }
        ClassTableContent.ViewModelCallback(table, 1).invoke("1141")
        val refresh = table.startupRefresh(false)
        awaitMain { refresh.isCompleted }
        assertEquals(listOf("CS1001301"), table.visibleCourses().map { it.courseNo })
    }

    /**
     * A semester chosen on the table's selector stays chosen: the next fetch (the list's "Update")
     * and a table opened afresh keep it, where the open semester would be the default.
     */
    @Test
    fun aSemesterChosenOnTheSelectorStaysChosen() {
        query.addSemester("1142", true)
        query.addSemester("1141", false)
        val table = signedInTable()
        awaitMain { table.courses.value.size == 2 && !table.isLoading.value }
        ClassTableContent.ViewModelCallback(table, 1).invoke("1141")
        val fetch = table.startupRefresh(true)
        awaitMain { fetch.isCompleted && !table.isLoading.value }
        assertEquals("1141", table.selectedTerm.value)
        val again = classTable()
        awaitMain { !again.isLoading.value }
        assertEquals("1141", again.selectedTerm.value)
    }

    /**
     * The courses kept for an earlier semester (here 1141's, from when its selection was open) stay
     * when the table fetches the open semester's and warms the other semesters: course selection
     * lists only the open one's courses. A fetch that lists them again plans no change, and the
     * semester still holds them all after it.
     */
    @Test
    fun anEarlierSemestersCoursesStayAfterAFetch() {
        query.addSemester("1142", true)
        query.addSemester("1141", false)
        val table = signedInTable { container ->
            val signIn = (container.resolve(SignInController::class.java) as SignInController).currentSignIn()
            val cache = container.resolve(org.landevia.app.tigerduck.data.cache.DataCache::class.java) as org.landevia.app.tigerduck.data.cache.DataCache
            cached { cache.saveCourses("1141", listOf(org.landevia.app.tigerduck.shared.Course.fromSchedule("PE1000001", "Swimming", null, null)), signIn) }
        }
        awaitMain { table.courses.value.size == 2 && !table.isLoading.value && table.syncJob?.isCompleted == true }
        val kept = cached { table.dataCache.coursesFor("1141") }
        assertEquals(listOf("PE1000001"), kept.map { it.courseNo })
        assertEquals(1, SyncPlan.build("1141", kept, null, false, kept).targetCount())
    }

    @Test
    fun theChosenCoursesOfTheOpenSemesterAreShown() {
        query.addSemester("1142", true)
        query.addSemester("1141", false)
        query.addSemester("1132", false)
        selection.choose("B11201002", "PE1000001", "Swimming", "Wu", 0)
        moodle.addSection(101, "General", true)
        moodle.nameCourse(101, "DS", "Data Structures", "1142CS1001301")
        moodle.enrol(41, 101)
        val classTable = signedInTable()

        awaitMain { classTable.courses.value.isNotEmpty() && !classTable.isLoading.value }
        assertEquals(listOf("1142", "1141", "1132"), classTable.availableTerms.value)
        assertEquals("1142", classTable.selectedTerm.value)
        assertEquals(listOf("CS1001301" to "Data Structures", "MA1002302" to "Calculus"),
            classTable.courses.value.map { it.courseNo to it.courseName })
        assertEquals(101, classTable.moodleCourses.value["CS1001301"]!!.id)
        assertTrue(selection.log.toString(), selection.log.contains("POST /signin-sso 302"))
        assertTrue(query.log.contains("GET /QueryCourse/api/semestersinfo 200"))

        // A course dropped on course selection leaves the table at the next fetch.
        selection.drop("B11201001", "MA1002302")
        classTable.startupRefresh(true)
        awaitMain { classTable.courses.value.size == 1 && !classTable.isLoading.value }
        assertEquals(listOf("CS1001301"), classTable.courses.value.map { it.courseNo })
    }
}
