package org.landevia.app.tigerduck.network.model

/**
 * A Moodle course the user is enrolled in (`core_enrol_get_users_courses`, read with Gson). The
 * school writes the course's semester and course number into `idnumber` ("1132" + "CS1001301",
 * several joined by separators for merged sections); the derived values read them from there.
 */
data class MoodleEnrolledCourse(
    val id: Int,
    val shortname: String? = null,
    val fullname: String? = null,
    val idnumber: String? = null,
) {
    private fun codes(): List<MatchResult> =
        idnumber.orEmpty().split(SEPARATORS).mapNotNull { CODE.matchEntire(it.trim()) }

    /** Every course number this Moodle course stands for. */
    val courseNos: List<String>
        get() = codes().map { it.groupValues[2].uppercase() }.distinct()

    /** The first course number, or "" when the idnumber holds none. */
    val courseNo: String
        get() = courseNos.firstOrNull().orEmpty()

    /** The semester code ("1132") of the course, or null when the idnumber holds none. */
    val semesterCode: String?
        get() = codes().firstOrNull()?.groupValues?.get(1)

    private companion object {
        val SEPARATORS = Regex("[,;/|\\s]+")
        val CODE = Regex("(\\d{3}[0-9H]|\\d{3}0[12])([A-Za-z]{1,4}[A-Za-z0-9]+)")
    }
}
