package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/**
 * The app-wide coroutine scope: lives as long as the process, so work that must outlive a screen
 * or a broadcast (mail checks, alarm re-arming, saves) is launched in it.
 */
public final class ApplicationScope implements CoroutineScope {
    private final CoroutineContext context;

    public ApplicationScope(CoroutineScope scope) {
        this.context = scope.getCoroutineContext();
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }

    @Override
    public String toString() {
        return "ApplicationScope(" + context + ")";
    }
}
