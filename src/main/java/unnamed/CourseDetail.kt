package unnamed

/**
 * A course as the course-override channel names it: its [semester] and its [courseNo] in that
 * semester (the two parts of the course's settings-document key).
 */
data class CourseDetail(val semester: String, val courseNo: String) {
    /** The course's key in the settings document: "client:<semester>:<courseNo>". */
    fun toKey(): String = "client:$semester:$courseNo"

    /** [toKey], under the name the override sender reads it by. */
    val courseKey: String get() = toKey()
}
