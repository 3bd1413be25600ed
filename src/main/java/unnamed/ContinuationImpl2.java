/*
 * Holds the suspended state of CourseSearchRepository.load between resumptions: the saved state,
 * the last result and the resume label.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationImpl2 extends ContinuationImpl {
    public final CourseSearchRepository owner;
    public Object state;
    public Object result;
    public int label;

    public ContinuationImpl2(CourseSearchRepository courseSearchRepository, Continuation continuation) {
        super(continuation);
        this.owner = courseSearchRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, which the Kotlin suspend-function pattern uses to mark a
        // resumption, so load(this) continues from the saved label instead of starting fresh.
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(this);
    }
}
