/*
 * A continuation that, when resumed, stores the result, sets the top bit of state and calls back
 * into its owner's updateStateFlag with itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableCallback extends ContinuationImpl {
    public int state;
    public Object result;
    public final ReactiveAction owner;

    public ResumableCallback(ReactiveAction reactiveAction, Continuation continuation) {
        super(continuation);
        this.owner = reactiveAction;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.updateStateFlag(this);
    }
}
