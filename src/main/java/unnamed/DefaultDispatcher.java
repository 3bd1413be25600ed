/*
 * Singleton dispatcher that hands runnables to one shared ThreadScheduler, built once in the
 * static initializer from the SchedulerConfig pool sizes, keep-alive time and name. dispatch and
 * dispatchYield differ only in the integer they pass to dispatchTask. The context argument is
 * ignored.
 */
package unnamed;

public final class DefaultDispatcher extends BaseDispatcher {
    public static final DefaultDispatcher INSTANCE;
    public ThreadScheduler scheduler;

    @Override
    public final void dispatch(ExecutionContext context, Runnable runnable) {
        ThreadScheduler.dispatchTask(this.scheduler, runnable, 6);
    }

    @Override
    public final void dispatchYield(ExecutionContext context, Runnable runnable) {
        ThreadScheduler.dispatchTask(this.scheduler, runnable, 2);
    }

    @Override
    public final void close() {
        // The shared instance refuses to close, so every call throws.
        throw new UnsupportedOperationException("Dispatchers.Default cannot be closed");
    }

    @Override
    public final java.lang.String toString() {
        return "Dispatchers.Default";
    }

    static {
        int i = SchedulerConfig.corePoolSize;
        int i2 = SchedulerConfig.maxPoolSize;
        long j = SchedulerConfig.idleWorkerKeepAliveNs;
        java.lang.String str = SchedulerConfig.schedulerName;
        DefaultDispatcher dispatcher = new DefaultDispatcher();
        dispatcher.scheduler = new ThreadScheduler(i, i2, j, str);
        INSTANCE = dispatcher;
    }
}
