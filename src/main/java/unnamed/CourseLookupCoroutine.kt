/*
 * Resolves a course number into a Course for the given semester by querying the course search
 * repository. When search returns rows, their schedules and rooms are merged into one Course. When
 * search returns nothing or throws a non-cancellation exception, it falls back to the matching
 * entry in the enrolled Moodle course map.
 */
package unnamed

import android.util.Log
import kotlin.coroutines.cancellation.CancellationException
import org.landevia.app.tigerduck.network.model.CourseSearchResult
import org.landevia.app.tigerduck.network.model.MoodleEnrolledCourse
import org.landevia.app.tigerduck.shared.Course

/**
 * Returns null when search yields no rows, or throws, and moodleCourses has no entry keyed by the
 * courseNo argument.
 */
internal suspend fun GradeRules.lookupCourse(
    semester: String,
    courseNo: String,
    moodleCourses: LinkedHashMap<String, MoodleEnrolledCourse>,
): Course? = try {
    val searchResults = courseSearchRepository.search(
        semester = semester,
        keyword = courseNo,
        zhTW = LanguageCodes.toSearchLanguage(courseSearchRepository.settings.language),
    )
    if (searchResults.isNotEmpty()) {
        // The first row alone supplies name, teacher, credits, enrolment and capacity; the
        // remaining rows contribute only schedule and rooms.
        val result = searchResults.first()
        val schedule = courseSearchRepository.scheduleFromNodes(
            *searchResults.map(CourseSearchResult::node).toTypedArray(),
        )
        val scheduleDetails = courseSearchRepository.scheduleFromResults(searchResults)
        // A linked set keeps first-seen order and drops repeats, so a room listed by two rows
        // appears once in the comma-joined classroom string.
        val rooms = linkedSetOf<String>()
        for (searchResult in searchResults) {
            // A null classroom on a row is split as an empty string.
            for (room in Course.splitRooms(searchResult.classRoomNo ?: "")) {
                rooms += room
            }
        }
        // Non-numeric credits become 0. Without a Moodle match, idNumber is semester followed by
        // course number, so semester S and course C give "SC". The Moodle map is keyed by the
        // courseNo argument, not result.courseNo.
        Course.fromSchedule(
            courseNo = result.courseNo,
            courseName = result.courseName,
            teacherName = result.courseTeacher,
            credits = result.creditPoint.toIntOrNull() ?: 0,
            classroom = rooms.joinToString(", "),
            enrolledCount = result.chooseStudent ?: 0,
            totalCapacity = result.maxEnrollment,
            schedule = schedule,
            scheduleDetails = scheduleDetails,
            idNumber = moodleCourses[courseNo]?.idnumber ?: (result.semester + result.courseNo),
            moodleCourseId = moodleCourses[courseNo]?.id,
        )
    } else {
        // This is a minimal course with only the number, unescaped full name (or the number
        // itself), and the Moodle ids.
        moodleCourses[courseNo]?.let { mc ->
            Course.fromSchedule(
                courseNo = courseNo,
                courseName = HtmlEntities.unescapeHtml(mc.fullname ?: courseNo),
                idNumber = mc.idnumber,
                moodleCourseId = mc.id,
            )
        }
    }
} catch (e: CancellationException) {
    // Cancellation is rethrown so the coroutine is cancelled and not turned into a fallback result
    // by the generic catch below.
    throw e
} catch (e: Exception) {
    Log.w("BackgroundSyncWorker", "Course lookup failed for $courseNo", e)
    // After logging, the same Moodle-only fallback as the empty-search branch is used.
    moodleCourses[courseNo]?.let { mc ->
        Course.fromSchedule(
            courseNo = courseNo,
            courseName = HtmlEntities.unescapeHtml(mc.fullname ?: courseNo),
            idNumber = mc.idnumber,
            moodleCourseId = mc.id,
        )
    }
}
