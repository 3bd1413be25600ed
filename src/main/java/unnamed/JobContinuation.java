/*
 * Suspension frame for ComposeUiUtils.awaitWithTimeout. invokeSuspend stores the resumed value,
 * sets label's sign bit to flag a resumption, and re-enters awaitWithTimeout with placeholder
 * arguments and itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class JobContinuation extends ContinuationImpl {
    public int label;
    public StartupTask client;
    public Object result;

    public JobContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ComposeUiUtils.awaitWithTimeout(null, 0L, null, null, null, this);
    }
}
