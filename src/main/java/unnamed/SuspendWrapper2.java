/*
 * Continuation object for CourseRepository.loadCourses that holds a mutex, session state, the
 * latest result and a label between suspensions.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendWrapper2 extends ContinuationImpl {
    public sx7 mutex;
    public SessionState sessionState;
    public Object result;
    public int label;
    public final CourseRepository repository;

    public SuspendWrapper2(CourseRepository courseRepository, Continuation completion) {
        super(completion);
        this.repository = courseRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // After storing the result, it sets the sign bit of label and re-enters loadCourses with
        // this same continuation.
        this.label |= Integer.MIN_VALUE;
        return this.repository.loadCourses(null, this);
    }
}
