/*
 * Suspend state for a call to OverscrollState.settleAt. Resuming stores the result, sets the sign
 * bit of label to mark a resumed call, and re-enters settleAt with 0.0 and this continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FloatContinuation2 extends ContinuationImpl {
    public Object result;
    public final OverscrollState owner;
    public int label;
    public float value;

    public FloatContinuation2(OverscrollState overscrollState, Continuation continuation) {
        super(continuation);
        this.owner = overscrollState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.settleAt(0.0f, this);
    }
}
