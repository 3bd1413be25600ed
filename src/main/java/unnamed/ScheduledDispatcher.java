/*
 * Wraps callbacks in ScheduledRunnable tasks and hands them to the executor from
 * ModifierFactory.scheduler().
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

/**
 * Hands its callbacks to the shared scheduled executor.
 */
public final class ScheduledDispatcher extends DispatcherBase {

    @Override
    public final void postDelayed(int tick, int delayMs) {
        // The scheduler is cast to TaskExecutor, so any other executor type throws
        // ClassCastException.
        ScheduledExecutorService service = ModifierFactory.scheduler();
        // The delay travels inside the task; execute is called without one.
        ScheduledRunnable task = new ScheduledRunnable(this, delayMs, (byte) 3);
        ((TaskExecutor) service).execute(task);
    }

    @Override
    public final void post(int tick) {
        ScheduledExecutorService service = ModifierFactory.scheduler();
        ScheduledRunnable action = new ScheduledRunnable(this);
        ((TaskExecutor) service).execute(action);
    }
}
