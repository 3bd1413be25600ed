/*
 * Resumes PendingEditQueue.process. invokeSuspend stores the result, sets the top bit of
 * labelBits, and re-enters process with itself as the continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation15 extends ContinuationImpl {
    public final PendingEditQueue owner;

    public int labelBits;
    public Object result;

    public SuspendContinuation15(PendingEditQueue owner, Continuation completion) {
        super(completion);

        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        labelBits |= Integer.MIN_VALUE;

        return owner.process(null, null, this);
    }
}
