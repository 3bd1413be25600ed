package org.landevia.app.tigerduck.data.cache

import java.io.File
import unnamed.FileDeleter

/**
 * Moves the shared courses.json into the current user's course cache file unless
 * that file already exists, then deletes the shared file. Failures are ignored;
 * the absorbed flag is set either way.
 */
internal suspend fun DataCache.absorbLegacyCourseCache() {
    val globalFile = File(cacheDir, "courses.json")
    if (globalFile.exists()) {
        val perUserFile = File(cacheDir, legacyKey(userKey()))
        try {
            // An existing per-user file wins, and the shared file is then deleted without merging.
            if (!perUserFile.exists()) FileDeleter.moveFile(globalFile, perUserFile)
            globalFile.delete()
        } catch (e: Throwable) { /* ignored */ }
    }
    // Set even when moving or deleting threw.
    absorbedLegacyCourseCache = true
}
