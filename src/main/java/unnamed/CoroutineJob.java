/*
 * Declares the contract for a cancellable job. It covers state queries, start, cancelling with a
 * cause, a suspending join, registering completion handlers and attaching child jobs.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.Continuation;

public interface CoroutineJob extends JobHandle {
    CompletionRegistration invokeOnCompletion(ClickAction clickAction);

    Object join(Continuation continuation2);

    CompletionRegistration invokeOnCompletionWith(boolean cancelCheck, boolean invokeImmediately, CompletionHandlerNode handler);

    boolean isActive();

    void cancel(CancellationException cause);

    boolean isCancelled();

    ChildLink attachChild(AttachableJob child);

    boolean start();

    CancellationException getCancellationException();
}
