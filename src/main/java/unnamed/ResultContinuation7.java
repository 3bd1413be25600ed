/*
 * Coroutine frame for SuspendCalls.await. On resume it stores the result, flags the label's sign
 * bit as a resumption, and calls await again with null arguments and itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation7 extends ContinuationImpl {
    public int label;
    public Object result;

    public ResultContinuation7(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return SuspendCalls.await(null, null, this);
    }
}
