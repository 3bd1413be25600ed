/*
 * Writes maps into the cache for a pending file, and skips any write when the cache already holds
 * an equal map.
 */
package unnamed

import org.landevia.app.tigerduck.data.cache.DataCache
import org.landevia.app.tigerduck.shared.account.SignIn

class CacheSyncer(private val cache: DataCache, private val source: PendingFile) {

    suspend fun mergeAndValidate(
        results: Map<String, Any>,
        scope: SignIn,
        sync: suspend () -> Boolean,
    ): Boolean {
        // The cached map is overlaid with results, and results win on duplicate keys. If this
        // store fails, sync is never called. After a successful sync, results alone are stored.
        if (!refreshIfStale(cache.readMap(source) + results, scope)) {
            return false
        }
        return if (sync()) refreshIfStale(results, scope) else false
    }

    // Stores the map only when it differs from what the cache already holds
    suspend fun refreshIfStale(
        map: Map<String, Any>,
        signIn: SignIn,
    ): Boolean =
        if (map == cache.readMap(source)) true else cache.store(map, source.key, signIn)
}
