/*
 * Holds a suspended signInWithDemo call of DemoAccountLoader: the saved sign-in and the result
 * delivered on resume. Resuming records that result, flags stateBits and calls signInWithDemo
 * again with this continuation.
 */
package unnamed;

import org.landevia.app.tigerduck.shared.account.SignIn;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SignInResumeContinuation extends ContinuationImpl {
    public SignIn signIn;

    public Object result;
    public int stateBits;

    public SignInResumeContinuation(DemoAccountLoader owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateBits |= Integer.MIN_VALUE;
        // The null first argument is passed on re-entry; state comes from this object instead.
        return owner.signInWithDemo(null, this);
    }

    public final DemoAccountLoader owner;
}
