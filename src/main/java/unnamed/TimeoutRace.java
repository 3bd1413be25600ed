/*
 * Runs a timeout that can be moved earlier but never extended. The deadline is stored as absolute
 * epoch milliseconds in an AtomicReference. Remaining time is worked out from it on demand, and is
 * infinite while no deadline is set. Each accepted startTimeout launches a new job on the task and
 * swaps it into the shared started reference, then cancels the job it replaced. A timeout of zero
 * or less cancels the task at once with a TimeoutFailure.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import kotlin.jvm.functions.Function2;

public final class TimeoutRace implements ScopeOwner {
    public final Function2 fallback;
    public final AtomicReference started;
    public final Preconditions scope;
    public final ScopeOwner source;
    public final ScopeOwner task;

    public TimeoutRace(ScopeOwner scopeOwner, Preconditions timeSource, ScopeOwner parent, Function2 fallback, AtomicReference started) {
        this.scope = timeSource;
        this.task = parent;
        this.fallback = fallback;
        this.started = started;
        this.source = scopeOwner;
        this.deadline = new AtomicReference<>(null);
    }

    /**
     * Null until the first accepted startTimeout call.
     */
    public final AtomicReference deadline;

    public final long getRemainingMillis() {
        Long deadline = (Long) this.deadline.get();

        if (deadline != null) {
            long deadlineMillis = deadline.longValue();
            // This can be negative once the deadline has passed.
            long remainingMillis = deadlineMillis - System.currentTimeMillis();
            return TimeSpans.toTimeSpan(remainingMillis, TimeUnit2.MILLISECONDS);
        }

        return TimeSpan.INFINITE;
    }

    public final void startTimeout(long timeout) {
        // No job is launched here, and the failure carries the fallback's hash code.
        if (TimeSpan.toMillis(timeout) <= 0L) {
            int fallbackHash = this.fallback.hashCode();
            CancelHelpers.cancelWith(this.task, new TimeoutFailure("Timed out immediately", fallbackHash));
            return;
        }

        // Only move the deadline if the new timeout ends no later than the current one
        if (TimeSpan.compare(getRemainingMillis(), timeout) >= 0) {
            // For example, with 5000 ms left, a 3000 ms timeout is accepted, while an 8000 ms
            // timeout is ignored.
            long currentTimeMillis = System.currentTimeMillis();

            Long newDeadline = TimeSpan.toMillis(timeout) + currentTimeMillis;

            this.deadline.set(newDeadline);

            ErrorLoggingHandler newJob = ComposeHelpers2.launch(this.task, null, null, new LoadCalendarAction(this, this.scope, this.task, this.fallback, null, 28), 3);

            // getAndSet swaps atomically, so the job being replaced is cancelled exactly once
            // here.
            CoroutineJob oldJob = (CoroutineJob) this.started.getAndSet(newJob);

            if (oldJob != null) {
                oldJob.cancel(null);
            }
        }
    }

    @Override
    public final JobContext getScope() {
        return this.source.getScope();
    }
}
