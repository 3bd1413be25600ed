package unnamed;

import java.util.concurrent.Callable;

/**
 * Adapts a Runnable to a Callable that returns null.
 */
public final class RunnableCallable implements Callable<Object> {
    public final Runnable task;

    public RunnableCallable(Runnable task) {
        this.task = task;
    }

    @Override
    public final Object call() {
        // Exceptions from run() propagate to the caller; the result is always null.
        task.run();
        return null;
    }
}
