/*
 * Keeps the resume state for SuspendWorker.run. It stores the result it resumes with and re-enters
 * run with itself as the continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation5 extends ContinuationImpl {
    public final SuspendWorker owner;
    public Object result;
    public int label;

    public SuspendingContinuation5(SuspendWorker owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit in label tells run that this continuation is resuming, so run can reuse it.
        // The remaining bits keep the resume point.
        this.label |= Integer.MIN_VALUE;
        Object coroutine_suspended = this.owner.run(this);
        return coroutine_suspended;
    }
}
