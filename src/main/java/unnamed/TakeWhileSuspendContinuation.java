/*
 * Resumption frame for the take-while collector's suspending emit. On resume it stores the result,
 * sets label's sign bit to mark a resumed call, and calls emit again with itself, so emit
 * continues at its saved step.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TakeWhileSuspendContinuation extends ContinuationImpl {
    public Object data;
    public Object result;
    public int label;
    public final TakeWhileCollector owner;

    public TakeWhileSuspendContinuation(TakeWhileCollector owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return owner.emit(null, this);
    }
}
