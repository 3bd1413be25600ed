/*
 * Runs a coroutine block for an effect's lifetime and acts as a context element and exception
 * handler itself. The scope is built once from the parent context plus this object, so every job
 * launched in it carries this element. start cancels a job that is still running before it
 * launches the block again. cancel and abandon both cancel the current job and clear it.
 * Exceptions are passed on for the failing context's job element, then forwarded to the handler in
 * the parent context, and rethrown if that context has none.
 */
package unnamed;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScopeKt;

public final class JobScope
implements EffectObserver, ExceptionHandler2 {
    /**
     * Null until start runs and after cancel or abandon; it holds at most one live job.
     */
    public DeferredJob job;
    public final CoroutineContext parentContext;
    public final Function2 block;
    public final CoroutineScopeHolder scope;

    public JobScope(CoroutineContext context, Function2 function2) {
        this.parentContext = context;
        this.block = function2;
        // Adding this object to the context makes it reachable under its key from inside the
        // launched job.
        this.scope = CoroutineScopeKt.CoroutineScope(context.plus(this));
    }

    @Override
    public final CoroutineContext minusKey(ContextKey contextKey) {
        return ContextSupport.minusKey(this, contextKey);
    }

    @Override
    public final void start() {
        Job current = this.job;
        if (current != null) {
            // Guards against start being called twice without a cancel, which would otherwise
            // leave two jobs running.
            current.cancel(ContextSupport.newCancellation("Old job was still running!", null));
        }
        Function2 function2 = this.block;
        this.job = ComposeHelpers2.launch(this.scope, null, null, function2, 3);
    }

    @Override
    public final void cancel() {
        Job current = this.job;
        if (current != null) {
            current.cancelWith(new CancelToken(1));
        }
        // Cleared even when no job existed, so a later start launches without a cancellation
        // message.
        this.job = null;
    }

    @Override
    public final void abandon() {
        Job current = this.job;
        if (current != null) {
            current.cancelWith(new CancelToken(1));
        }
        this.job = null;
    }

    @Override
    public final ContextKey getKey() {
        // The same key is looked up in parentContext by handleException.
        return AnimationDefaults.KEY;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        return ContextSupport.plusContext(this, coroutineContext);
    }

    @Override
    public final ContextElement get(ContextKey contextKey) {
        return ContextSupport.getElement(this, contextKey);
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable throwable) throws Throwable {
        // Only a context that carries a job element gets the extra child handling.
        JobElement jobElement = (JobElement) context.get(JobElement.KEY);
        if (jobElement != null) {
            StyledGroup.handleChildren(throwable, new DispatchCallback(20, jobElement, this));
        }
        // Delegate to the handler of the parent context, if any
        ExceptionHandler2 handler = (ExceptionHandler2) this.parentContext.get(AnimationDefaults.KEY);
        // With no handler under this key in the parent context, the exception goes back to the
        // caller.
        if (handler == null) {
            throw throwable;
        }
        handler.handleException(context, throwable);
    }

    @Override
    public final Object fold(Function2 function2, Object object) {
        // Folds over a single element: the function is applied once, with this as the element.
        return function2.invoke(object, this);
    }
}
