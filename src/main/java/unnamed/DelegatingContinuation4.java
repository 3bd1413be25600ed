package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation of the suspending {@link CourseSyncer4#syncCourses} call.
 */
public final class DelegatingContinuation4 extends ContinuationImpl {
    public Handle handle;
    public Object result;
    public int state;
    public final CourseSyncer4 owner;

    public DelegatingContinuation4(CourseSyncer4 owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the call as resumed rather than freshly started
        this.state |= Integer.MIN_VALUE;
        // Re-enters syncCourses with this same object, so it sees the result and state set just
        // above.
        return this.owner.syncCourses(null, this);
    }
}
