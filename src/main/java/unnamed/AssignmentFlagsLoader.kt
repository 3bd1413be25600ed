package unnamed

import org.landevia.app.tigerduck.data.cache.CourseCache

/**
 * Runs until the channel is closed; each set received overwrites the file.
 */
suspend fun HomeViewModel.saveIgnoredAssignmentIds() {
        // Persist each ignored assignment ID set as it arrives
        for (ids in ignoredAssignmentIdsChannel) {
            val cache: CourseCache = courseCache
            cache.saveJson(ids.toList(), "ignored_assignments.json")
        }
    }

/**
 * Same loop as above, writing a separate file so the two sets persist independently.
 */
suspend fun HomeViewModel.saveMarkedCompletedIds() {
        // Persist each marked completed assignment ID set as it arrives
        for (ids in markedCompletedIdsChannel) {
            val cache: CourseCache = courseCache
            cache.saveJson(ids.toList(), "marked_completed_assignments.json")
        }
    }
