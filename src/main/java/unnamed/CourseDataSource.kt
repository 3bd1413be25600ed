/*
 * Forwards a course-loading request to the term repository held by the given view model, adding no
 * logic of its own.
 */
package unnamed

import org.landevia.app.tigerduck.network.model.MoodleEnrolledCourse
import org.landevia.app.tigerduck.shared.Course

class CourseDataSource(
    private val viewModel: ClassTableViewModel
) {
    /**
     * Passes all five arguments through unchanged and returns what loadEnrolled returns; the
     * action callback is handed over, not run here.
     */
    suspend fun combine(
        sessionToken: String,
        courseName: String,
        enrolledCourse: MoodleEnrolledCourse,
        course: Course,
        action: () -> Unit
    ) = viewModel.termRepository.loadEnrolled(
        sessionToken,
        courseName,
        enrolledCourse,
        course,
        action
    )
}
