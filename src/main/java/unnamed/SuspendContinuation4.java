/*
 * Resumption object for a suspending call in SuspendLambdaSwitch.dispatch: on resume it stores the
 * result, sets the sign bit of label to mark a resume, and re-enters dispatch with itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

@SuppressWarnings("rawtypes")
public final class SuspendContinuation4 extends ContinuationImpl {
    public final SuspendLambdaSwitch owner;
    public Object result;
    public int label;

    public SuspendContinuation4(SuspendLambdaSwitch owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object invokeSuspend) {
        this.result = invokeSuspend;
        this.label |= Integer.MIN_VALUE;
        return this.owner.dispatch(null, this);
    }
}
