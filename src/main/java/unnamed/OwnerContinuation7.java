/*
 * Holds suspension state for MoodleCourseCollector.emit; invokeSuspend stores the resumed result,
 * marks the state and calls emit again with itself so execution continues where it stopped.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation that re-enters {@link MoodleCourseCollector#emit} after a suspension.
 */
public final class OwnerContinuation7 extends ContinuationImpl {

    public final MoodleCourseCollector owner;

    public Object input;

    public int resumeState;

    public OwnerContinuation7(MoodleCourseCollector owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        // Setting the sign bit flags a resumption rather than a fresh call.
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
