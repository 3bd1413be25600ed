/*
 * Continuation frame for LiveActivityScheduler.refresh with no extra saved values. On resume it
 * records the result, sets the sign bit of label without changing its low bits, and calls refresh
 * again, passing itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStateMachine2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final LiveActivityScheduler owner;

    public SuspendStateMachine2(LiveActivityScheduler liveActivityScheduler, Continuation continuation) {
        super(continuation);
        this.owner = liveActivityScheduler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.refresh(this);
    }
}
