package org.landevia.app.tigerduck.network.moodle

import android.app.Application
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.landevia.app.tigerduck.network.model.moodle.MoodleCourseMaterials
import org.landevia.app.tigerduck.stubs.MoodleStub
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.ChatScreenState
import unnamed.ClientBuilder
import unnamed.HttpClientWrapper
import unnamed.MoodleCourseLoader
import unnamed.OfflineMoodleClient

/** S5: a course's materials, read from Moodle's web service with the student's token. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CourseMaterialsTest {
    private val moodle = MoodleStub()

    @After
    fun stop() {
        System.clearProperty(moodle.settingKey())
        moodle.close()
    }

    @Test
    fun theCoursePageListsWhatTheStudentMaySee() = runBlocking {
        System.setProperty(moodle.settingKey(), moodle.baseUrl())
        moodle.addUser(41, "Chen Mei", "token-41")
        moodle.enrol(41, 101)
        moodle.addSection(101, "General", true)
        moodle.addFile(101, "Syllabus", "syllabus 2026.pdf", "application/pdf", 52_000, true)
        moodle.addLink(101, "Textbook site", "https://books.example.org/calculus")
        moodle.addFile(101, "Answers (hidden)", "answers.pdf", "application/pdf", 9_000, false)
        moodle.addSection(101, "Week 1: <b>Limits</b>", true)
        moodle.addFile(101, "Slides", "limits.pptx", "application/vnd.ms-powerpoint", 800_000, true)
        moodle.addSection(101, "Exams", false)
        moodle.addFile(101, "Midterm", "midterm.pdf", "application/pdf", 1_000, true)
        val client = OfflineMoodleClient(HttpClientWrapper(ClientBuilder())) { "token-41" }
        val page = ChatScreenState(101, listOf("Calculus"), client)

        val materials = MoodleCourseLoader(page, 1)() as MoodleCourseMaterials
        assertEquals(listOf("General", "Week 1: Limits"), materials.sections.map { it.name })
        val general = materials.sections[0].materials
        assertEquals(listOf("Syllabus", "Textbook site"), general.map { it.name })
        val syllabus = general[0].files.single()
        assertEquals("syllabus 2026.pdf", syllabus.name)
        assertEquals(52_000L, syllabus.size)
        assertTrue(syllabus.url, syllabus.url.startsWith("https://moodle2.landevia.edu.tw/webservice/pluginfile.php/"))
        assertEquals("https://books.example.org/calculus", general[1].link)
        assertEquals(listOf("limits.pptx"), materials.sections[1].materials.flatMap { m -> m.files.map { it.name } })

        // A site that does not offer the function gives an empty page, without asking for it.
        moodle.functions.remove("core_course_get_contents")
        moodle.calls.clear()
        val other = ChatScreenState(101, listOf("Calculus"), OfflineMoodleClient(HttpClientWrapper(ClientBuilder())) { "token-41" })
        assertEquals(MoodleCourseMaterials(emptyList()), MoodleCourseLoader(other, 1)())
        assertEquals(listOf("core_webservice_get_site_info"), moodle.calls)
    }
}
