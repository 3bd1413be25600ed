/*
 * Stores the fields that LayoutMeasurer.measure keeps across suspension, and re-enters it on
 * resume.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation holding the suspended state of LayoutMeasurer.measure.
public final class LayoutContinuation extends ContinuationImpl {
    public ResultListener listener;
    public LayoutController controller;
    public Object result;
    public int resumeState;
    public float offset;

    public LayoutContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of resumeState before re-entering measure.
        this.resumeState |= Integer.MIN_VALUE;
        // Passes null and zero values, with this continuation as the final argument.
        return LayoutMeasurer.measure(null, 0.0f, null, null, null, this);
    }
}
