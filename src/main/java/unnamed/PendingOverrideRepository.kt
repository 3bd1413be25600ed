/*
 * Stores pending course overrides as a JSON file in the data cache. Loading removes duplicate
 * keys, saving writes a list under a sign-in, and clearing deletes the file.
 */
package unnamed

import org.landevia.app.tigerduck.data.cache.DataCache
import org.landevia.app.tigerduck.data.model.PendingCourseOverride
import org.landevia.app.tigerduck.shared.account.SignIn

class PendingOverrideRepository(val cache: DataCache) : PendingEditStore<PendingCourseOverride> {

    override suspend fun load(): List<PendingCourseOverride> {
        val list = cache.readPendingOverrides()
        // The last entry for each key wins.
        val best = kotlin.collections.LinkedHashMap<String, PendingCourseOverride>()
        for (item in list) {
            // A null key is stored under the empty string, so all keyless items collapse to one
            // entry; a repeated key keeps its first position in the map.
            best[item.key ?: ""] = item
        }
        return best.values.toList()
    }

    override suspend fun signInAndLoad(items: List<PendingCourseOverride>, signIn: SignIn): Any {
        return cache.saveJsonFile(items, "pending_course_overrides.json", signIn)
    }

    override fun clear() {
        java.io.File(cache.cacheDir, "pending_course_overrides.json").delete()
    }

    private companion object {
        private val companion = DataCache.Companion
    }
}
