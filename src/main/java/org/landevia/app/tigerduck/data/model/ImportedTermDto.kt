/*
 * Holds one imported term: a nullable semester with optional lists of course numbers and Course
 * objects.
 */
package org.landevia.app.tigerduck.data.model

import org.landevia.app.tigerduck.shared.Course

internal data class ImportedTermDto(
    val semester: String?,
    val courseNos: List<String>?,
    val courses: List<Course>?,
)
