/*
 * Holds the continuation frame for a suspending call in SuspendingDispatchLambda. On resume it
 * stores the result and sets the sign bit of label to mark the resume. It then calls the owner's
 * invoke again with itself, so the owner's state machine continues.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation16 extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendingDispatchLambda owner;

    public SuspendContinuation16(SuspendingDispatchLambda recordMapper0, Continuation continuation) {
        super(continuation);
        this.owner = recordMapper0;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.invoke(null, this);
    }
}
