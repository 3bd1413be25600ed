/*
 * Tracks subscriber tokens in a set and publishes whether any remain as a boolean state; both the
 * set and the flag change under the set's lock.
 */
package unnamed;

import java.util.LinkedHashSet;

public final class SubscriptionTracker {
    public final LinkedHashSet subscribers = new LinkedHashSet<>();
    public final MutableState2 hasSubscribersState = StateFactory.createState(Boolean.FALSE);
    public final StateFlowWrapper hasSubscribers = StateWrappers.wrapAsState(hasSubscribersState);

    /** Adds token; the flag turns true under the same lock as the release's update. */
    public final void subscribe(Object token) {
        synchronized (subscribers) {
            // A token added twice is stored only once, so a single release removes it.
            subscribers.add(token);
            hasSubscribersState.update(null, Boolean.TRUE);
        }
    }

    public final void release(Object token, boolean suspendUntilClosed) {
        synchronized (subscribers) {
            // With suspendUntilClosed true, the token stays in the set and the flag is left
            // untouched.
            if (suspendUntilClosed) return;
            subscribers.remove(token);
            hasSubscribersState.update(null, !subscribers.isEmpty());
        }
    }
}
