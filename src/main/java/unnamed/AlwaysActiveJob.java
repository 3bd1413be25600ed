/*
 * A job that never completes and cannot be cancelled: isActive returns true, isCancelled returns
 * false and cancelWith does nothing. Registering a handler or a child returns NoOpHandle.INSTANCE,
 * so nothing is ever called back. Joining, awaiting a result or asking for a cancellation cause
 * throws, because no completion ever happens. One shared INSTANCE is built at class load under
 * JobKeys.KEY, which lets it occupy the job slot of a context.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.ChildHandle;

public final class AlwaysActiveJob extends ContextElement implements TaskHandle {
    public static final AlwaysActiveJob INSTANCE;

    public AlwaysActiveJob(ContextKey key) {
        super(key);
    }

    @Override
    public final DataHolder2 getOnJoin() {
        // Throws because a join would wait for a completion that never comes.
        throw new UnsupportedOperationException("This job is always active");
    }

    @Override
    public final ErrorCallback attachHandle(Function1 handler) {
        return NoOpHandle.INSTANCE;
    }

    @Override
    public final Object awaitResult(ContinuationRef continuation) {
        throw new UnsupportedOperationException("This job is always active");
    }

    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public final void cancelWith(CancellationException e) {
        // Ignoring the request is what keeps isActive true and isCancelled false.
        return;
    }

    @Override
    public final ErrorCallback invokeHandler(boolean b, boolean b9, Function3 handler) {
        return NoOpHandle.INSTANCE;
    }

    @Override
    public final boolean isCancelled() {
        return false;
    }

    @Override
    public final ChildHandle registerChild(ContentProvider child) {
        return NoOpHandle.INSTANCE;
    }

    @Override
    public final CancellationException getCancellationCause() {
        // Throws IllegalStateException because the job is never cancelled, so there is no cause to
        // return.
        throw new IllegalStateException("This job is always active");
    }

    @Override
    public final boolean start() {
        // Returns false because the job is already running and starting it changes nothing.
        return false;
    }

    @Override
    public final String toString() {
        return "NonCancellable";
    }

    static {
        AlwaysActiveJob alwaysActiveJob;
        alwaysActiveJob = new AlwaysActiveJob(JobKeys.KEY);
        INSTANCE = alwaysActiveJob;
    }
}
