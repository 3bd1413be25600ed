package org.landevia.app.tigerduck.network.moodle

import android.app.Application
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.landevia.app.tigerduck.network.model.moodle.MoodleCourseGrades
import org.landevia.app.tigerduck.stubs.MoodleStub
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.ChatScreenState
import unnamed.ClientBuilder
import unnamed.HttpClientWrapper
import unnamed.MoodleCourseLoader
import unnamed.OfflineMoodleClient

/** S8: a student's own grades in a course, read from Moodle's grade report with their token. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CourseGradesTest {
    private val moodle = MoodleStub()

    @After
    fun stop() {
        System.clearProperty(moodle.settingKey())
        moodle.close()
    }

    private fun page(token: String) =
        ChatScreenState(101, listOf("Calculus"), OfflineMoodleClient(HttpClientWrapper(ClientBuilder())) { token })

    @Test
    fun theGradePageShowsTheStudentsOwnGrades() = runBlocking {
        System.setProperty(moodle.settingKey(), moodle.baseUrl())
        moodle.addUser(41, "Chen Mei", "token-41")
        moodle.addUser(42, "Wang Hao", "token-42")
        moodle.enrol(41, 101)
        moodle.enrol(42, 101)
        val quiz = moodle.addGradeItem(101, "Quiz 1: <i>Limits</i>", "quiz", 10.0, false)
        val homework = moodle.addGradeItem(101, "Homework 1", "assign", 100.0, false)
        val project = moodle.addGradeItem(101, "Project", "assign", 100.0, false)
        val midterm = moodle.addGradeItem(101, "Midterm", "quiz", 100.0, true)
        moodle.grade(quiz, 41, 8.5, "")
        moodle.grade(homework, 41, 92.0, "<p>Well <strong>argued</strong></p>")
        moodle.grade(midterm, 41, 77.0, "")
        moodle.grade(homework, 42, 40.0, "")

        val grades = MoodleCourseLoader(page("token-41"), 0)() as MoodleCourseGrades
        assertEquals(listOf("Quiz 1: Limits", "Homework 1", "Project", "Midterm", ""), grades.items.map { it.name })
        assertEquals(listOf("8.50", "92.00", null, null, "100.50"), grades.items.map { it.grade })
        assertEquals(listOf(10.0, 100.0, 100.0, 100.0, 210.0), grades.items.map { it.maxGrade })
        assertEquals(listOf("quiz", "assign", "assign", "quiz", null), grades.items.map { it.module })
        assertTrue(grades.items.last().isCourseTotal)
        // Ungraded and hidden items are not shown; the hidden midterm's grade never reached the app.
        assertEquals(listOf("Quiz 1: Limits", "Homework 1", ""), grades.items.filter { it.isShown }.map { it.name })
        assertTrue(grades.items[3].isHidden)
        assertFalse(grades.items[1].isHidden)
        assertTrue(grades.items[1].feedback, grades.items[1].feedback.contains("Well **argued**"))
        assertEquals("", grades.items[0].feedback)

        // Another student's page shows that student's grades only.
        val other = MoodleCourseLoader(page("token-42"), 0)() as MoodleCourseGrades
        assertEquals(listOf(null, "40.00", null, null, "40.00"), other.items.map { it.grade })
    }

    @Test
    fun aSiteWithoutTheGradeReportGivesAnEmptyPage() = runBlocking {
        System.setProperty(moodle.settingKey(), moodle.baseUrl())
        moodle.addUser(41, "Chen Mei", "token-41")
        moodle.enrol(41, 101)
        moodle.grade(moodle.addGradeItem(101, "Quiz 1", "quiz", 10.0, false), 41, 9.0, "")
        moodle.functions.remove("gradereport_user_get_grade_items")

        assertEquals(MoodleCourseGrades(emptyList()), MoodleCourseLoader(page("token-41"), 0)())
        assertEquals(listOf("core_webservice_get_site_info"), moodle.calls)
        assertNull(moodle.calls.find { it.startsWith("gradereport") })
    }
}
