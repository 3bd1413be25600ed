package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

/**
 * A per-key cache of fetched results that expire [ttlMillis] after they were stored, measured
 * with [clock]. Concurrent callers for the same key share one fetch, run in [scope]; a failed
 * fetch is not kept. Callers that must not be answered from the cache clear [entries] under
 * [lock].
 */
class TimedCache(
    val scope: CoroutineScope,
    val ttlMillis: Long,
    val clock: () -> Long,
) {
    @JvmField val lock = Any()
    @JvmField val entries = LinkedHashMap<String, Entry>()

    /** One stored fetch and when it was started. */
    class Entry(@JvmField val result: Deferred<Any?>, @JvmField val storedAt: Long)

    suspend fun getOrFetch(key: String, fetch: suspend () -> Any?): Any? {
        val entry = synchronized(lock) {
            val now = clock()
            val held = entries[key]
            // An entry is fresh for ttlMillis; a stamp in the future (clock moved back) is stale.
            if (held != null && now >= held.storedAt && now - held.storedAt < ttlMillis) {
                held
            } else {
                Entry(scope.async(start = CoroutineStart.LAZY) { fetch() }, now).also { entries[key] = it }
            }
        }
        try {
            return entry.result.await()
        } catch (e: Throwable) {
            synchronized(lock) {
                if (entries[key] === entry) entries.remove(key)
            }
            throw e
        }
    }
}
