/*
 * Cancels an HttpCall once: it flags the call, cancels the open exchange's codec, then cancels
 * every pending connection plan.
 */
package unnamed;

import java.util.Iterator;

/**
 * Cancels the wrapped call, its exchange and all of its pending plans.
 */
public final class CancellationHandler extends TimeoutWatcher {
    public final HttpCall job;

    public CancellationHandler(HttpCall job) {
        this.job = job;
    }

    @Override
    public final void cancel2() {
        HttpCall job = this.job;
        // The flag is checked and set first, so a repeated cancel2 returns without touching the
        // exchange or plans again.
        if (job.canceled) return;
        job.canceled = true;
        CallExchange exchange = job.exchange;
        if (exchange != null) ((StreamCodec) exchange.codec).cancel();

        Iterator it = job.pendingPlans.iterator();
        // The getClass calls only fail fast with NullPointerException on null.
        it.getClass();
        while (it.hasNext()) ((ConnectionPlan) it.next()).cancel();

        job.listener.getClass();
    }
}
