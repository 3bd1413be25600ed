/*
 * Holds a suspended performSync call of ClubSubscriptionsSync: the subscriptions, sign-in and
 * session values it keeps across suspension, plus the resume result. Resuming stores the result,
 * sets a flag bit and re-enters performSync with this object.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import org.landevia.app.tigerduck.shared.account.SignIn;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SignInContinuation11 extends ContinuationImpl {
    public ClubSubscriptions state;
    public SignIn signIn;
    public Function2 session;

    public Object result;
    public int stateBits;

    public SignInContinuation11(ClubSubscriptionsSync owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the high bit of stateBits, which performSync can check to tell a resumption from a
        // first call.
        this.stateBits |= Integer.MIN_VALUE;
        return owner.performSync(null, this);
    }

    public final ClubSubscriptionsSync owner;
}
