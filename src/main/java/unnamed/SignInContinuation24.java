/*
 * Carries a suspended AuthSession2.runLogin call between resumptions, keeping its text, deferred
 * session and SignIn in fields along with the latest result and the resume label.
 */
package unnamed;

import org.landevia.app.tigerduck.shared.account.SignIn;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CompletableDeferred;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SignInContinuation24 extends ContinuationImpl {
    public Object result;
    public final AuthSession2 owner;
    public int label;
    public String text;
    public CompletableDeferred session;
    public SignIn signIn;

    public SignInContinuation24(AuthSession2 authSession2, Continuation continuation) {
        super(continuation);
        this.owner = authSession2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marking the label's top bit tells runLogin it is resuming with this object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.runLogin(null, null, null, null, this);
    }
}
