/*
 * Continuation frame for DispatchHelpers.awaitMainDispatch. When resumed, it records the result,
 * sets the sign bit of label and calls awaitMainDispatch again with a null first argument and
 * itself; session is a TimeoutPointerScope slot kept on the frame.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResultContinuation5 extends ContinuationImpl {
    public Object result;
    public int label;
    public TimeoutPointerScope session;

    public SuspendResultContinuation5(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return DispatchHelpers.awaitMainDispatch(null, this);
    }
}
