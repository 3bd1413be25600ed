/*
 * Resumable frame for the owner's updateSession suspend call: label holds the resume point, state
 * holds a Mutex and value holds the last resumed value, and on resumption the frame passes itself
 * back to updateSession.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.sync.Mutex;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState extends ContinuationImpl {

    public int label;
    public Mutex state;
    public Object value;

    public final CourseRepository3 owner;

    public ContinuationState(CourseRepository3 owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        // ORing in the sign bit keeps the low bits intact, so label 2 becomes Integer.MIN_VALUE |
        // 2; the resume point survives and the top bit is set before the frame returns to
        // updateSession.
        this.label |= Integer.MIN_VALUE;
        return owner.updateSession(this);
    }

}
