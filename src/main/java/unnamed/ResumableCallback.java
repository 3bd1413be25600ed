package unnamed;
import kotlin.coroutines.Continuation;

public final class ResumableCallback extends Continuation2 {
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
        // Sets the top bit of state before handing this continuation back to
        // owner.updateStateFlag.
        this.state |= Integer.MIN_VALUE;
        return this.owner.updateStateFlag(this);
    }
}
