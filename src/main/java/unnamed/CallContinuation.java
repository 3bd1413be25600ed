/*
 * Keeps the saved locals and resume point for a suspended SsoClient.withMutex call; resuming
 * re-enters withMutex with this object.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CallContinuation extends ContinuationImpl {

    public SourceProvider sourceFlow;
    public AsyncLock lock;
    public SuspendLambda2 owner;
    public Boolean flag;
    public Object result;
    public int label;

    public CallContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label so the re-entered call resumes where it stopped instead of
        // starting over.
        this.label |= Integer.MIN_VALUE;
        return SsoClient.withMutex(null, null, null, null, this);
    }
}
