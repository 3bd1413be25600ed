package unnamed;
import kotlin.coroutines.CoroutineContext;

public class ErrorHandlingJob extends SuspendingCoroutine {
    @Override // unnamed.SuspendingCoroutine
    public boolean handleJobException(Throwable th) {
        CharsKt.handleCoroutineException(context, th);
        // Returning true reports the exception as handled by this job.
        return true;
    }

    public ErrorHandlingJob(CoroutineContext coroutineContext, boolean z) {
        super(coroutineContext, z);
    }
}
