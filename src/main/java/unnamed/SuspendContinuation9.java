/*
 * Continuation frame for a suspending call on CourseAddStore; it stores the resumed result and
 * then calls continueSuspend.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation9 extends ContinuationImpl {
    public final CourseAddStore owner;
    public int label;
    public Object result;

    public SuspendContinuation9(CourseAddStore store, Continuation continuation) {
        super(continuation);
        this.owner = store;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells continueSuspend that this is a resumption rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.continueSuspend(this);
    }
}
