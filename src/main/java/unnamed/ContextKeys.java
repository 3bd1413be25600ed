package unnamed;

import kotlin.coroutines.CoroutineContext;

/** The coroutine context key of the app's own element, under the name its caller reads. */
public final class ContextKeys {
    private ContextKeys() {}

    /** The key of LatestJobGuard, the element that lets only the newest exclusive call wait. */
    public static final CoroutineContext.Key LATEST_JOB_GUARD = new CoroutineContext.Key() {};
}
