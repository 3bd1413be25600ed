/*
 * Gets a count by awaiting an opened load or by persisting on the runtime dispatcher, then
 * refreshes the cache.
 */
package unnamed

import kotlinx.coroutines.withContext

class RetryLoader(
    private val loader: CacheSource,
) {
    suspend fun load() {
        val count = if (loader.ready.isAvailable()) {
            val pending = loader.open()
            pending.await()
        } else {
            withContext(loader.runtime.dispatcher) { loader.persist(null) }
        }

        try {
            loader.cache.refresh()
        } catch (e: Throwable) {
            loader.failures.report(LoadFailure(e, count))
            throw e
        }
    }
}
