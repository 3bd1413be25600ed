/*
 * Forwards collection of the wrapped flow through a collector picked by the tag. Tags 0 to 7 each
 * map to a fixed collector setup, and any other tag falls through to the last one.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Collects [action] through a wrapping collector selected by [tag]. */
class TaggedSuspendAction(
    val action: Flow<Any?>,
    val tag: Byte,
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Tag 3 alone wraps with a state collector and builds a fresh CollectorState on each
        // collect call, so no state is shared between collections.
        when (tag.toInt()) {
            0 -> action.collect(TaggedFlowCollector(collector, 3))
            1 -> action.collect(TaggedFlowCollector(collector, 4))
            2 -> action.collect(TaggedFlowCollector(collector, 7))
            3 -> action.collect(TaggedStateCollector(CollectorState(), collector, 10))
            4 -> action.collect(TaggedFlowCollector(collector, 8))
            5 -> action.collect(TaggedFlowCollector(collector, 9))
            6 -> action.collect(TaggedFlowCollector(collector, 11))
            7 -> action.collect(TaggedFlowCollector(collector, 12))
            else -> action.collect(TaggedFlowCollector(collector, 13))
        }
    }
}
