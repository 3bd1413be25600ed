package unnamed

import org.landevia.app.tigerduck.shared.Course
import org.landevia.app.tigerduck.shared.account.SignIn

/**
 * A class-table edit as it began (ClassTableViewModel.beginRequest): its request id, the sign-in
 * it runs for and the course list shown before it. The edit is written only while the stored list
 * still equals [courses] (compare-and-set).
 */
data class CourseSnapshot(
    val requestId: Long,
    val signIn: SignIn,
    val courses: List<Course>,
)
