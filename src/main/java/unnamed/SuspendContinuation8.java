/*
 * Continuation for TaggedPayload2.resume: on resumption it saves the incoming result, sets the
 * sign bit of resumeFlags and calls resume again with itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation8 extends ContinuationImpl {
    public int resumeFlags;
    public Object result;
    public final TaggedPayload2 owner;

    public SuspendContinuation8(TaggedPayload2 owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        this.resumeFlags |= Integer.MIN_VALUE;
        return owner.resume(this);
    }
}
