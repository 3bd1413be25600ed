/*
 * Static factories for named thread factories and scheduled executor pools.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;

public abstract class ThreadPools {

    public static final ThreadFactory defaultThreadFactory = Executors.defaultThreadFactory();
    public static final int[] retryDelays = {19, 16, 13, 10, 0, -2, -4, -5, -6, -8};

    public static PoolThreadFactory newNamedPool(final ThreadFactory defaultFactory, final String poolPrefix) {
        // Each named factory gets its own counter, starting at 0.
        RefCounter counter = ControlLauncher.newCounter(0);
        return new PoolThreadFactory(defaultFactory, poolPrefix, counter);
    }

    public static ScheduledExecutorService newScheduledPool(final NamedThreadFactory factory, final int threads) {
        // A count of 0 or less is reported through ErrorReporter.failArgument with a message
        // holding the count, and null is returned without creating a pool.
        if (threads <= 0) {
            ErrorReporter.failArgument(HashCombiner.formatInt(threads, "Threads (", ") must be > 0"));
            return null;
        }

        ScheduledExecutorService executorService = Executors.newScheduledThreadPool(threads, factory);
        return executorService;
    }
}
