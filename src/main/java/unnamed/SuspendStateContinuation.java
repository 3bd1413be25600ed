package unnamed;
import kotlin.coroutines.Continuation;

public final class SuspendStateContinuation extends Continuation2 {
    public final StateMachine owner;
    public int label;
    public Object result;

    public SuspendStateContinuation(StateMachine stateMachine, Continuation continuation2) {
        super(continuation2);
        this.owner = stateMachine;
    }

    @Override // unnamed.Continuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return StateMachine.execute(this.owner, this);
    }
}
