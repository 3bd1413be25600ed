package unnamed

/**
 * A course's ignore state as the server holds it: the course ([semester], [courseNo]), its Moodle
 * id and numeric Moodle course id when known, and whether its assignments are ignored ([ignore],
 * null when the server holds no value).
 */
data class CourseIgnoreSnapshot(
    val semester: String?,
    val courseNo: String?,
    val moodleId: String?,
    val moodleCourseId: Int?,
    val ignore: Boolean?,
)
