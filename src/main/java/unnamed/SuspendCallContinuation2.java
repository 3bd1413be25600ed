/*
 * Continuation state for a suspending call in DepartingUnregister.processOwed. On resume it stores
 * the result, sets the sign bit of labelBits and re-enters processOwed with itself, so the call
 * continues from its saved point.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallContinuation2 extends ContinuationImpl {
    public int labelBits;

    public Object result;
    public final DepartingUnregister owner;

    public SuspendCallContinuation2(DepartingUnregister departingUnregister, Continuation continuation2) {
        super(continuation2);
        this.owner = departingUnregister;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.processOwed(this);
    }
}
