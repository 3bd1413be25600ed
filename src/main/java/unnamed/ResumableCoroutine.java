/*
 * Continuation for NavEntryState.awaitWithLazy that keeps that call's fields across suspensions.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableCoroutine extends ContinuationImpl {
    public int state;
    public int label;
    public Object result;
    public Object lastValue;
    public SuspendedState owner;
    public final NavEntryState target;

    public ResumableCoroutine(NavEntryState target, Continuation continuation) {
        super(continuation);
        this.target = target;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // On resume it stores result, sets the sign bit of state and calls awaitWithLazy again
        // with this same object.
        this.state |= Integer.MIN_VALUE;
        return this.target.awaitWithLazy(null, this);
    }
}
