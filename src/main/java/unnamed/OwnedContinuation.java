/*
 * Continuation for a suspending settle call on an OverscrollState. On resume it stores the result
 * and calls settle again with this continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnedContinuation extends ContinuationImpl {
    public final OverscrollState owner;
    public Object result;
    public int label;

    public OwnedContinuation(OverscrollState overscrollState, Continuation continuation) {
        super(continuation);
        this.owner = overscrollState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit on label marks the call as a resumption, so settle continues its
        // state machine.
        this.label |= Integer.MIN_VALUE;
        return this.owner.settle(0L, this);
    }
}
