package unnamed;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public final class StateFlowWrapper implements ValueSource, Flow, RequestFactory {
    private final TaskHandle job;
    public final StateSink2 stateFlow;

    public StateFlowWrapper(StateSink2 stateFlow, ErrorHandlingJob errorHandlingJob) {
        this.stateFlow = stateFlow;
        this.job = errorHandlingJob;
    }

    @Override // unnamed.Flow
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        ((MutableState2) this.stateFlow).collect(flowCollector, continuation);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @Override // unnamed.RequestFactory
    public final Flow create(Observable2 context, int capacity, BufferOverflow buffer) {
        // A capacity of 0 or 1, or -2, with DROP_OLDEST keeps only the latest value. That adds
        // nothing to a state, so the wrapper is returned as is. Any other request is fused.
        boolean z = (capacity >= 0 && capacity < 2) || capacity == -2;
        if (z && buffer == BufferOverflow.DROP_OLDEST) {
            return this;
        }
        return FlowFusion.fuse(this, context, capacity, buffer);
    }

    @Override // unnamed.ValueSource
    public final Object getValue() {
        return ((MutableState2) this.stateFlow).getValue();
    }
}
