/*
 * Carries ScheduleRefresher.syncTimetable's suspended state. On resumption it stores the result,
 * marks itself, and calls syncTimetable again.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation14 extends ContinuationImpl {
    public Object result;
    public int label;
    public final ScheduleRefresher this$0;
    public List user;
    public String username;

    public SuspendContinuation14(ScheduleRefresher scheduleRefresher, Continuation continuation) {
        super(continuation);
        this.this$0 = scheduleRefresher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells syncTimetable this continuation is being resumed, not passed by a new
        // caller.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.syncTimetable(this);
    }
}
