/*
 * Suspend lambda that answers whether a float is strictly positive. invoke unboxes the number, has
 * create build a new instance holding it, and runs invokeSuspend on that instance at once;
 * invokeSuspend rethrows a failed result and returns without suspending.
 */
package unnamed;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class PositiveFloatContinuation extends ContinuationImpl3 implements Function2 {
    public float value;

    public PositiveFloatContinuation(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PositiveFloatContinuation positiveFloatContinuation = new PositiveFloatContinuation(2, continuation);
        positiveFloatContinuation.value = ((Number) obj).floatValue();
        return positiveFloatContinuation;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        float floatValue = ((Number) p1).floatValue();
        Continuation continuation = (Continuation) p2;
        return ((PositiveFloatContinuation) create(Float.valueOf(floatValue), continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        TimetableUiKt.throwIfFailed(obj);
        // The comparison is strict: 0.0, -0.0 and NaN all give false, while 0.001 gives true.
        return this.value > 0.0f;
    }
}
