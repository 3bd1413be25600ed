/*
 * Executor whose kind byte picks the route. With 0, the runnable is enqueued on a
 * RunnableDispatcher target. Any other value wraps it in a BackgroundTask that runs on the
 * ExecutorHolder target's executor.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorWrapper implements Executor {
    public final byte kind;
    public final Object target;

    public ExecutorWrapper(Object target, byte kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void execute(Runnable runnableRuntime) {
        switch (this.kind) {
            case 0: {
                ((RunnableDispatcher) this.target).enqueue(runnableRuntime);
                return;
            }
        }
        Executor executor = ((ExecutorHolder) this.target).executor;
        Runnable task = new BackgroundTask((ExecutorHolder) this.target, runnableRuntime, (byte) 21);
        executor.execute(task);
    }
}
