/*
 * Resumption object for SuspendFlowOwner.collect: on resume it stores the result, flags the resume
 * in the sign bit of label and calls collect again with itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

@SuppressWarnings("rawtypes")
public final class SuspendFlowContinuation extends ContinuationImpl {
    public final SuspendFlowOwner owner;
    public Object result;

    public int label;

    public boolean started;

    public FileResource state;

    public SuspendFlowContinuation(SuspendFlowOwner owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resume, while the low bits still hold the state label.
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
