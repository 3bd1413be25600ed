package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * A "something changed" signal of the settings: a flow of events that keeps one pending event for a
 * slow collector and drops older ones, so signalling never blocks or suspends.
 */
public final class ChangeSignal implements Flow<Object> {
    private final MutableSharedFlow<Object> events = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);

    /** Signals a change; the value is handed to the collectors. */
    public final boolean emit(Object value) {
        return this.events.tryEmit(value);
    }

    public final boolean update(Object value) {
        return this.events.tryEmit(value);
    }

    public final boolean send(Object value) {
        return this.events.tryEmit(value);
    }

    @Override
    public Object collect(FlowCollector<? super Object> collector, Continuation<? super kotlin.Unit> continuation) {
        return this.events.collect(collector, continuation);
    }
}
