/*
 * Read-only facade over another StateFlow: value, replay cache and collection all forward to the
 * wrapped flow, and create decides whether an operator fusion can reuse this wrapper as it is.
 */
package unnamed;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.Job;
import kotlin.coroutines.CoroutineContext;
import java.util.List;

/** kotlinx's read-only view of a state flow (asStateFlow): every member reads the wrapped flow. */
public final class StateFlowWrapper implements StateFlow {
    private final Job job;
    public final StateFlow stateFlow;

    public StateFlowWrapper(StateFlow stateFlow, Job errorHandlingJob) {
        this.stateFlow = stateFlow;
        this.job = errorHandlingJob;
    }

    @Override // unnamed.Flow
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        this.stateFlow.collect(flowCollector, continuation);
        // Collecting a state flow never completes normally, so COROUTINE_SUSPENDED is returned
        // whatever the wrapped collect returns.
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    public final Flow create(CoroutineContext context, int capacity, BufferOverflow buffer) {
        // Capacity 0, 1 or -2 together with DROP_OLDEST keeps state-flow behaviour, so the same
        // wrapper is returned; any other combination goes to fuseStateFlow.
        boolean z = (capacity >= 0 && capacity < 2) || capacity == -2;
        if (z && buffer == BufferOverflow.DROP_OLDEST) {
            return this;
        }
        return StateFlowKt.fuseStateFlow(this, context, capacity, buffer);
    }

    @Override // unnamed.ValueSource
    public final Object getValue() {
        return this.stateFlow.getValue();
    }

    @Override
    public final List getReplayCache() {
        return this.stateFlow.getReplayCache();
    }
}
