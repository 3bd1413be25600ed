package unnamed

import kotlinx.coroutines.flow.FlowCollector
import org.landevia.app.tigerduck.data.cache.DataCache

/**
 * On every upstream value, emits a value read from [cache] to [delegate];
 * [mode] selects which value is read.
 */
class CacheSyncFlow(
    private val delegate: FlowCollector<Any?>,
    private val cache: DataCache,
    private val mode: Byte,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The upstream value is discarded. Any mode other than 0 or 1 reads fetchAll.
        when (mode.toInt()) {
            0 -> delegate.emit(cache.getKey())
            1 -> delegate.emit(cache.loadValue())
            else -> delegate.emit(cache.fetchAll())
        }
    }
}
