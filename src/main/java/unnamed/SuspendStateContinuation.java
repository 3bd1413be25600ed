/*
 * Continuation for a suspending StateMachine.execute call that keeps the latest result and label.
 * On resume, it sets the label's sign bit and calls execute again with itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStateContinuation extends ContinuationImpl {
    public final StateMachine owner;
    public int label;
    public Object result;

    public SuspendStateContinuation(StateMachine stateMachine, Continuation continuation2) {
        super(continuation2);
        this.owner = stateMachine;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return StateMachine.execute(this.owner, this);
    }
}
