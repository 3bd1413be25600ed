/*
 * Suspension frame for SignInCoordinator5.acquire. invokeSuspend stores the resumed value in
 * result and calls acquire again with a null argument and this frame, which carries label and
 * spare between resumptions.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation18 extends ContinuationImpl {
    public final SignInCoordinator5 target;
    public int label;
    public Object spare;
    public Object result;

    public SuspendContinuation18(SignInCoordinator5 coordinator, Continuation continuation) {
        super(continuation);
        this.target = coordinator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption of the suspended state machine.
        this.label |= Integer.MIN_VALUE;
        return this.target.acquire(null, this);
    }
}
