package unnamed
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow
import unnamed.libext.collect

class FlowAdapter(
    val source: SharedFlow,
    val index: Byte,
) : Flow {

    override suspend fun collect(collector: FlowCollector) {
        // Collecting a SharedFlow never completes normally, so this suspends until cancelled.
        when (index.toInt()) {
            0 -> source.collect(ForwardingCollector(collector, 2))
            else -> source.collect(ForwardingCollector(collector, 5))
        }
    }
}
