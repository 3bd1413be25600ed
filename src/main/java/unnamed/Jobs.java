package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import java.util.concurrent.CancellationException;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/** Static Job helpers: ensureActive, isActive, join and cancel, each handing on to kotlinx.coroutines. */
public final class Jobs {
    private Jobs() {}

    public static void ensureActive(CoroutineContext context) {
        JobKt.ensureActive(context);
    }

    public static boolean isActive(CoroutineContext context) {
        return JobKt.isActive(context);
    }

    /** job.join(), called with the caller's continuation. */
    public static Object join(Object job, Continuation continuation) {
        return ((Job) job).join(continuation);
    }

    public static void cancel(Job job, CancellationException cause) {
        job.cancel(cause);
    }
}
