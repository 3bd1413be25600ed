/*
 * A Flow whose collect casts payload to the type the chosen caseIndex needs: it collects another
 * source through a wrapping collector, emits payload once, runs payload as a collector block, or
 * combines an array of flows.
 */
package unnamed

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SuspendInvoker(val payload: Any?, val caseIndex: Byte) :
    Flow<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>): Unit = when (caseIndex.toInt()) {
        0 -> {
            val tl = payload as TaskSpawner
            tl.collect(FlowProducer(collector, 6))
        }
        1 -> collector.emit(payload)
        2 -> {
            val co = currentCoroutineContext()
            val e = ScopeCollector(collector, co)
            val ei = payload as suspend FlowCollector<Any?>.() -> Unit
            // The collector is released whether the block completes or fails
            try {
                ei(e)
            } finally {
                e.releaseIntercepted()
            }
        }
        3 -> {
            val e = Singleton()
            val tl = payload as RefreshSignal
            tl.collect(SourceAdapter(e, collector, 23))
        }
        else -> {
            // Any caseIndex outside 0 to 3, negative ones included, lands here, so payload must
            // then be an Array of Flow or the cast throws.
            val eo = payload as Array<Flow<Any?>>
            combineFlows(collector, FlowArrayFactory(eo, 2), CombineTransform(3, null), eo)
        }
    }
}
