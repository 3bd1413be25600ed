/*
 * Holds one named section's materials, plus a section number that may be null.
 */
package org.landevia.app.tigerduck.network.model.moodle

data class MoodleMaterialSection(
    val id: Int,
    val name: String,
    val materials: List<MoodleMaterial>,
    val number: Int?
)
