/*
 * Holds the suspended state of ChainedOffsetResolver.resolveSingleOffset and, when resumed,
 * re-enters that call with this object as its continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BoundaryContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ChainedOffsetResolver owner;

    public BoundaryContinuation(ChainedOffsetResolver owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit on label marks the call as a resumption of this frame rather than a
        // fresh entry.
        this.label |= Integer.MIN_VALUE;
        return owner.resolveSingleOffset(0L, this);
    }
}
