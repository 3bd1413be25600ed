/*
 * Continuation frame for SuspendingInvoker.runSuspended that records the resumed result, flags its
 * label and re-enters runSuspended with itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelegatingContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendingInvoker delegate;

    public DelegatingContinuation(SuspendingInvoker delegate, Continuation completion) {
        super(completion);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells runSuspended that this frame is resuming rather than starting.
        this.label |= Integer.MIN_VALUE;
        return this.delegate.runSuspended(null, this);
    }
}
