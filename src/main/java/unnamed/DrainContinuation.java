/*
 * Continuation frame for ThrottledRunner.drain. On resume it stores the result and re-enters drain
 * with itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DrainContinuation extends ContinuationImpl {
    public final ThrottledRunner owner;
    public Object result;
    public int labelBits;

    public DrainContinuation(ThrottledRunner runner, Continuation continuation) {
        super(continuation);
        this.owner = runner;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the frame as resumed, so drain can tell it apart from a first call
        // and continue from the saved label.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.drain(this);
    }
}
