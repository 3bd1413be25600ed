/*
 * Holds suspension state for CachedPageLoader.resolveQuery, keeping a flag, key and pending query
 * between suspensions. On resumption, invokeSuspend records the result, sets the sign bit of label
 * and re-enters resolveQuery with this continuation, passing null arguments because the state is
 * held here.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class KeyedSuspendContinuation extends ContinuationImpl {
    public final CachedPageLoader owner;
    public int label;
    public boolean savedFlag;
    public String savedKey;
    public PendingQuery savedQuery;
    public Object result;

    public KeyedSuspendContinuation(CachedPageLoader cachedPageLoader, Continuation continuation) {
        super(continuation);
        this.owner = cachedPageLoader;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.owner.resolveQuery(null, null, this);
        return outcome;
    }
}
