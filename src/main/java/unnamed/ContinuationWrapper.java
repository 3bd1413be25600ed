/*
 * Resume state for GuardedExecutor.executeWithGuard: invokeSuspend saves the resumed value, sets
 * the sign bit of label to mark a resumption, and calls back into that method with this object.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationWrapper extends ContinuationImpl {
    public int label;
    public Object result;
    public final GuardedExecutor executor;

    public ContinuationWrapper(GuardedExecutor executor, Continuation continuation) {
        super(continuation);
        this.executor = executor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.executor.executeWithGuard(null, null, this);
    }
}
