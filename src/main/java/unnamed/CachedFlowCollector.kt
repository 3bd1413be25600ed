/*
 * Subscribes each collector to the StateFlow through a CacheSyncFlow that wraps it with the cache
 * and a mode number: variant 0 selects mode 1, any other variant selects mode 2.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import org.landevia.app.tigerduck.data.cache.DataCache

class CachedFlowCollector(
    private val source: StateFlow<Any?>,
    private val cache: DataCache,
    private val variant: Byte,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (variant.toInt()) {
            0 -> source.collect(CacheSyncFlow(collector, cache, 1))
            else -> source.collect(CacheSyncFlow(collector, cache, 2))
        }
    }
}
