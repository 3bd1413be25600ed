/*
 * Resumption frame for a suspending applyAccountChange call. On resume it stores the result, sets
 * label's sign bit to mark a resumed call, and re-enters applyAccountChange with itself as the
 * continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ForwardingContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ReactiveAction delegate;

    public ForwardingContinuation(ReactiveAction delegate, Continuation completion) {
        super(completion);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return delegate.applyAccountChange(null, this);
    }
}
