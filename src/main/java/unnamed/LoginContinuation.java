/*
 * Holds suspended state for AuthSession2.login, with fields keeping the label, result and saved
 * values between suspensions. invokeSuspend stores the result, sets label's top bit to mark a
 * resume, and re-enters login with this continuation.
 */
package unnamed;

import org.landevia.app.tigerduck.shared.account.SignIn;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoginContinuation extends ContinuationImpl
{
    public int label;
    public boolean Z$0;
    public Object result;
    public SignIn signIn;
    public String L$1;
    public final AuthSession2 session;

    public LoginContinuation(AuthSession2 session, Continuation completion)
    {
        super(completion);
        this.session = session;
    }

    @Override
    public final Object invokeSuspend(Object result)
    {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.session.login(null, false, null, this);
    }

}
