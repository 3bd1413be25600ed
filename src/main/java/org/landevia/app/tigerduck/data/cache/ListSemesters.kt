/*
 * Derives semester names from file names alone, by scanning two directories and stripping a fixed
 * prefix and the .json suffix.
 */
package org.landevia.app.tigerduck.data.cache

// Semesters that have an official (cache) or manual (user data) course file.
suspend fun DataCache.listSemesters(): List<String> {
    // File.list() returns null when the directory is missing or unreadable, so that case yields no
    // names; for example, courses_fall.json gives fall.
    val official = (cacheDir.list() ?: arrayOf())
        .mapNotNull { name ->
            if (name.startsWith("courses_") && name.endsWith(".json")) {
                name.removePrefix("courses_").removeSuffix(".json")
            } else null
        }
    val manual = (userDataDir.list() ?: arrayOf())
        .mapNotNull { name ->
            if (name.startsWith("manual_courses_") && name.endsWith(".json")) {
                name.removePrefix("manual_courses_").removeSuffix(".json")
            } else null
        }
    // Official names come first; a semester with both files appears twice, since nothing removes
    // duplicates.
    return official + manual
}
