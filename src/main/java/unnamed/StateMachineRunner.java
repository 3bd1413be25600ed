/*
 * Continuation frame for RetryingFlow.process. It keeps the resumed result, a label and fields
 * that can hold values across suspensions, and it calls process again when resumed.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateMachineRunner extends ContinuationImpl {
    public Object result;
    public int label;
    public FlowAttempt spilledAttempt;
    public RetryState spilledState;
    public int spilledInt;
    public final RetryingFlow owner;

    public StateMachineRunner(RetryingFlow retryingFlow, Continuation continuation) {
        super(continuation);
        this.owner = retryingFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and keeps its low bits; null goes in place of process's first
        // argument.
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }
}
