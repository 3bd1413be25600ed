/*
 * Coroutine state for StepDispatcher.dispatch: on resume it stores the result, sets the sign bit
 * of state, and re-enters dispatch with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuation3 extends ContinuationImpl {
    public Object result;
    public int state;
    public final StepDispatcher owner;

    public OwnerContinuation3(StepDispatcher owner, SuspendContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this entry as a resumption rather than a fresh call.
        this.state |= Integer.MIN_VALUE;
        return this.owner.dispatch(null, this);
    }
}
