package org.landevia.app.tigerduck.data.cache

import java.io.File
import java.lang.reflect.Type
import kotlinx.coroutines.sync.withLock
import org.landevia.app.tigerduck.shared.Course

/**
 * Copies the manually added courses of [semester] from the cached course
 * list into the user data directory. Does nothing when there are none.
 */
internal suspend fun DataCache.writeManualCourses(semester: String, type: Type) {
    // A null result, such as a missing cache file, is treated as no courses.
    val candidates: List<Course> = readCachedValue(
        File(cacheDir, DataCache.coursesFileName(semester)),
        type,
        "\"courseNo\":"
    ) ?: emptyList()
    val manual = candidates.filter { it.isManual }
    // Returning early leaves any existing user courses file untouched rather than overwriting it
    // with an empty list.
    if (manual.isEmpty()) return
    val uidFile = File(userDataDir, DataCache.userCoursesFileName(semester))
    // Only the write is serialized through mutex.
    mutex.withLock {
        AppUtilities.writeFileAtomically(uidFile, serializer.toJson(manual))
    }
}
