/*
 * Wraps a coroutine continuation so it runs under a replacement coroutine context: getContext
 * returns the stored context, while resumeWith passes every result to the delegate unchanged.
 * getCallerFrame exposes the delegate as the caller frame only when it is a StackFrame and gives
 * null otherwise, so frame walking stops at this wrapper.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class ContextContinuation implements Continuation, StackFrame
{
    public final Continuation delegate;
    public final CoroutineContext context;
    
    public ContextContinuation(final Continuation delegate, final CoroutineContext context) {
        this.delegate = delegate;
        this.context = context;
    }
    
    @Override
    public final StackFrame getCallerFrame() {
        final Continuation delegate = this.delegate;
        StackFrame stackFrame;
        if (delegate instanceof StackFrame) {
            stackFrame = (StackFrame)delegate;
        }
        else {
            stackFrame = null;
        }
        return stackFrame;
    }
    
    @Override
    public final CoroutineContext getContext() {
        return this.context;
    }
    
    @Override
    public final void resumeWith(final Object o) {
        this.delegate.resumeWith(o);
    }
}
