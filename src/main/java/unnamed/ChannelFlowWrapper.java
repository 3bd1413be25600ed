/*
 * Wraps a mutable shared flow so that it can act as a hot flow and be fused with a new context,
 * capacity and overflow policy. Processing a collector hands collection straight to the shared
 * flow.
 */
package unnamed;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.FusibleFlow;

public final class ChannelFlowWrapper implements HotFlow, SuspendProcessor, FusibleFlow {
    public final MutableSharedFlow flow;
    private final CoroutineJob job = null;

    public ChannelFlowWrapper(MutableSharedFlow flow) {
        this.flow = flow;
    }

    @Override
    public final SuspendProcessor fuse(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        // Fusing builds a channel flow around this wrapper and leaves the wrapped shared flow
        // unchanged.
        return SharedFlowUtils.createChannelFlow(this, context, capacity, onBufferOverflow);
    }

    @Override
    public final Object process(Flow collector, Continuation continuation) {
        return flow.collect((FlowCollector) collector, continuation);
    }
}
