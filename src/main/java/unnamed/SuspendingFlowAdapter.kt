@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

internal class SuspendingFlowAdapter<T>(
    private val flow: SourceFlow<T>,
    private val kind: Byte,
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        when (kind) {
            // Variant 0 forwards to the wrapped collector with no catch, so every exception, abort
            // included, reaches the caller.
            0.toByte() -> flow.collect(CollectorWrapper(collector, 1))
            else -> {
                // Collection may be cut short by an AbortFlowException; only the
                // one carrying this marker is swallowed, any other is rethrown.
                val marker = Any()
                try {
                    // Each collect call gets a new CollectionState and marker, so repeated
                    // collections never share either.
                    flow.collect(AbortingCollector(CollectionState(), collector, marker, 4))
                } catch (e: AbortFlowException) {
                    if (e.owner !== marker) throw e
                }
            }
        }
    }
}
