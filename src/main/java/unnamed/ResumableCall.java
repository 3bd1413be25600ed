/*
 * Resume state for the owner's suspended snapToEnd. When resumed, it stores the incoming value,
 * sets the sign bit of resultFlags and calls snapToEnd again, passing itself as the continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableCall extends ContinuationImpl {

    /** Owner whose {@code snapToEnd} this continuation resumes. */
    public final OverscrollPhysics owner;
    public Object result;
    public int resultFlags;

    public ResumableCall(OverscrollPhysics owner, Continuation resumableCall) {
        super(resumableCall);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        this.resultFlags |= Integer.MIN_VALUE;
        return owner.snapToEnd(this);
    }
}
