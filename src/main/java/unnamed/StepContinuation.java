/*
 * Coroutine continuation that, on resumption, records the result, sets the sign bit of state and
 * calls owner.step again with itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepContinuation extends ContinuationImpl {
    public final DataOwner owner;
    public Subject subject;
    public Object result;
    public int state;

    public StepContinuation(DataOwner owner, Continuation baseContinuation) {
        super(baseContinuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // OR with Integer.MIN_VALUE only adds the sign bit; the lower bits are kept.
        this.state |= Integer.MIN_VALUE;
        return this.owner.step(this);
    }
}
