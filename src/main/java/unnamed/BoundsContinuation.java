/*
 * Coroutine frame for BoundsAnimator.performFling. It keeps that function's saved locals and state
 * label between suspensions, and on resume it calls performFling again with itself as the
 * continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BoundsContinuation extends ContinuationImpl {
    public final BoundsAnimator bounds;
    public ClockHolder owner;
    public float scaleX;
    public float scaleY;
    public int label;
    public Object result;

    public BoundsContinuation(BoundsAnimator bounds, Continuation continuation) {
        super(continuation);
        this.bounds = bounds;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the label as a resumption rather than a fresh call, which is
        // the Kotlin coroutine convention.
        this.label |= Integer.MIN_VALUE;
        return this.bounds.performFling(null, 0.0F, 0.0F, this);
    }
}
