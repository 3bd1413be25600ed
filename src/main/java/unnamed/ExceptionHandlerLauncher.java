/*
 * Coroutine exception handler that turns each uncaught exception into a new coroutine launched in
 * the stored scope. That coroutine receives the store, the context, the error and the scope.
 */
package unnamed;

import android.content.Context;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlin.coroutines.AbstractCoroutineContextElement;

public final class ExceptionHandlerLauncher extends AbstractCoroutineContextElement implements ExceptionHandlerElement {
    public final CoroutineScope scope;
    public final FlowHolder2 store;
    public final Context context;

    public ExceptionHandlerLauncher(CoroutineScope scope, FlowHolder2 store, Context context) {
        // Registering under CoroutineExceptionHandler.Key is what lets a coroutine context find
        // this element as its exception handler.
        super(CoroutineExceptionHandler.Key);
        this.scope = scope;
        this.store = store;
        this.context = context;
    }

    @Override
    public final void handleException(ExecutionContext executionContext, Throwable error) {
        CoroutineLauncher.launch(this.scope, null, null, new SuspendTaskLambda2(this.store, this.context, error, this.scope, null, ((byte)17)), 3);
    }
}
