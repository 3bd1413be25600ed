/*
 * Suspension state for DpSizeUtils.awaitFlow, with extra fields receiver, savedState and flow. On
 * resumption, it stores the value in result, sets the sign bit of label, and calls awaitFlow again
 * with itself and null for the other arguments.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.CoroutineContext;

public final class SuspendingCallContinuation extends ContinuationImpl {
    public Object receiver;
    public Object savedState;
    public CoroutineContext flow;
    public Object result;
    public int label;

    public SuspendingCallContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return DpSizeUtils.awaitFlow(null, null, null, null, this);
    }
}
