/*
 * Stores the state of a suspended LoginStateHolder.collect call. On resume it saves the result,
 * flags label, and calls collect again with itself so the call can continue from its saved state.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoginStateContinuation extends ContinuationImpl {

    public final LoginStateHolder owner;
    public Object result;
    public int label;

    public LoginStateContinuation(LoginStateHolder owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed.
        this.label |= Integer.MIN_VALUE;
        return owner.collect(null, this);
    }
}
