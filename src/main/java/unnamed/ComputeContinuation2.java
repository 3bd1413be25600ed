/*
 * Suspension frame for ComputeRunner.compute. On resume it saves the result, marks the label and
 * re-enters compute with itself, so compute continues from the saved label.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ComputeContinuation2 extends ContinuationImpl {
    public final ComputeRunner owner;
    public Object value;
    public int label;

    public ComputeContinuation2(ComputeRunner owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        // Setting the sign bit tells compute that it has been given an existing frame to resume.
        this.label |= -2147483648;
        return this.owner.compute(null, null, this);
    }
}
