/*
 * Resumes CacheSyncFlow.emit after a suspension.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final CacheSyncFlow owner;

    public SuspendContinuation2(CacheSyncFlow owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call as a resume, so emit picks up from the saved label
        // instead of starting again.
        this.label |= Integer.MIN_VALUE;
        // The value argument is null because emit reads its state from this continuation.
        return this.owner.emit(null, this);
    }
}
