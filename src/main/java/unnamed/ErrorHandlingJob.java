/*
 * Coroutine whose job failures go to CoroutineExceptionHandlerKt.handleCoroutineException for its
 * own context.
 */
package unnamed;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

public class ErrorHandlingJob extends AbstractCoroutine {
    @Override // kotlinx.coroutines.JobSupport
    public boolean handleJobException(Throwable th) {
        CoroutineExceptionHandlerKt.handleCoroutineException(getContext(), th);
        // Returning true reports the exception as handled.
        return true;
    }

    public ErrorHandlingJob(CoroutineContext coroutineContext, boolean z) {
        // The parent job is always initialised; the caller decides only whether the coroutine
        // starts active.
        super(coroutineContext, true, z);
    }
}
