/*
 * Continuation for a suspending call in SuspendStepper.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallContinuation5 extends ContinuationImpl {
    public Object result;
    public int stateBits;
    public final SuspendStepper delegate;

    public SuspendCallContinuation5(SuspendStepper delegate, Continuation continuation) {
        super(continuation);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Storing the result and setting the sign bit of stateBits marks the frame as resuming. It
        // then re-enters delegate.resume with this continuation.
        this.result = result;
        this.stateBits |= Integer.MIN_VALUE;
        return this.delegate.resume(this);
    }
}
