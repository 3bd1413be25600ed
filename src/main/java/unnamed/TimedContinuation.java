/*
 * Resumption frame for owner.Q: invokeSuspend stores the result, sets the top bit of suspendState
 * and calls Q again with 0L and this frame.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TimedContinuation extends ContinuationImpl {
    public long timeArg;
    public Object result;
    public int suspendState;
    public final ky8 owner;

    public TimedContinuation(ky8 owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.suspendState |= 0x80000000;
        return this.owner.Q(0L, this);
    }
}
