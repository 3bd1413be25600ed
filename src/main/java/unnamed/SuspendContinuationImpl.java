/*
 * Keeps the suspended state of ActionOwner.createPending between resumptions: a DebouncerState,
 * the last result and the resume label.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuationImpl extends ContinuationImpl {
    public final ActionOwner owner;
    public DebouncerState state;
    public Object result;
    public int label;

    public SuspendContinuationImpl(ActionOwner actionOwner, Continuation continuation) {
        super(continuation);
        this.owner = actionOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label marks a resumption, so createPending(this) continues from the
        // saved label instead of starting fresh.
        this.label |= Integer.MIN_VALUE;
        return this.owner.createPending(this);
    }
}
