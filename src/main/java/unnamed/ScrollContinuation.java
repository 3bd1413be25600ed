/*
 * Holds the suspended state of AppUtils.dispatchPointerEvents, with fields for values kept across
 * suspension points.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScrollContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public BooleanHolder owner;
    public TimeoutPointerScope state;
    public ScheduleQueue holder;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit on label marks the call as a resumption of this frame.
        this.label |= Integer.MIN_VALUE;
        return AppUtils.dispatchPointerEvents(null, null, null, null, this);
    }

    public ScrollContinuation(CallerContinuation continuation) {
        super(continuation);
    }
}
