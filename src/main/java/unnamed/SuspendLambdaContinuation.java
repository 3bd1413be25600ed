/*
 * Continuation object for WheelPicker.settle. On resumption it records the result, sets the sign
 * bit of label, and re-enters settle with a null first argument and itself as the continuation.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendLambdaContinuation extends ContinuationImpl {
    public final WheelPicker this$0;
    public int label;
    public Object result;

    public SuspendLambdaContinuation(WheelPicker wheelPicker, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = wheelPicker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.settle(null, this);
    }
}
