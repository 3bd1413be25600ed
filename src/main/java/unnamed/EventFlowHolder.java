/*
 * Sets up a one-slot shared flow that drops its oldest item on overflow, exposes it wrapped as
 * stateFlow, and registers a DispatcherListener for this holder on DragController's dispatcher
 * during construction.
 */
package unnamed;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlin.jvm.functions.Function0;

public final class EventFlowHolder {
    public final RefreshSignal flow;
    public final FlowHolder stateFlow;
    public Long latestValue;
    public final Function0 initial;

    public EventFlowHolder() {
        this.initial = ElapsedRealtimeFunction3.INSTANCE;
        this.flow = SharedFlowFactory.create(
                1, 1, BufferOverflow.DROP_OLDEST
        );
        this.stateFlow = AppHelpers.wrapAsFlow(
                this.flow
        );
        DispatcherListener spy =
                new DispatcherListener(this);
        DragController.INSTANCE.dispatcher.register(spy);
    }
}
