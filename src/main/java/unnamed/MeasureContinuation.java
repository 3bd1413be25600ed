/*
 * Holds the suspend state for on3.i: its fields keep values across a suspension, and invokeSuspend
 * re-enters on3.i with this continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MeasureContinuation extends ContinuationImpl {
    public int labelBits;
    public float offsetX;
    public float offsetY;
    public Object result;
    public ResultListener ownerState;
    public LayoutController targetNode;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of labelBits marks the re-entry as a resumption of this
        // continuation rather than a fresh call.
        this.labelBits |= Integer.MIN_VALUE;
        return on3.i(null, 0.0f, 0.0f, null, null, null, this);
    }

    public MeasureContinuation(Continuation continuation) {
        super(continuation);
    }
}
