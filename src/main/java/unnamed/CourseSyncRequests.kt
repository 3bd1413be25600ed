/*
 * Holds the clients, preferences and caches used to upload course lists. It keeps one
 * CachedTaskRunner per student id, created on first request and reused afterwards.
 * hasUploadedRoster checks preferences for a recorded upload that covers any of the given cache
 * keys. uploadCourses passes course numbers to a lazily obtained syncer and logs failures instead
 * of raising them.
 */
package unnamed

import java.util.ArrayList
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import org.landevia.app.tigerduck.shared.Course
import org.landevia.app.tigerduck.shared.account.SignIn
import unnamed.ApiServiceHolder as ApiClient
import unnamed.EndpointProvider as CourseCache
import unnamed.AuthHeaderReference as ActionDispatcher4
import unnamed.CacheKeyLambda.Companion.INSTANCE as CourseSyncGateCallback

class CourseSyncRequests(
    val primaryClient: ApiClient,
    val secondaryClient: ApiClient,
    val prefs: AppPreferences,
    val cacheStore: CourseCache,
    val remote: CourseRemote,
    val local: ActionDispatcher4,
    val logger: CourseKeyCoordinator,
    val requestHandle: AssistedProvider<CourseSyncer>,
) {
    val gson = com.google.gson.a()
    val jsonType = MediaTypes.parse("application/json")
    /**
     * Concurrent map, so callers on different threads read the same stored runner for a key.
     */
    val gatesByKey = ConcurrentHashMap<String, CachedTaskRunner>()

    companion object {
        // False when nothing is stored under "coursesUploadRoster:" plus s, or when no recorded
        // entry is among cacheKeys.
        fun hasUploadedRoster(requests: CourseSyncRequests, s: String, cacheKeys: Collection<String>): Boolean {
            val recorded = requests.prefs.preferences.getStringSet("coursesUploadRoster:" + s, null)
            return recorded != null && recorded.any { it in cacheKeys }
        }
    }

    fun gateFor(studentId: String): CachedTaskRunner =
        gatesByKey.getOrPut(studentId) { CachedTaskRunner(CourseUploadStamp(this, studentId), CourseSyncGateCallback) }

    suspend fun uploadCourses(
        studentId: String,
        courses: ArrayList<Course>,
        uploadResult: CourseUploadResult,
        signIn: SignIn,
    ) {
        // Returns silently when the provider yields no syncer.
        val syncer = requestHandle.get() ?: return
        try {
            // Only the course numbers are sent, copied into a fresh ArrayList.
            syncer.syncCourses(studentId, ArrayList(courses.map { it.courseNo }), uploadResult, signIn)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ListFactory.v(e, "a landed course upload was not told: ", "CourseSyncRequests")
        }
    }
}
