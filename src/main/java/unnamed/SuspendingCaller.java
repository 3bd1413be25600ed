/*
 * Continuation frame for CourseList.load that keeps the suspension label and the value the
 * coroutine is resumed with.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingCaller extends ContinuationImpl {

    public final CourseList owner;
    public int label;
    public Object result;

    public SuspendingCaller(CourseList x, Continuation f) {
        super(f);
        owner = x;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Setting the sign bit lets load tell this resumption apart from a first call before it
        // continues from label.
        label |= Integer.MIN_VALUE;
        return owner.load(this);
    }
}
