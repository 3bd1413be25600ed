package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

// Runs the holder's transform for a single upstream value.
internal suspend fun TransformOwnerHolder.transformFlow(collector: FlowCollector<Any?>, input: Any?) {
    content.invoke(collector, input)
}

// Collects the upstream flow, handing each value to a collector that shares one reference slot.
internal suspend fun TransformOwnerHolder.collectFlow(
    scope: CoroutineScope,
    collector: FlowCollector<Any?>,
) {
    // One lock is shared by every value collected in this call.
    val collectLock = MutableStateRef()

    // Suspends until the upstream flow completes or fails.
    processor.collect(
        CollectBlock(
            lock = collectLock,
            scope = scope,
            holder = this,
            flow = collector,
            0
        )
    )
}
