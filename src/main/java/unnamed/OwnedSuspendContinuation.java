/*
 * Holds suspension state for StepDispatcher.dispatch. On resumption, invokeSuspend stores the
 * result, sets the sign bit of label and re-enters dispatch with this continuation, passing null
 * because the saved value lives in this object.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnedSuspendContinuation extends ContinuationImpl {
    public final StepDispatcher owner;
    public int label;
    public Object savedValue;
    public Object result;

    public OwnedSuspendContinuation(StepDispatcher stepDispatcher, Continuation continuation) {
        super(continuation);
        this.owner = stepDispatcher;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.owner.dispatch(null, this);
        return outcome;
    }
}
