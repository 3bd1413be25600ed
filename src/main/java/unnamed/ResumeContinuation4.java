/*
 * Continuation that resumes ScheduleWorker.doWork: invokeSuspend stores the result it is given,
 * flags label, and calls doWork again with itself, while the clock fields can carry values across
 * suspensions.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation4 extends ContinuationImpl {
    public Object result;
    public int label;
    public ClockHolder startClock;
    public ClockHolder endClock;
    public final ScheduleWorker worker;

    public ResumeContinuation4(ScheduleWorker worker, Continuation completion) {
        super(completion);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The high bit marks the call as a resumption.
        label |= 0x80000000;
        return worker.doWork(null, this);
    }
}
