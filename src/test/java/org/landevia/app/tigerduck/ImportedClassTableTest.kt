package org.landevia.app.tigerduck

import android.app.Application
import com.google.gson.Gson
import com.google.gson.JsonObject
import java.time.Instant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.landevia.app.tigerduck.shared.Course
import org.landevia.app.tigerduck.stubs.AndroidKeyStoreStub
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import unnamed.ImportedClassTableRepository
import unnamed.ImportedPerson
import unnamed.IoContext
import unnamed.Preferences3
import unnamed.ReminderSetting
import unnamed.Term

/** An imported class table as the store keeps it: saved to the owner's file, read back by a new store as Courses. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class ImportedClassTableTest {
    @Test
    fun importedCoursesComeBackAsCourses() {
        AndroidKeyStoreStub.install()
        val context = RuntimeEnvironment.getApplication()
        val account = Preferences3(context, null)
        account.credentials.prefs.edit().putString("landevia_student_id", "B11209042").commit()
        val course = Course.fromSchedule(
            courseNo = "CS2001", courseName = "Data Structures", teacherName = "Lin", credits = 3, classroom = "TR-313",
            schedule = mapOf(2 to listOf("3", "4")), scheduleDetails = mapOf("2-4" to "TR-411"),
        )
        // The term is built as the share import builds it: the semester code and the course list.
        val gson = Gson()
        val termJson = JsonObject().apply {
            addProperty("termsAgo", 0)
            addProperty("code", "1151")
            add("courses", gson.toJsonTree(listOf(course)))
        }
        val person = ImportedPerson("p1", "B11209001", "Ann", Instant.ofEpochMilli(1_000), null,
            listOf(gson.fromJson(termJson, Term::class.java)), ReminderSetting.ROTATION)
        val store = ImportedClassTableRepository(context, account, IoContext.INSTANCE)
        store.load()
        assertTrue(store.save(store.storeKey, listOf(person)))

        // Showing the person writes the file again, now from the Courses read back.
        ImportedClassTableRepository(context, account, IoContext.INSTANCE).apply { load() }.selectIfPresent("p1")
        val tables = ImportedClassTableRepository(context, account, IoContext.INSTANCE).load()
        assertEquals("p1", tables.shownPersonId)
        val courses = (tables.people.single() as ImportedPerson).coursesOf("1151")
        assertEquals(listOf(course), courses)
        val back = courses.single() as Course
        assertEquals(mapOf(2 to listOf("3", "4")), back.schedule)
        assertEquals("TR-411", back.classroom(2, "4"))
    }
}
