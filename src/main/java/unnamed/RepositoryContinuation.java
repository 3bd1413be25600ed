/*
 * Holds the suspended state of AuthSession2.execute: label records the resume point and result the
 * value it resumes with.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepositoryContinuation extends ContinuationImpl {
    public final AuthSession2 owner;
    public int label;
    public Object result;

    public RepositoryContinuation(AuthSession2 authSession2, Continuation continuation) {
        super(continuation);
        this.owner = authSession2;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Sets the sign bit of label while keeping its other bits, then re-enters execute with
        // this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, false, this);
    }
}
