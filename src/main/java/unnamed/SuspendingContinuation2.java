package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation2 extends ContinuationImpl {
    public String label;
    public Object result;
    public final PendingCourseOverrideSync owner;
    public int suspendState;

    public SuspendingContinuation2(PendingCourseOverrideSync owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this continuation as resumed, so resolveCourse continues
        // from its saved state.
        this.suspendState |= -2147483648;
        return this.owner.resolveCourse(null, this);
    }
}
