/*
 * Continuation for SuspendLambdaSwitch.dispatch: each resume stores the incoming value in result,
 * sets the sign bit of label and re-enters dispatch, passing itself as the continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CoroutineStateMachine2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendLambdaSwitch outer;

    public CoroutineStateMachine2(SuspendLambdaSwitch suspendLambdaSwitch, Continuation continuation) {
        super(continuation);
        this.outer = suspendLambdaSwitch;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return outer.dispatch(null, this);
    }
}
