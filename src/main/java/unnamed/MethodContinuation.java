/*
 * Continuation for a suspended call to SessionHolder.submit. It keeps name, token, the ready flag
 * and the result between suspensions, and resuming feeds the result back into submit.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MethodContinuation extends ContinuationImpl {
    public String name;
    public final SessionHolder owner;
    public boolean ready;
    public Object result;
    public int label;
    public String token;

    public MethodContinuation(SessionHolder sessionHolder, Continuation completion) {
        super(completion);
        this.owner = sessionHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, the suspend-function convention that tells submit it is
        // resuming with this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.submit(null, null, this);
    }
}
