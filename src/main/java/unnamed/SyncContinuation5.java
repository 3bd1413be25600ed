/*
 * Continuation that stores the resumed result, sets the label's sign bit and calls
 * StepDispatcher.emitStartOnce again with itself, so the suspended call continues from the step it
 * left.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncContinuation5 extends ContinuationImpl {
    public int label;
    public Object result;
    public final StepDispatcher owner;

    public SyncContinuation5(StepDispatcher owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emitStartOnce(0, this);
    }
}
