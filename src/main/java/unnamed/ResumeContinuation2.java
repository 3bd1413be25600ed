/*
 * Holds the suspended state of ScheduleRefresher.syncTimetable between resumptions. The label
 * records where to continue, cacheKey and source keep values across a suspension, and result holds
 * what the continuation was resumed with.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation2 extends ContinuationImpl {
    public String cacheKey;
    public int label;
    public final ScheduleRefresher owner;
    public Object result;
    public ClassTableViewModel source;

    public ResumeContinuation2(ScheduleRefresher scheduleRefresher, Continuation continuation) {
        super(continuation);
        this.owner = scheduleRefresher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells syncTimetable that it is resuming this continuation rather
        // than starting a new call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.syncTimetable(this);
    }
}
