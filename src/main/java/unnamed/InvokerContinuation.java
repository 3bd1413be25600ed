/*
 * Suspension frame for SuspendingInvoker.runSuspended. On resume it stores the result, sets the
 * sign bit of label and re-enters runSuspended with this frame. Whatever that call returns is
 * handed straight back.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class InvokerContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendingInvoker owner;

    public InvokerContinuation(SuspendingInvoker suspendingInvoker, Continuation continuation) {
        super(continuation);
        this.owner = suspendingInvoker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.runSuspended(null, this);
    }
}
