/*
 * Keeps the suspended state of CacheSource.read: invokeSuspend stores the resumed result, sets the
 * sign bit of label to mark a resume, and calls read again with itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation3 extends ContinuationImpl {
    public Object result;
    public PendingValue pending;
    public final CacheSource owner;
    public int label;

    public StateContinuation3(CacheSource source, Continuation continuation) {
        super(continuation);
        this.owner = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.read(this);
    }
}
