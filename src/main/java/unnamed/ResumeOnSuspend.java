/*
 * Suspension frame for Debug.resume. On resume it stores the result, sets the sign bit of label
 * and calls owner.resume with this frame, returning that call's result.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeOnSuspend extends ContinuationImpl {
    public int label;
    public Object result;
    public final Debug owner;

    public ResumeOnSuspend(Debug debug, Continuation continuation2) {
        super(continuation2);
        this.owner = debug;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(this);
    }
}
