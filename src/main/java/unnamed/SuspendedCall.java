/*
 * Continuation frame for TimeoutCalls.awaitTimeout, whose receiver, time, source and label fields
 * keep its progress across a suspension.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendedCall extends ContinuationImpl {
    public TimeoutPointerScope receiver;
    public long startTime;
    public long endTime;
    public int label;
    public Object result;
    public ClockHolder source;

    public SuspendedCall(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // Marks the call as resumed from a suspension.
        this.label |= Integer.MIN_VALUE;
        // Resumes by calling awaitTimeout again with this frame, which carries the saved fields
        // and label.
        return TimeoutCalls.awaitTimeout(null, 0L, this);
    }
}
