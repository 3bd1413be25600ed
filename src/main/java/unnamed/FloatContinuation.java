/*
 * Continuation for ColorTransition.animate that keeps label and two floats across a suspension and
 * re-enters animate with itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FloatContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public float value;
    public float target;
    public final ColorTransition transition;

    public FloatContinuation(ColorTransition transition, Continuation completion) {
        super(completion);
        this.transition = transition;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks resumption; animate gets null as its first argument.
        this.label |= Integer.MIN_VALUE;
        return this.transition.animate(null, this);
    }
}
