/*
 * Continuation state for CourseRepository.load: invokeSuspend stores the resumed result, flags the
 * label and calls load again with a null first argument and this object.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class StatefulContinuation extends ContinuationImpl {
    public final CourseRepository repository;
    public Function1 pendingCallback;
    public LockHandle pendingFlow;
    public Object result;
    public int label;

    public StatefulContinuation(CourseRepository repository, Continuation continuation2) {
        super(continuation2);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // By the Kotlin continuation convention, the sign bit tells load that this call is a
        // resume and not a first call.
        this.label |= Integer.MIN_VALUE;
        return this.repository.load(null, this);
    }
}
