/*
 * Continuation for SheetFlingSettler.settle: on resume it stores the result, sets the sign bit of
 * label to mark the resumption, and calls settle again with itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResultContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final SheetFlingSettler owner;

    public SuspendResultContinuation2(SheetFlingSettler owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        this.label |= Integer.MIN_VALUE;
        return this.owner.settle(null, 0.0f, this);
    }
}
