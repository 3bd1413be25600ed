/*
 * Resumption frame for LineOffsetCache.accumulate: invokeSuspend stores the result, sets the top
 * bit of continuationState and calls accumulate again with 0.0F and this frame.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendWrapper extends ContinuationImpl {
    public Object result;
    public int continuationState;
    public final LineOffsetCache owner;

    public SuspendWrapper(LineOffsetCache owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.continuationState |= 0x80000000;
        return this.owner.accumulate(0.0F, this);
    }
}
