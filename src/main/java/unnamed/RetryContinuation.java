/*
 * Holds the state of a suspended CourseDeleteSync.sendDelete call. Resuming stores the result in
 * data, sets the sign bit of label and calls sendDelete again with this object, which holds its
 * real state.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryContinuation extends ContinuationImpl {
    public int label;
    public Object data;
    public final CourseDeleteSync rateLimit;

    public RetryContinuation(CourseDeleteSync rateLimit, Continuation continuation) {
        super(continuation);
        this.rateLimit = rateLimit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.data = obj;
        this.label = this.label | Integer.MIN_VALUE;
        return this.rateLimit.sendDelete(null, null, null, this);
    }
}
