/*
 * Holds a course summary as HTML, text and names, with an optional format and start date.
 */
package org.landevia.app.tigerduck.network.model.moodle

data class MoodleCourseSummary(
    val html: String,
    val text: String,
    val names: List<String>,
    val format: String?,
    val startDate: Long?,
) {
    companion object {
        /**
         * One shared instance whose strings and list are empty and whose optional fields are null.
         */
        val EMPTY = MoodleCourseSummary(
            html = "",
            text = "",
            names = emptyList(),
            format = null,
            startDate = null,
        )
    }
}
