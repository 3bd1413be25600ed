/*
 * Keeps the state of a suspended `owner.fetch` call. `invokeSuspend` stores the result, sets the
 * top bit of `label`, and re-enters `fetch` with 0, null and this continuation.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingFetch extends ContinuationImpl {
    public Object result;
    public int label;
    public int I$0;
    public FetchState L$0;
    public final ScrollUtils owner;

    public SuspendingFetch(ScrollUtils scrollUtils, ContinuationImpl continuation) {
        super(continuation);
        this.owner = scrollUtils;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetch(0, null, this);
    }
}
