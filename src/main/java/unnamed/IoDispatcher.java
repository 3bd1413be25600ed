/*
 * A singleton Executor and dispatcher that sends all work to a parallelism-limited view of the
 * shared scheduler. N, O and execute all forward to that view, and execute uses the blank context.
 * close always throws IllegalStateException.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class IoDispatcher extends ExecutorDispatcher implements Executor {
    public static final IoDispatcher INSTANCE = new IoDispatcher();
    public static final TaskDispatcher dispatcher;

    static {
        SchedulerDispatcher scheduler = SchedulerDispatcher.instance;
        // Without the system property, the limit is the larger of 64 and the processor count: 8
        // processors give 64, and 96 give 96.
        int processors = RuntimeInfo.processorCount;
        // parallelism is at least 64 unless overridden by the system property
        dispatcher = scheduler.limitedTo(SystemProps.intProperty("kotlinx.coroutines.io.parallelism", 64 >= processors ? 64 : processors, 12));
    }

    @Override
    public final void N(tk0 context, Runnable runnable) {
        dispatcher.N(context, runnable);
    }

    @Override
    public final void O(tk0 context, Runnable runnable) {
        dispatcher.O(context, runnable);
    }

    @Override
    public final void close() {
        throw new IllegalStateException("Cannot be invoked on Dispatchers.IO");
    }

    @Override
    public final void execute(Runnable runnable) {
        N(BlankContext.instance, runnable);
    }

    @Override
    public final String toString() {
        return "Dispatchers.IO";
    }
}
