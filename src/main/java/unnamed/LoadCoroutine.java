/*
 * Holds the state of a suspended processDragSuspend call. Resuming stores the result, marks label
 * with the sign bit, and re-enters that function with this continuation so it can continue from
 * the saved fields.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadCoroutine extends ContinuationImpl {
    public StateHolder state;
    public PointerScope repository;
    public ScopeHolder scope;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label = label | Integer.MIN_VALUE;
        return TimetableUiKt.processDragSuspend(null, null, null, null, this);
    }
    public LoadCoroutine(Continuation continuation) {
        super(continuation);
    }
}
