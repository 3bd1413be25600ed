/*
 * Coroutine exception handler that logs uncaught exceptions under the "ApplicationScope" tag when
 * kind is 0, and drops them without any output for every other kind.
 */
package unnamed;

import android.util.Log;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

/**
 * Coroutine exception handler; kind 0 logs uncaught exceptions of the application scope.
 */
public final class ApplicationExceptionHandler extends AbstractCoroutineContextElement implements ExceptionHandler2 {

    public final int kind;

    /**
     * The key goes straight to the context element base, so it decides which coroutine context
     * slot this handler fills.
     */
    public ApplicationExceptionHandler(CoroutineContext.Key key, int kind) {
        super(key);
        this.kind = kind;
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable exception) {
        // Any kind other than 0 returns at once, so the exception is swallowed.
        switch (this.kind) {
            case 0:
                Log.e("ApplicationScope", "Uncaught exception in application scope", exception);
                return;
            default:
                return;
        }
    }

    private void logFailure(CoroutineContext context, Throwable exception) {}
}
