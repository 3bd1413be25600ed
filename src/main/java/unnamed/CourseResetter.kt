package unnamed

import java.util.concurrent.CancellationException
import org.landevia.app.tigerduck.data.cache.DataCache
import org.landevia.app.tigerduck.shared.account.SignIn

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
