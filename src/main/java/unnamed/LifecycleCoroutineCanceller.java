/*
 * Ties a coroutine context to a lifecycle. The constructor cancels at once when the state is
 * exactly DESTROYED. Each later state change cancels and stops listening once the state compares
 * at or below DESTROYED.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.JobKt;

/**
 * Cancels the given coroutine context once the lifecycle is destroyed,
 * and stops observing the lifecycle at that point.
 */
public final class LifecycleCoroutineCanceller implements LifecycleListener, CoroutineScope {
    public final LifecycleHolder lifecycle;
    public final CoroutineContext continuation;

    public LifecycleCoroutineCanceller(LifecycleHolder lifecycle, CoroutineContext context) {
        this.lifecycle = lifecycle;
        this.continuation = context;
        if (lifecycle.state == LifecycleStage.DESTROYED) {
            JobKt.cancel(continuation, null);
        }
    }

    @Override
    public final void onStateChanged(LifecycleSource source, LifecycleEvent event) {
        // compareTo follows the enum's declaration order, so this holds for DESTROYED and for any
        // stage declared before it.
        if (lifecycle.state.compareTo(LifecycleStage.DESTROYED) <= 0) {
            // Removed first, so this listener receives no further events after the context is
            // cancelled.
            lifecycle.removeListener(this);
            JobKt.cancel(continuation, null);
        }
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return continuation;
    }
}
