/*
 * Kotlin continuation for AuthSession2.prepareSession, holding the mutex, sign-in and current step
 * between resumptions.
 */
package unnamed;

import org.landevia.app.tigerduck.shared.account.SignIn;
import kotlinx.coroutines.sync.Mutex;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SignInSuspendState2 extends ContinuationImpl {
    public int additionalRule;
    public Object step;
    public final AuthSession2 owner;
    public Mutex sessionState;
    public SignIn signIn;
    public Object result;

    public SignInSuspendState2(AuthSession2 owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the label's top bit, then re-enters prepareSession with a null first argument and
        // this object as the continuation.
        this.additionalRule |= Integer.MIN_VALUE;
        return this.owner.prepareSession(null, this);
    }
}
