package unnamed;

import java.util.LinkedHashSet;

public final class SubscriptionTracker {
    public final LinkedHashSet subscribers = new LinkedHashSet<>();
    public final MutableState2 hasSubscribersState = StateFactory.createState(Boolean.FALSE);
    public final StateFlowWrapper hasSubscribers = StateWrappers.wrapAsState(hasSubscribersState);

    public final void release(Object token, boolean suspendUntilClosed) {
        // Removal and the flag update share the subscribers lock; a true suspendUntilClosed leaves
        // both unchanged.
        synchronized (subscribers) {
            if (suspendUntilClosed) return;
            subscribers.remove(token);
            hasSubscribersState.update(null, !subscribers.isEmpty());
        }
    }
}
