/*
 * Resumes ImportedCourseLookup.lookup with this frame after storing the result and setting the
 * high bit of label. If lookup suspends again, the suspension marker is returned unchanged; any
 * other value is wrapped in SuccessResult2.
 */
package unnamed;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation4 extends ContinuationImpl {
    public final ImportedCourseLookup delegate;
    
    public int label;
    public Object result;

    public SuspendingContinuation4(ImportedCourseLookup course, Continuation $completion) {
        super($completion);
        delegate = course;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        result = $result;
        label |= 0x80000000;
        Object result = delegate.lookup(this);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return new SuccessResult2(result);
    }
}
