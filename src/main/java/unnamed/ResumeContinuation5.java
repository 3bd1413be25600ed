package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation of the suspending {@link SuspendLambdaSwitch#dispatch} call.
 */
public final class ResumeContinuation5 extends ContinuationImpl {
    public Object result;
    public int state;
    public final SuspendLambdaSwitch owner;

    public ResumeContinuation5(SuspendLambdaSwitch owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stored before re-entering dispatch, so the resumed value is already in place when that
        // call runs.
        this.result = result;
        // marks the call as resumed rather than freshly started
        this.state |= Integer.MIN_VALUE;
        return this.owner.dispatch(null, this);
    }
}
