/*
 * Exposes a single-index view of a StateFlow by collecting upstream through a
 * FinishOnChangeCollector built with the given index and 1.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

class IndexedFlowCollector(
    private val upstream: StateFlow<Any?>,
    private val index: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(FinishOnChangeCollector(collector, index, 1))
    }
}
