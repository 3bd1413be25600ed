/*
 * Continuation state for a suspending CameraSource.execute call. The result, the label, and the
 * flowState and tag fields keep their values across suspensions.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation11 extends ContinuationImpl {
    public Object result;
    public int label;
    public final CameraSource owner;
    public FlowState flowState;
    public String tag;

    public SuspendContinuation11(CameraSource source, Continuation coroutine) {
        super(coroutine);
        this.owner = source;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Setting the sign bit marks this call as a resumption, so execute continues from label
        // instead of starting over; that is why null is passed as its first argument.
        this.label |= 0x80000000;
        return this.owner.execute(null, this);
    }
}
