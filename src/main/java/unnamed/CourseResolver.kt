package unnamed

import org.landevia.app.tigerduck.network.model.MoodleEnrolledCourse
import org.landevia.app.tigerduck.shared.Course

object CourseResolver {
    /** A nine-character course number, as course lists and shared class tables carry it. */
    @JvmField
    val COURSE_NUMBER_PATTERN: Regex = GradeRules.courseNoPattern

    fun resolveCourse(courseNo: String, moodleEnrolledCourse: MoodleEnrolledCourse?, course: Course?): Course? {
        // An existing course always wins. Moodle data is used only to build one when it is absent.
        if (course != null) return course

        if (moodleEnrolledCourse == null) return null

        // When fullname is null, the course number is formatted as the name.
        val name = CourseNameFormatter.format(moodleEnrolledCourse.fullname ?: courseNo)
        return Course.fromSchedule(
            courseNo = courseNo,
            name = name,
            idnumber = moodleEnrolledCourse.idnumber,
            id = moodleEnrolledCourse.id
        )
    }

    /**
     * Returns the first entry that is non-null and not blank, trimmed. For example, [null, " ", "
     * A "] gives "A". Returns null if there is none.
     */
    fun firstNonBlank(list: List<String?>): String? = list.firstNotNullOfOrNull { it?.takeIf { s -> s.isNotBlank() }?.trim() }

    fun resolveCourseEntry(
        courseNo: String,
        list: List<Course>,
        moodleEnrolledCourse: MoodleEnrolledCourse?,
        course: Course?,
        resolveScheduled: (List<Course>, MoodleEnrolledCourse?) -> Course?
    ): LookedUpCourse {
        // With no scheduled entries, hasSchedule is false. Otherwise the callback resolves the
        // course, which may still be null.
        if (list.isEmpty()) {
            return LookedUpCourse(
                courseNo,
                resolveCourse(courseNo, moodleEnrolledCourse, course),
                false,
            )
        }

        return LookedUpCourse(
            courseNo,
            resolveScheduled(list, moodleEnrolledCourse),
            true,
        )
    }
}

/**
 * The display name of a course built from Moodle data: Moodle sends course names HTML-escaped
 * ("A &amp; B"), so the entities are decoded (as the course lookup does for the same field).
 */
private object CourseNameFormatter {
    fun format(name: String): String = HtmlEntities.unescapeHtml(name)
}
