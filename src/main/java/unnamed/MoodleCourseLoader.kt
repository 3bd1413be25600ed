/*
 * Loads one kind of data for the owner's course through its client: kind 0 yields the grade items,
 * and any other kind yields the course contents. Each branch first asks which web service
 * functions the site has enabled, and returns an empty result when its function is missing.
 */
package unnamed

import org.landevia.app.tigerduck.network.model.moodle.MoodleCourseGrades
import org.landevia.app.tigerduck.network.model.moodle.MoodleCourseMaterials

class MoodleCourseLoader(
    private val owner: ChatScreenState,
    private val kind: Byte
) {
    // Falls back to an empty result when the site does not offer the needed web service function.
    suspend operator fun invoke(): Any? {
        suspend fun gradeReport(): MoodleCourseGrades {
            val functions = owner.client.enabledFunctions()
            // The enabled-function list is requested again on each call, so one invocation makes
            // two client calls when the function is present.
            if ("gradereport_user_get_grade_items" !in functions) {
                return MoodleCourseGrades(items = emptyList())
            }
            return MoodleCourseGrades(items = owner.client.gradeItems(owner.courseId))
        }

        suspend fun contents(): MoodleCourseMaterials {
            val functions = owner.client.enabledFunctions()
            if ("core_course_get_contents" !in functions) {
                return MoodleCourseMaterials(emptyList())
            }
            return owner.client.courseContents(owner.courseId)
        }

        return when (kind) {
            0.toByte() -> gradeReport()
            else -> contents()
        }
    }
}
