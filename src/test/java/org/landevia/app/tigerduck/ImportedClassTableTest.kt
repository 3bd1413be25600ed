package org.landevia.app.tigerduck

import android.os.Looper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.landevia.app.tigerduck.shared.Course
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.ActionController
import unnamed.ClassTableShareManager
import unnamed.EntryPointLookup
import unnamed.ImportedClassTableRepository
import unnamed.ImportedPerson
import unnamed.IoContext
import unnamed.Preferences3
import unnamed.ServiceContainer
import unnamed.SignInController

/**
 * The class-table import: a signed-in student opens a class-table link in the main activity; the
 * link's share code is decoded on the device, the shared courses are looked up in the backend's
 * course catalog, and the import writes the table to the imported class tables, which read it
 * back from the owner's file as Courses. Native graphics and the main activity's sandbox, as in
 * MainActivityHostTest.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(instrumentedPackages = ["org.landevia.app.tigerduck.sandbox.host"])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImportedClassTableTest {
    private val school = SignInStandIns()
    private var started: ActivityController<MainActivityHost>? = null

    @After
    fun stop() {
        started?.pause()?.stop()?.destroy()
        // What the destroyed screen queued on the main thread runs now, not in a later test.
        shadowOf(Looper.getMainLooper()).idle()
        school.close()
    }

    @Test
    fun aSharedTableOpenedByItsLinkIsImported() {
        school.addStudent("B11201001", "pw")
        school.backend.setCourseCatalog("1141", "en", """{"courses":[{"CourseNo":"CS1001301","CourseName":"Data Structures",""" +
            """"Semester":"1141","CourseTeacher":"Lin","CreditPoint":"3","ClassRoomNo":"TR-313","Node":"Tue 3,4"}]}""")
        val app = RuntimeEnvironment.getApplication()
        val c = EntryPointLookup.fromContext(app) as ServiceContainer
        assertTrue(school.await { (c.resolve(SignInController::class.java) as SignInController).performSignIn("B11201001", "pw") })
        started = Robolectric.buildActivity(MainActivityHost::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        val host = started!!.get()

        // B11234567's table of 1141 (CS1001301), shared 2025-09-15, in the app's own link format.
        host.openRoute("https://links.plans.example/classtable/1NO7WXMIPHAFS78SXLTB8KO")
        val shares = host.mainViewModel.value as ActionController
        school.idleUntil { (shares.shareManager.value as ClassTableShareManager?)?.stateFlow?.value?.courses != null }
        val manager = shares.shareManager.value as ClassTableShareManager
        assertNull(manager.stateFlow.value.error)
        manager.requestImport()
        school.idleUntil { manager.stateFlow.value.ready }

        val store = c.resolve(ImportedClassTableRepository::class.java) as ImportedClassTableRepository
        val person = store.load().people.single() as ImportedPerson
        assertEquals("B11234567", person.studentId)
        val course = person.coursesOf("1141").single() as Course
        assertEquals("Data Structures", course.courseName)
        assertEquals(mapOf(2 to listOf("3", "4")), course.schedule)
        assertEquals("TR-313", course.classroom(2, "4"))
        // Showing the person writes the file again, now from the Courses read back; the store of
        // the app's next start reads it.
        store.selectIfPresent(person.id)
        val next = ImportedClassTableRepository(app, c.resolve(Preferences3::class.java) as Preferences3, IoContext.INSTANCE).load()
        assertEquals(person.id, next.shownPersonId)
        assertEquals(listOf(course), (next.people.single() as ImportedPerson).coursesOf("1141"))
    }
}
