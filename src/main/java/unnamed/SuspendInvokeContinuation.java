/*
 * Continuation object for CourseSyncRequests.uploadCourses. When resumed it stores the result,
 * sets the sign bit of label, and calls uploadCourses again with null arguments and itself as the
 * continuation.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendInvokeContinuation extends ContinuationImpl {
    public final CourseSyncRequests this$0;
    public int label;
    public Object result;

    public SuspendInvokeContinuation(CourseSyncRequests courseSyncRequests, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = courseSyncRequests;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.uploadCourses(null, null, null, null, this);
    }
}
