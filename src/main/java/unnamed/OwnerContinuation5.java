/*
 * Suspension frame for ChatScreenState.process: it keeps an index across suspensions. On resume it
 * stores the result, sets the sign bit of stateLabel, and calls process again with this frame.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuation5 extends ContinuationImpl {
    public int stateLabel;
    public final ChatScreenState owner;
    public Object result;
    public int index;

    public OwnerContinuation5(ChatScreenState chatScreenState, Continuation continuation2) {
        super(continuation2);
        this.owner = chatScreenState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateLabel |= Integer.MIN_VALUE;
        return this.owner.process(0, this);
    }
}
