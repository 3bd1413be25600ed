/*
 * Suspension state for CourseIgnoreSync.saveSemester. On resumption, it stores the value in
 * result, sets the top bit of label, and calls saveSemester again with itself and null for the
 * other arguments.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation7 extends ContinuationImpl {
    public int label;
    public Object result;
    public final CourseIgnoreSync owner;

    public SuspendContinuation7(CourseIgnoreSync owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.owner.saveSemester(null, null, null, null, this);
    }
}
