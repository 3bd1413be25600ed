/*
 * Syncs courses through the loader when asked, then refreshes course details only if course names
 * are included and the id set holds either colour or name entries.
 */
package unnamed

import java.util.LinkedHashSet
import org.landevia.app.tigerduck.shared.account.SignIn

suspend fun runCourseSync(
    includeCourses: Boolean,
    controller: CourseSyncViewModel,
    signIn: SignIn,
    includeCourseName: Boolean,
    courseIds: LinkedHashSet<String>
) {
    if (includeCourses) {
        controller.courseSource.loader.sync(signIn)
    }

    if (!includeCourseName) return
    // Either key is enough to trigger the refresh, and the check is case-sensitive.
    if (!courseIds.contains("course_colors") && !courseIds.contains("course_names")) return

    controller.courseDetails.refresh(signIn)
}
