/*
 * Keeps the state of a suspended `owner.run` call between resumptions: the int, list and
 * `CallState` slots carry locals across suspension points. `invokeSuspend` stores the result, sets
 * the top bit of `label`, and re-enters `run` with this object.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingCall extends ContinuationImpl {
    public int I$0;
    public int I$1;
    public Object result;
    public List L$0;
    public CallState L$1;
    public final SuspendingOwner owner;
    public int label;

    public SuspendingCall(SuspendingOwner suspendingOwner, Continuation continuation) {
        super(continuation);
        this.owner = suspendingOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(null, this);
    }
}
