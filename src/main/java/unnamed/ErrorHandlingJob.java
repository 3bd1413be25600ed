package unnamed;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.AbstractCoroutine;

public class ErrorHandlingJob extends AbstractCoroutine {
    @Override // kotlinx.coroutines.JobSupport
    public boolean handleJobException(Throwable th) {
        CharsKt.handleCoroutineException(getContext(), th);
        // Returning true reports the exception as handled by this job.
        return true;
    }

    public ErrorHandlingJob(CoroutineContext coroutineContext, boolean z) {
        super(coroutineContext, true, z);
    }
}
