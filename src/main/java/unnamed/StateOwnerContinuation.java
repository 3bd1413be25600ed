/*
 * Resumption frame for StateOwner.handle: on resume it stores the result, sets the sign bit of
 * state, and calls handle again with two zero arguments and itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateOwnerContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final StateOwner owner;

    public StateOwnerContinuation(StateOwner owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.handle(0L, 0L, this);
    }
}
