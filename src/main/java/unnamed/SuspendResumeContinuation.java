/*
 * Continuation for SuspendOwner.resume. When the coroutine resumes, invokeSuspend stores the
 * result, sets the top bit of stateFlags, and calls resume again with 0L and this continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResumeContinuation extends ContinuationImpl {
    public final SuspendOwner owner;
    public Object result;
    public int stateFlags;
    public long position;

    public SuspendResumeContinuation(SuspendOwner suspendOwner, Continuation continuation) {
        super(continuation);
        this.owner = suspendOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateFlags |= Integer.MIN_VALUE;
        return this.owner.resume(0L, this);
    }
}
