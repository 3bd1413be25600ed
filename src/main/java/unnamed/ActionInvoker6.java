/*
 * Wraps a PendingJobQueue as a no-argument function, and each call advances the queue once and
 * returns the unit value.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ActionInvoker6 implements Function0 {
    public final byte kind;
    public final PendingJobQueue target;

    public ActionInvoker6(PendingJobQueue pendingJobQueue, byte kind) {
        this.kind = kind;
        this.target = pendingJobQueue;
    }

    @Override
    public final Object invoke() {
        // Every kind takes the same path, so kind has no effect here.
        switch (this.kind) {
            case 0:
                this.target.advanceQueue();
                return UnitValue.INSTANCE;
            default:
                this.target.advanceQueue();
                return UnitValue.INSTANCE;
        }
    }
}
