/*
 * Holds the suspended state for ErrorUtils.resume. On resumption it records the result, sets the
 * sign bit of state, and re-enters ErrorUtils.resume with 0L, itself and null.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public Object result;
    public int state;

    public ResumeContinuation(CoroutineContinuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return ErrorUtils.resume(0L, this, null);
    }
}
