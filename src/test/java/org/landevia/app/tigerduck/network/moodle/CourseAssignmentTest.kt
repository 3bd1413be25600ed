package org.landevia.app.tigerduck.network.moodle

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.time.LocalDate
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.landevia.app.tigerduck.RouteScreens
import org.landevia.app.tigerduck.composeNodes
import org.landevia.app.tigerduck.data.cache.DataCache
import org.landevia.app.tigerduck.data.model.Assignment
import org.landevia.app.tigerduck.network.model.moodle.MoodleAssignmentSubmission
import org.landevia.app.tigerduck.shared.Course
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowChoreographer
import unnamed.AcademicCalendarRepository
import unnamed.MoodleAssignmentDetailScreen
import unnamed.MoodleAssignmentsScreen
import unnamed.MoodleCourseViewModel
import unnamed.TermKeys

/**
 * S7: a course's assignments ("courseMoodle/{courseId}/assignments", from the app's cache as the
 * assignment sync stored it) and an assignment's page (".../assignments/{assignmentId}"; the
 * top-level "assignment/{assignmentId}" route shows the same screen): the student's submission,
 * with the team's group and the submission's comments, loaded from Moodle through the view model
 * the app's factory makes from the app component.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(instrumentedPackages = [MoodleScreens.SANDBOX])
class CourseAssignmentTest {
    @get:Rule
    val site = MoodleSite()
    private val moodle = site.moodle

    @Test
    fun theAssignmentPageShowsTheStudentsSubmission() {
        moodle.addUser(41, "Chen Mei", "token-41")
        moodle.addUser(42, "Wang Hao", "token-42")
        moodle.enrol(41, 101)
        moodle.enrol(42, 101)
        val essay = moodle.assignments.addAssignment(101, "Essay 1", 1_767_500_000L, 100.0, false)
        val mine = moodle.assignments.submit(essay, 41, "submitted", 1_767_400_000L, "<p>My <b>answer</b></p>")
        moodle.assignments.attach(mine, "essay 1.pdf", "application/pdf", 12_000)
        moodle.assignments.grade(essay, 41, 85.0, "<p>Good <i>work</i></p>", 1_767_600_000L, true)
        moodle.assignments.submit(essay, 42, "draft", 1_767_450_000L, "<p>Not yet</p>")
        MoodleScreens.signIn("token-41")

        val submission = MoodleScreens.shown("courseId" to 101, "assignmentId" to essay) {
            MoodleAssignmentDetailScreen("https://moodle2.landevia.edu.tw", {}, null)
        } as MoodleAssignmentSubmission
        assertTrue(submission.isSubmitted)
        assertEquals(1_767_400_000L, submission.submittedAt)
        assertEquals(listOf("essay 1.pdf"), submission.files.map { it.name })
        assertTrue(submission.onlineText.orEmpty(), submission.onlineText.orEmpty().contains("<b>answer</b>"))
        assertTrue(submission.grade?.grade.orEmpty(), submission.grade?.grade.orEmpty().startsWith("85.00"))
        assertEquals(1_767_600_000L, submission.grade?.gradedAt)
        assertTrue(submission.grade?.feedback.orEmpty(), submission.grade?.feedback.orEmpty().contains("Good"))
        assertTrue(moodle.calls.toString(), "mod_assign_get_submission_status" in moodle.calls)

        // The top-level "assignment/{assignmentId}" route (the home's assignments) gives its id as a string.
        assertEquals(submission, MoodleScreens.shown("assignmentId" to essay.toString()) {
            MoodleAssignmentDetailScreen("https://moodle2.landevia.edu.tw", {}, null)
        })
    }

    @Test
    fun theTopLevelPageShowsTheTeamsGroupAndTheCommentsAlsoFromAMoodlePageLink() {
        moodle.addUser(41, "Chen Mei", "token-41")
        moodle.addUser(7, "Lin Wei", "token-7")
        moodle.enrol(41, 101)
        moodle.enrol(7, 101, "editingteacher")
        moodle.addGroup(101, "Team Kestrel", 41)
        moodle.assignments.addAssignment(101, "Essay 1", 1_767_500_000L, 100.0, false)
        val report = moodle.assignments.addAssignment(101, "Lab report", 1_767_500_000L, 100.0, true)
        val ours = moodle.assignments.submit(report, 41, "submitted", 1_767_400_000L, "<p>Our report</p>")
        moodle.assignments.comment(ours, 7, "<p>Cite your sources</p>", 1_767_410_000L)
        moodle.assignments.comment(ours, 41, "Will do", 1_767_420_000L)
        MoodleScreens.signIn("token-41")

        // The top-level route (home, reminders) names the assignment, a Moodle page link
        // (mod/assign/view.php?id=N) its course module.
        for (id in listOf(report, moodle.assignments.cmid(report))) {
            val submission = MoodleScreens.shown("assignmentId" to id.toString()) {
                MoodleAssignmentDetailScreen("https://moodle2.landevia.edu.tw", {}, null)
            } as MoodleAssignmentSubmission
            assertTrue(submission.isSubmitted)
            assertEquals("Team Kestrel", submission.groupName)
            assertEquals(listOf("Will do", "<p>Cite your sources</p>"), submission.comments?.map { it.content })
            assertEquals(listOf("Chen Mei", "Lin Wei"), submission.comments?.map { it.authorName })
        }
    }

    @Test
    fun theAssignmentsPageListsTheCoursesCachedAssignmentsSoonestFirst() {
        val cache = MoodleScreens.component().resolve(DataCache::class.java) as DataCache
        fun course(no: String, moodleId: Int?) =
            Course(no, no, null, 3f, null, 0, 0, null, null, null, moodleId, null, false, null, null, null, null, null)
        fun assignment(id: String, courseNo: String, due: Long?, done: Boolean) =
            Assignment(id, courseNo, courseNo, "Task $id", due?.let { Date(it * 1000) }, done, null, null, null, "1142", null)
        runBlocking {
            // The timetable of the current term, as the class-table sync stores it.
            val calendar = (MoodleScreens.component().resolve(AcademicCalendarRepository::class.java) as AcademicCalendarRepository).calendar()
            cache.saveCourses(listOf(course("MA1001301", 101), course("PH1002301", 202), course("CS1003301", null)), TermKeys.keyFor(calendar, LocalDate.now()))
            cache.saveJson(listOf(
                assignment("5", "MA1001301", null, false), assignment("6", "PH1002301", 1_767_000_000L, false),
                assignment("7", "MA1001301", 1_767_900_000L, true), assignment("8", "MA1001301", 1_767_100_000L, false),
                assignment("9", "CS1003301", 1_767_000_000L, false),
            ), "assignments.json")
        }
        @Suppress("UNCHECKED_CAST")
        val shown = MoodleScreens.shown("courseId" to 101) { MoodleAssignmentsScreen({}, {}, null) } as List<Assignment>
        // Only the course's own, the one without a due date last.
        assertEquals(listOf("8", "7", "5"), shown.map { it.assignmentId })
    }

    @Test
    fun anAssignmentPageThatCannotLoadSaysWhyInTheAppsWords() {
        moodle.addUser(41, "Chen Mei", "token-41")
        moodle.enrol(41, 101)
        MoodleScreens.signIn("token-41")
        ShadowChoreographer.setPaused(true)
        fun shownError(assignmentId: Int): List<String> =
            RouteScreens("courseId" to 101, "assignmentId" to assignmentId) {
                MoodleAssignmentDetailScreen("https://moodle2.landevia.edu.tw", {}, null)
            }.use { screen ->
                val model = screen.model(MoodleCourseViewModel::class.java)
                screen.idleUntil(10_000) { model.state.value.error != null }
                composeNodes().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
            }

        // An assignment the course does not have is refused.
        val refused = shownError(5)
        assertTrue(refused.toString(), "Moodle access is currently unavailable." in refused)
        // Moodle cannot be reached.
        moodle.close()
        val offline = shownError(5)
        assertTrue(offline.toString(), "No network connection." in offline)
    }
}
