/*
 * Tracks a usage count in window, with blocking uses counted in the upper 32 bits and other uses
 * in the lower bits. It also keeps a lazily created task queue that is drained one task per call.
 * A release calls shutdown once the count falls to zero or below, but only after a non-blocking
 * increase has set shutdownPending. Subclasses supply availableWindow and shutdown.
 */
package unnamed;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.collections.ArrayDeque;

public abstract class FlowControlScheduler extends CoroutineDispatcher {
    public static final int DEFAULT_WINDOW_FLAG = 0;

    // Uses with the flag set are counted in the upper 32 bits, the others in the lower bits.
    public long window;
    public boolean shutdownPending;
    public ArrayDeque tasks;

    public final void releaseWindow(boolean blocking) {
        // 4294967296 is 1 shifted left by 32, one unit in the upper half; for example, two
        // blocking uses and one other use give 0x200000001.
        long delta = blocking ? 4294967296L : 1L;
        this.window -= delta;
        if (window <= 0 && shutdownPending) {
            shutdown();
        }
    }

    public final void enqueueTask(p03 task) {
        ArrayDeque q = this.tasks;
        if (q == null) {
            q = new ArrayDeque();
            this.tasks = q;
        }
        q.addLast(task);
    }

    public final void increaseWindow(boolean blocking) {
        long delta = blocking ? 4294967296L : 1L;
        this.window += delta;
        if (!blocking) {
            // Only a non-blocking increase sets shutdownPending, and nothing shown here clears it
            // again.
            this.shutdownPending = true;
        }
    }

    /**
     * Runs the next queued task; returns false if there is none.
     */
    public final boolean runNextTask() {
        ArrayDeque q = this.tasks;
        p03 task = null;
        if (q != null) {
            // An empty queue yields null, so false is returned and no task runs.
            Object removedObj = (Object)(q.isEmpty() ? null : q.removeFirst());
            task = (p03)removedObj;
            if (task != null) {
                task.run();
                return true;
            }
        }
        return false;
    }

    public abstract long availableWindow();

    public abstract void shutdown();
}
