/*
 * Holds one background job started at construction, plus a one-shot cancel that calls g(null) on
 * it, clears it, and then starts a follow-up coroutine on the same scope.
 */
package unnamed;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;

public final class SyncJobHolder {
    public final Object lock;
    public final CoroutineScope scope;
    public final long timeoutMillis;
    public final LambdaAdapter callback;
    public Job job;
    /**
     * Makes cancel idempotent: a second call returns before touching the job or starting another
     * follow-up.
     */
    public boolean cancelled;
    public int pendingCount;

    public SyncJobHolder(CoroutineScope coroutineScope, long j, LambdaAdapter onAnnouncement) {
        this.scope = coroutineScope;
        this.timeoutMillis = j;
        this.callback = onAnnouncement;
        this.lock = new Object();
        synchronized (this.lock) {
            this.job = wn2.E(coroutineScope, null, null, new DelayedActionLambda2(this, null, (byte) 0), 3);
        }
    }

    public final void cancel() {
        synchronized (this.lock) {
            if (this.cancelled) {
                return;
            }
            this.cancelled = true;
            iv4 currentJob = this.job;
            if (currentJob != null) {
                currentJob.g(null);
            }
            this.job = null;
        }
        // Started outside the lock, so the lock is not held while the coroutine is launched.
        wn2.E(this.scope, null, null, new CaptureSyncContinuation(this, null, (byte) 3), 3);
    }
}
