/*
 * Flow that collects the shared source through a ForwardingCollector wrapping the caller's
 * collector, built with 2 when index is 0 and with 5 for any other index.
 */
package unnamed
import unnamed.libext.AnyFlowCollector as FlowCollector
import unnamed.libext.AnySharedFlow as SharedFlow
import unnamed.libext.AnyFlow as Flow

class FlowAdapter(
    val source: SharedFlow,
    val index: Byte,
) : Flow {

    override suspend fun collect(collector: FlowCollector) {
        when (index.toInt()) {
            0 -> source.collect(ForwardingCollector(collector, 2))
            else -> source.collect(ForwardingCollector(collector, 5))
        }
    }
}
