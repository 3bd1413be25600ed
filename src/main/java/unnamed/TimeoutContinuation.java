/*
 * Continuation frame for the suspending call a13.C. invokeSuspend stores the resumed result and
 * sets the sign bit of label. It then calls a13.C again with this same frame, passing 0 and null,
 * so the call continues with the state this frame holds.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TimeoutContinuation extends ContinuationImpl {
    public gd3 owner;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return a13.C(0L, null, this);
    }

    public TimeoutContinuation(Continuation continuation) {
        super(continuation);
    }
}
