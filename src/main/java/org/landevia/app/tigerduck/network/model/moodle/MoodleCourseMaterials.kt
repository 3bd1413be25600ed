/*
 * Groups a course's material sections into one list, kept in the given order.
 */
package org.landevia.app.tigerduck.network.model.moodle

data class MoodleCourseMaterials(
    val sections: List<MoodleMaterialSection>,
)
