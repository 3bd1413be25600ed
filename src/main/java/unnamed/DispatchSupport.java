package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

/** A coroutine dispatcher's two calls (kotlinx.coroutines.CoroutineDispatcher), under the name the callers use. */
public final class DispatchSupport {

    private DispatchSupport() {
    }

    /** dispatcher.isDispatchNeeded(context). */
    public static boolean isDispatchNeeded(CoroutineDispatcher dispatcher, CoroutineContext context) {
        return dispatcher.isDispatchNeeded(context);
    }

    /** dispatcher.dispatch(context, block). */
    public static void dispatch(CoroutineDispatcher dispatcher, CoroutineContext context, Runnable block) {
        dispatcher.dispatch(context, block);
    }
}
