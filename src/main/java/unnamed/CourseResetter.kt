package unnamed

import java.util.concurrent.CancellationException
import org.landevia.app.tigerduck.data.cache.DataCache
import org.landevia.app.tigerduck.shared.Course
import org.landevia.app.tigerduck.shared.account.SignIn
import unnamed.ListFactory as SmartLogger

class CourseResetter(
    private val cache: DataCache,
) {
    private val timeSource: () -> Long = { System.currentTimeMillis() }

    /**
     * Returns removed course numbers, or null if fetchRemote fails, leaving the cache untouched.
     */
    suspend fun deleteAllCourses(
        term: String,
        signIn: SignIn,
        fetchRemote: suspend () -> Unit,
    ): Set<String>? {
        try {
            fetchRemote()
        } catch (ce: CancellationException) {
            throw ce
        } catch (error: Exception) {
            SmartLogger.logError(error, "deleteAllCourses failed, nothing reset: ", "ClassTableVM")
            return null
        }

        val allKeys = cache.getStoredKeys()
        val prefix = "$term:"
        // Drop keys of this term and legacy keys that carry no term prefix.
        val keysToRemove = allKeys.mapNotNullTo(mutableSetOf()) { key ->
            if (key.startsWith(prefix) || !key.contains(':')) key else null
        }
        // Skip the write when no key matches.
        if (keysToRemove.isNotEmpty()) {
            cache.saveStoredKeys(allKeys - keysToRemove, signIn)
        }

        val timestamp = timeSource()
        cache.setTermUpdatedAt(term, timestamp, signIn)

        cache.updateTermIndex(signIn) { it - term }

        // Read course numbers before saveCourses below empties this term, or the index would lose
        // nothing.
        val deletedCourseNos = cache.getCourses(term).mapTo(mutableSetOf()) { it.courseNo }
        cache.updateCourseIndex(signIn) { it - deletedCourseNos }
        cache.saveCourses(term, emptyList(), signIn)

        return deletedCourseNos
    }
}

// ─── The cache's parts, under the names CourseResetter calls them ─────────────────────────────
//
// The stored keys are the deleted-course keys (deleted_courses.json: "term:courseNo", or a bare
// course number that holds for every term); the term index is what the cloud held per term at the
// last sync (cloud_course_nos.json, by term); the course index the Moodle course ids
// (moodle_course_ids.json, by course number).

/** The deleted-course keys. */
private suspend fun DataCache.getStoredKeys(): Set<String> = loadDeletedCourseNos().toSet()

/** Stores the deleted-course keys, while [signIn] is current. */
private suspend fun DataCache.saveStoredKeys(keys: Set<String>, signIn: SignIn) {
    if (signIn.isCurrent()) saveJson(keys.toList(), "deleted_courses.json")
}

/**
 * Stamps [term] as reset [at] (semester_reset_at.json, by term), while [signIn] is current: the
 * course sync leaves the term alone for a snapshot fetched before it.
 */
private suspend fun DataCache.setTermUpdatedAt(term: String, at: Long, signIn: SignIn) {
    if (signIn.isCurrent()) saveSemesterResetAt(term, at)
}

/** Rewrites the course numbers the cloud held per term with [change], while [signIn] is current. */
private suspend fun DataCache.updateTermIndex(signIn: SignIn, change: (Map<String, List<String>>) -> Map<String, List<String>>) {
    if (signIn.isCurrent()) CourseSyncShared.saveCloudCourseNos(this, change(CourseSyncShared.cloudCourseNos(this)), signIn)
}

/** Rewrites the Moodle course ids by course number with [change], while [signIn] is current. */
private suspend fun DataCache.updateCourseIndex(signIn: SignIn, change: (Map<String, Int>) -> Map<String, Int>) {
    if (signIn.isCurrent()) saveJson(change(loadMoodleCourseIds()), "moodle_course_ids.json")
}

/** The cached courses of [term]. */
private suspend fun DataCache.getCourses(term: String): List<Course> = coursesFor(term)
