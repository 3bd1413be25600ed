/*
 * Continuation for CourseFetcher.fetchCourses. On resume it keeps the result, sets the top bit of
 * resumeState, and calls fetchCourses again with itself as the continuation and null for the other
 * arguments.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableContinuation4 extends ContinuationImpl {

    public Object result;

    public int resumeState;

    public final CourseFetcher owner;

    public ResumableContinuation4(CourseFetcher owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeState |= 0x80000000;
        return this.owner.fetchCourses(this, null, null);
    }
}
