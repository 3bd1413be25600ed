/*
 * Declares a job-like handle for starting, cancelling, awaiting and watching a task, and for
 * registering child jobs and completion handlers.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.ChildHandle;

public interface TaskHandle extends Lifecycle2 {
    ErrorCallback attachHandle(Function1 handler);

    Object awaitResult(ContinuationRef continuation);

    void cancelWith(CancellationException cancellationException);

    /**
     * invokeHandler takes two flags together with the handler, whereas attachHandle takes only a
     * Function1.
     */
    ErrorCallback invokeHandler(boolean invokeImmediately, boolean cancellable, FunctionReference2 functionReference2);

    ChildHandle registerChild(Job element);

    boolean start();

    boolean isActive();

    boolean isCancelled();

    CancellationException getCancellationCause();

    /**
     * Gives a DataHolder2 for joining, alongside the suspend-style awaitResult.
     */
    DataHolder2 getOnJoin();
}
