package unnamed

/**
 * One course customisation the cloud sync uploads, keyed by the course's Moodle id number: a
 * custom colour (the default field) or another custom field such as the course name.
 */
data class CourseCustomization(
    val moodleIdNumber: String,
    val value: String,
    val field: String = FIELD_COLOR,
) {
    companion object {
        /** The field of a custom course colour ("#RRGGBB"). */
        const val FIELD_COLOR = "color"
    }
}
