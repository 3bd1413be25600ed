/*
 * Builds a Course from grouped schedule data on each invoke. When the filter accepts that course,
 * its course number is written into titleState.
 */
package unnamed

import org.landevia.app.tigerduck.shared.Course
import androidx.compose.runtime.MutableState as SettableValue

class CourseStateUpdater(
    private val scheduleData: GroupedCourse,
    private val filter: (Course) -> Boolean,
    private val titleState: SettableValue<String>
) : Action {

    override fun invoke() {
        val course = Course.fromSchedule(
            courseNo = scheduleData.courseNo,
            title = scheduleData.courseName,
            lecturer = scheduleData.instructor,
            credits = scheduleData.credits,
            location = scheduleData.classroom,
            enrolled = scheduleData.enrolledCount,
            limit = scheduleData.maxCount,
            times = scheduleData.schedule,
            periodMap = scheduleData.classroomMap
        )
        // A rejected course leaves titleState unchanged, and nothing else is kept between calls.
        if (filter(course)) {
            titleState.value = scheduleData.courseNo
        }
    }
}
