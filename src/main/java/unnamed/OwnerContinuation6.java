/*
 * Saves the resume state of a suspended ChatScreenState.load call; on resumption it stores the
 * result, sets label's sign bit, and calls load again with 0 and itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuation6 extends ContinuationImpl {

    public final ChatScreenState owner;
    public Object result;
    public int label;
    public int unusedCounter;

    public OwnerContinuation6(ChatScreenState owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(0, this);
    }
}
