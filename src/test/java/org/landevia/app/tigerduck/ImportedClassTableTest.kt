package org.landevia.app.tigerduck

import android.os.Looper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.runBlocking
import org.landevia.app.tigerduck.data.cache.DataCache
import org.landevia.app.tigerduck.shared.Course
import org.landevia.app.tigerduck.stubs.CourseSelectionStub
import org.landevia.app.tigerduck.stubs.MoodleStub
import org.landevia.app.tigerduck.stubs.QueryCourseStub
import org.landevia.app.tigerduck.stubs.StandIn
import org.landevia.app.tigerduck.stubs.StuinfosysStub
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.ActionController
import unnamed.AppPreferences
import unnamed.DatabaseHelper
import unnamed.ClassTableListScreen
import unnamed.ClassTableShareManager
import unnamed.ClassTableViewModel
import unnamed.EntryPointLookup
import unnamed.ImportedClassTableRepository
import unnamed.ImportedPerson
import unnamed.IoContext
import unnamed.Preferences3
import unnamed.ServiceContainer
import unnamed.ShareData
import unnamed.SignInController
import unnamed.ViewModelFactories

/**
 * The class-table import: a signed-in student opens a class-table link in the main activity; the
 * link's share code is decoded on the device, the shared courses are looked up in the backend's
 * course catalog, and the import writes the table to the imported class tables, which read it
 * back from the owner's file as Courses; picked on the class table list, the imported table is the
 * one the class table shows, and it stays the one shown when the link's table replaces it. The share: the own table's link, which the share sheet
 * shows, comes back through the same link import. Native graphics and the main activity's sandbox,
 * as in MainActivityHostTest.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(instrumentedPackages = ["org.landevia.app.tigerduck.sandbox.host"])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImportedClassTableTest {
    private val school = SignInStandIns()
    private var started: ActivityController<MainActivityHost>? = null

    private val selection = CourseSelectionStub(school.sso)
    private val query = QueryCourseStub()
    private val moodle = MoodleStub()
    private val scores = StuinfosysStub(school.sso)
    private val hosts: Map<String, StandIn> = mapOf(
        CourseSelectionStub.HOST to selection, QueryCourseStub.HOST to query, MoodleStub.HOST to moodle, StuinfosysStub.HOST to scores,
    )

    @After
    fun stop() {
        started?.pause()?.stop()?.destroy()
        // What the destroyed screen queued on the main thread runs now, not in a later test.
        shadowOf(Looper.getMainLooper()).idle()
        school.close()
        hosts.forEach { (host, stub) ->
            System.clearProperty("tigerduck.host.$host")
            stub.close()
        }
    }

    /** B11201001 at the school, and the 1141 catalog that names CS1001301; the app's container. */
    private fun studentWithCatalog(): ServiceContainer {
        school.addStudent("B11201001", "pw")
        school.backend.setCourseCatalog("1141", "en", """{"courses":[{"CourseNo":"CS1001301","CourseName":"Data Structures",""" +
            """"Semester":"1141","CourseTeacher":"Lin","CreditPoint":"3","ClassRoomNo":"TR-313","Node":"Tue 3,4"}]}""")
        return EntryPointLookup.fromContext(RuntimeEnvironment.getApplication()) as ServiceContainer
    }

    /** The app started with the onboarding and this version's what's-new seen before: the main screen shows. */
    private fun startPastOnboarding(c: ServiceContainer): MainActivityHost {
        (c.resolve(AppPreferences::class.java) as AppPreferences).prefs.edit()
            .putInt("lastSeenWhatsNewVersionCode", 31).putInt("onboardingVersion", 2).commit()
        val app = RuntimeEnvironment.getApplication()
        started = Robolectric.buildActivity(MainActivityHost::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        return started!!.get()
    }

    @Test
    fun aSharedTableOpenedByItsLinkIsImported() {
        val c = studentWithCatalog()
        val app = RuntimeEnvironment.getApplication()
        // The imported tables read before the student signed in (a widget's read at a signed-out
        // start) take the table the student then imports as the student's own.
        val store = c.resolve(ImportedClassTableRepository::class.java) as ImportedClassTableRepository
        assertEquals(emptyList<Any>(), store.load().people)
        assertTrue(school.await { (c.resolve(SignInController::class.java) as SignInController).performSignIn("B11201001", "pw") })
        val host = startPastOnboarding(c)

        // B11234567's table of 1141 (CS1001301), shared 2025-09-15, in the app's own link format,
        // opened while the main screen shows home: the import's summary shows.
        host.openRoute("https://links.plans.example/classtable/1NO7WXMIPHAFS78SXLTB8KO")
        val shares = host.mainViewModel.value as ActionController
        val import = { composeNodes().firstOrNull { it.texts() == listOf("Import") && SemanticsActions.OnClick in it.config } }
        school.idleUntil { import() != null }
        val manager = shares.shareManager.value as ClassTableShareManager
        assertNull(manager.stateFlow.value.error)
        import()!!.config[SemanticsActions.OnClick].action!!()
        school.idleUntil { manager.stateFlow.value.ready }

        val person = store.load().people.single() as ImportedPerson
        assertEquals("B11234567", person.studentId)
        val course = person.coursesOf("1141").single() as Course
        assertEquals("Data Structures", course.courseName)
        assertEquals(mapOf(2 to listOf("3", "4")), course.schedule)
        assertEquals("TR-313", course.classroom(2, "4"))
        // The class table list ("classTableList") offers the own table and, under "Others", the
        // imported one by its name; picking it shows that table on the class table and goes back.
        // Showing the person writes the file again, now from the Courses read back; the store of
        // the app's next start reads it.
        var back = false
        RouteScreens { ClassTableListScreen.DisplaySection("B11201001", { back = true }, null) }.use { list ->
            val row = { composeNodes().firstOrNull { it.texts() == listOf(person.nickname) && SemanticsActions.OnClick in it.config } }
            list.idleUntil { row() != null && composeNodes().any { it.texts() == listOf("B11201001") } }
            row()!!.config[SemanticsActions.OnClick].action!!()
            val table = list.model(ClassTableViewModel::class.java)
            list.idleUntil { back && table.shown.value.person != null }
            assertEquals(listOf(course), table.shown.value.courses)
        }
        val next = ImportedClassTableRepository(app, c.resolve(Preferences3::class.java) as Preferences3, IoContext.INSTANCE).load()
        assertEquals(person.id, next.shownPersonId)
        assertEquals(listOf(course), (next.people.single() as ImportedPerson).coursesOf("1141"))

        // The link opened again: its import asks whether to replace the table imported before, and
        // the update takes that table's place, so the table shown is still the same person's.
        host.openRoute("https://links.plans.example/classtable/1NO7WXMIPHAFS78SXLTB8KO")
        school.idleUntil { import() != null }
        import()!!.config[SemanticsActions.OnClick].action!!()
        // The prompt's "Update" (the class table behind it has an "Update" of its own).
        val prompt = { composeNodes().any { it.texts() == listOf("Replace the class table of B11234567?") } }
        val update = { composeNodes().lastOrNull { it.texts() == listOf("Update") && SemanticsActions.OnClick in it.config } }
        school.idleUntil { prompt() && update() != null }
        val replacing = shares.shareManager.value as ClassTableShareManager
        update()!!.config[SemanticsActions.OnClick].action!!()
        school.idleUntil { replacing.stateFlow.value.ready }
        val replaced = store.load()
        assertEquals(listOf(person.id), replaced.people.map { (it as ImportedPerson).id })
        assertEquals(person.id, replaced.shownPersonId)
    }

    /**
     * The class table menu's import page: a link entered there (in its link dialog) is looked up,
     * and the summary that then shows imports the table with its Import button; the import then
     * closes.
     */
    @Test
    fun aLinkEnteredOnTheImportPageIsImportedFromItsSummary() {
        val c = studentWithCatalog()
        assertTrue(school.await { (c.resolve(SignInController::class.java) as SignInController).performSignIn("B11201001", "pw") })
        val host = startPastOnboarding(c)
        val shares = host.mainViewModel.value as ActionController

        shares.openImport()
        val manager = shares.shareManager.value as ClassTableShareManager
        // The page's "Enter share link" opens the link dialog, whose Cancel closes it; opened again,
        // the link typed into it is looked up with its Import.
        val enterLink = { composeNodes().firstOrNull { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Enter share link") } }
        val field = { composeNodes().firstOrNull { SemanticsActions.SetText in it.config } }
        val import = { composeNodes().firstOrNull { it.texts() == listOf("Import") && SemanticsActions.OnClick in it.config } }
        fun tap(node: androidx.compose.ui.semantics.SemanticsNode?) = node!!.config[SemanticsActions.OnClick].action!!()
        school.idleUntil { enterLink() != null }
        tap(enterLink())
        school.idleUntil { field() != null }
        tap(composeNodes().single { it.texts() == listOf("Cancel") })
        school.idleUntil { field() == null }
        tap(enterLink())
        school.idleUntil { field() != null }
        field()!!.config[SemanticsActions.SetText].action!!(AnnotatedString("https://links.plans.example/classtable/1NO7WXMIPHAFS78SXLTB8KO"))
        school.idleUntil { import()?.config?.contains(SemanticsProperties.Disabled) == false }
        tap(import())
        // The dialog closed, the summary's Import.
        school.idleUntil { field() == null && (import() != null || shares.shareManager.value == null) }
        tap(import())
        school.idleUntil { manager.stateFlow.value.ready && shares.shareManager.value == null }
        val person = (c.resolve(ImportedClassTableRepository::class.java) as ImportedClassTableRepository).load().people.single() as ImportedPerson
        assertEquals("B11234567", person.studentId)
        assertEquals(listOf("Data Structures"), person.coursesOf("1141").map { (it as Course).courseName })
    }

    /**
     * A student shares the own table from the import page's "Share class table": the share sheet
     * shows the app's own link of the current term, which the app's link import reads back as the
     * student's table with the same courses; the sheet's picker set to the last term shows that
     * term's link.
     */
    @Test
    fun theOwnTableSharedFromTheImportPageComesBackByItsLink() {
        hosts.forEach { (host, stub) -> System.setProperty("tigerduck.host.$host", stub.baseUrl()) }
        query.addSemester("1142", true)
        query.addSemester("1141", false)
        selection.choose("B11201001", "CS1001301", "Data Structures", "Lin", 3)
        selection.choose("B11201001", "MA1002302", "Calculus", "Chen", 4)
        scores.addStudent("B11201001", "Chen Mei", "CS2A", "CS")
        scores.setCurrentTerm("1142")
        moodle.addUser(41, "Chen Mei", "token-41")
        school.addStudent("B11201001", "pw")
        val app = RuntimeEnvironment.getApplication()
        // The phone is on a validated Wi-Fi network (the class table fetches only online).
        onValidatedNetwork(wifi = true)
        school.signIn("B11201001", "pw")
        val c = EntryPointLookup.fromContext(app) as ServiceContainer
        (c.resolve(DatabaseHelper::class.java) as DatabaseHelper).prefs.edit().putString("moodle_token", "token-41").commit()
        // A course the student added by hand to the last term's table (the fetch's warm-up stores a
        // past term empty but for such courses).
        val signIn = (c.resolve(SignInController::class.java) as SignInController).currentSignIn()
        val swimming = Course.fromSchedule(
            courseNo = "PE1000001", courseName = "Swimming", teacherName = "Wu", credits = 0, classroom = "GYM",
            schedule = mapOf(3 to listOf("5")), scheduleDetails = emptyMap(),
        ).copy(isManual = true)
        runBlocking { (c.resolve(DataCache::class.java) as DataCache).saveCourses("1141", listOf(swimming), signIn) }
        val host = startPastOnboarding(c)
        val shares = host.mainViewModel.value as ActionController

        // The import page's scanner offers the share once the own table has its courses.
        shares.openImport()
        val share = { composeNodes().firstOrNull { it.texts() == listOf("Share class table") && SemanticsActions.OnClick in it.config } }
        // Both terms, the one fetched and the last one stored, can be shared.
        val table = ViewModelProvider(host, ViewModelFactories.forActivity(host, host.defaultViewModelProviderFactory))[ClassTableViewModel::class.java]
        school.idleUntil { share() != null && table.pendingSync.value.size == 2 }
        share()!!.config[SemanticsActions.OnClick].action!!()
        val prefix = "https://links.plans.example/classtable/"
        school.idleUntil { composeNodes().any { node -> node.texts().any { it.startsWith(prefix) } } }
        val link = composeNodes().flatMap { it.texts() }.first { it.startsWith(prefix) }
        val shown = { composeNodes().flatMap { it.texts() }.firstOrNull { it.startsWith(prefix) } }
        val lastTerm = { composeNodes().firstOrNull { it.texts() == listOf(ClassTableViewModel.displayLabel("1141")) && SemanticsActions.OnClick in it.config } }
        school.idleUntil { lastTerm() != null }
        lastTerm()!!.config[SemanticsActions.OnClick].action!!()
        school.idleUntil { shown().let { it != null && it != link } }
        val lastTermCode = unnamed.ClassTableShareCode.codec.parseShareUrl(shown()!!)
        assertEquals("B11201001" to listOf(ShareData("1141", listOf("PE1000001"))), lastTermCode.studentId to lastTermCode.terms)

        host.openRoute(link)
        // The share sheet still open, the link's import waits for it to close.
        school.idleUntil { (shares.pendingShare.value as ClassTableShareManager?)?.stateFlow?.value?.code == link }
        val code = (shares.pendingShare.value as ClassTableShareManager).stateFlow.value.shareCode!!
        assertEquals("B11201001", code.studentId)
        assertEquals(listOf(ShareData("1142", listOf("CS1001301", "MA1002302"))), code.terms)
    }

    /**
     * The own link keeps every form a course code and a student id take: a table of two terms with
     * other subjects in each, written by the share and read by the link import, comes back whole.
     */
    @Test
    fun everyCourseCodeFormComesBackThroughTheOwnLink() {
        val terms = listOf(
            ShareData("1142", listOf("3EE123456", "CS1234B01", "CS123701", "CSABCDEFG", "CSG123301", "EE0001300", "GE3101301", "MA1002302")),
            ShareData("113H", listOf("CS1001301")),
        )
        for (id in listOf("M11201001", "DEMO0001")) {
            val link = org.landevia.app.tigerduck.data.sharing.ClassTableShareCode.encode(id, java.time.Instant.parse("2026-03-02T08:00:00Z"), terms)
            val code = unnamed.ClassTableShareCode.codec.parseShareUrl(link)
            assertEquals(id to terms, code.studentId to code.terms)
        }
    }

    private fun androidx.compose.ui.semantics.SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
}
