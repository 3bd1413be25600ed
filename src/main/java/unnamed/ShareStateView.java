package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

/**
 * The read-only view of a class-table share manager's state (ClassTableShareManager.stateFlowView):
 * the screen collects it, and the actions that read the state reach the mutable flow behind it
 * as {@link #state} or {@link #flow}.
 */
public final class ShareStateView<T> implements StateFlow<T> {
    public final MutableState2<T> state;
    public final MutableState2<T> flow;

    public ShareStateView(MutableState2<T> state) {
        this.state = state;
        this.flow = state;
    }

    @Override
    public T getValue() {
        return this.state.getValue();
    }

    @Override
    public List<T> getReplayCache() {
        return this.state.getReplayCache();
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return this.state.collect(collector, continuation);
    }
}
