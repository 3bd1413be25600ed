/*
 * Coroutine context element registered under AnimationDefaults.HANDLER_KEY whose handler ignores
 * every exception passed to it.
 */
package unnamed;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.AbstractCoroutineContextElement;

public final class ExceptionHandler extends AbstractCoroutineContextElement implements ExceptionHandler2 {
    private volatile Object _preHandler = this;

    public ExceptionHandler() {
        super(AnimationDefaults.HANDLER_KEY);
    }

    /**
     * The body is empty, so exceptions routed here are neither logged nor rethrown.
     */
    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable th) {
    }
}
