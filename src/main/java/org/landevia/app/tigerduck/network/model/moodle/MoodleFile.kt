/*
 * Holds a file's name, size and URL; mime type, modified time and path may be null.
 */
package org.landevia.app.tigerduck.network.model.moodle

data class MoodleFile(
    val name: String,
    val size: Long,
    val url: String,
    val mimeType: String?,
    val modified: Long?,
    val path: String?,
)
