package unnamed

/**
 * One course customisation to push as a course override: the course's Moodle id number and
 * either its custom colour or a name alias (for the name slot [originalName]), with the semester
 * and course number it belongs to (null when the caller does not know them; the override channel
 * then looks them up in the cache).
 */
data class OverrideInput(
    val moodleCourseId: String?,
    val colorHex: String? = null,
    val nameAlias: String? = null,
    val originalName: String? = null,
    val semester: String? = null,
    val courseNo: String? = null,
) {
    /*
     * The same fields under the names the override channel (CourseOverrideSyncer.saveOverride and
     * updateTimestamps) reads them, in PendingCourseOverride's order: Moodle id, colour, custom
     * name, name slot, then semester and course number.
     */
    val courseId: String? get() = moodleCourseId
    val sectionId: String? get() = colorHex
    val kind: String? get() = nameAlias
    val payload: String? get() = originalName
    val title: String? get() = semester
    val details: String? get() = courseNo
}
