package org.landevia.app.tigerduck.data.cache

import java.io.File
import unnamed.CacheFileFilter
import unnamed.FileDeleter

/**
 * Deletes the cached data files and the Moodle cache directories, then the user
 * directory, returning the result of that last deletion.
 */
internal suspend fun DataCache.clearAllUserData(): Result<Long> {
    // Single-file caches.
    for (name in arrayOf(
        "courses.json",
        "assignments.json",
        "calendar_events.json",
        "course_lookups.json",
        "moodle_course_ids.json",
        "moodle_enrolled_course_ids.json",
        "closed_assignments.json",
        "moodle_assignments.json",
    )) {
        // Each delete is wrapped on its own, so one failure doesn't stop the rest.
        runCatching {
            File(cacheDir, name).delete()
        }
    }

    // Course cache files.
    runCatching {
        // listFiles returns null if the directory can't be read, and ?. then skips the loop.
        cacheDir.listFiles { _, name ->
            name.startsWith("courses_") && name.endsWith(".json")
        }?.forEach { it.delete() }
    }

    // Score cache files.
    runCatching {
        cacheDir.listFiles { _, name ->
            name.startsWith("score_") && name.endsWith(".json")
        }?.forEach { it.delete() }
    }

    runCatching {
        cacheDir.listFiles(CacheFileFilter())?.forEach { it.delete() }
    }

    // Moodle cache directories.
    runCatching { FileDeleter.deleteDirectory(File(cacheDir, "moodle")) }
    runCatching { FileDeleter.deleteDirectory(File(cacheDir, "moodle_open")) }
    // Only this last deletion's outcome is returned, and earlier failures are dropped.
    return runCatching {
        FileDeleter.deleteDirectory(userDirectory())
    }
}
