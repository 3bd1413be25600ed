package unnamed;

import kotlinx.coroutines.flow.StateFlow;

/** kotlinx's asStateFlow under another holder name: a read-only view of the given state flow. */
public final class StateAdapters {
    private StateAdapters() {
    }

    public static StateFlowWrapper wrapAsState(StateFlow source) {
        return new StateFlowWrapper(source, null);
    }
}
