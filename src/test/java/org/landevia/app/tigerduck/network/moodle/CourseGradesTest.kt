package org.landevia.app.tigerduck.network.moodle

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.landevia.app.tigerduck.network.model.moodle.MoodleCourseGrades
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.MoodleGradesScreen

/**
 * S8: a student's own grades in a course ("courseMoodle/{courseId}/grades"), read from Moodle's
 * grade report through the view model the app's factory makes from the app component, with the
 * token stored at sign-in.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(instrumentedPackages = [MoodleScreens.SANDBOX])
class CourseGradesTest {
    @get:Rule
    val site = MoodleSite()
    private val moodle = site.moodle

    @Before
    fun start() = site.signInStudent()

    private fun shownGrades() =
        MoodleScreens.shown("courseId" to 101) { MoodleGradesScreen("https://moodle2.landevia.edu.tw", {}, null) } as MoodleCourseGrades

    @Test
    fun theGradePageShowsTheStudentsOwnGrades() {
        moodle.addUser(42, "Wang Hao", "token-42")
        moodle.enrol(42, 101)
        val quiz = moodle.addGradeItem(101, "Quiz 1: <i>Limits</i>", "quiz", 10.0, false)
        val homework = moodle.addGradeItem(101, "Homework 1", "assign", 100.0, false)
        moodle.addGradeItem(101, "Project", "assign", 100.0, false)
        val midterm = moodle.addGradeItem(101, "Midterm", "quiz", 100.0, true)
        moodle.grade(quiz, 41, 8.5, "")
        moodle.grade(homework, 41, 92.0, "<p>Well <strong>argued</strong></p>")
        moodle.grade(midterm, 41, 77.0, "")
        moodle.grade(homework, 42, 40.0, "")

        val grades = shownGrades()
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

        // Another student signed in sees that student's grades only.
        MoodleScreens.signIn("token-42")
        assertEquals(listOf(null, "40.00", null, null, "40.00"), shownGrades().items.map { it.grade })
    }

    @Test
    fun aSiteWithoutTheGradeReportGivesAnEmptyPage() {
        moodle.grade(moodle.addGradeItem(101, "Quiz 1", "quiz", 10.0, false), 41, 9.0, "")
        moodle.functions.remove("gradereport_user_get_grade_items")

        assertEquals(MoodleCourseGrades(emptyList()), shownGrades())
        assertEquals(listOf("core_webservice_get_site_info"), moodle.calls)
    }
}
