/*
 * Continuation state for ScheduleWorker.execute: invokeSuspend stores the resumed result, flags
 * the label and calls execute again with this object.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BooleanContinuation extends ContinuationImpl {
    public boolean flag;
    public final ScheduleWorker worker;
    public Object result;
    public int label;

    public BooleanContinuation(ScheduleWorker worker, Continuation continuation2) {
        super(continuation2);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // By the Kotlin continuation convention, the sign bit tells execute that this call is a
        // resume and not a first call.
        this.label |= Integer.MIN_VALUE;
        return this.worker.execute(false, this);
    }
}
