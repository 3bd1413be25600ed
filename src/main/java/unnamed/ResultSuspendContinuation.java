/*
 * Holds suspension state for ExceptionBuffer.awaitResult. On resumption, invokeSuspend stores the
 * result, sets the sign bit of label and calls awaitResult again. The suspension marker is passed
 * through as is, and any other outcome is wrapped in a new ItemRegistry.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultSuspendContinuation extends ContinuationImpl {
    public final ExceptionBuffer owner;
    public int label;
    public Object result;

    public ResultSuspendContinuation(ExceptionBuffer exceptionBuffer, Continuation continuation) {
        super(continuation);
        this.owner = exceptionBuffer;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object outcome = ExceptionBuffer.awaitResult(this.owner, this);
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new ItemRegistry(outcome);
    }
}
