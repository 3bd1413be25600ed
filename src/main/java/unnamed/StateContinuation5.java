/*
 * Continuation frame for AuthSession2.refreshSession. label records the resume point, L$0, L$1 and
 * I$0 keep a session state, a sign-in and an int across suspension, and result holds the resumed
 * value.
 */
package unnamed;

import org.landevia.app.tigerduck.shared.account.SignIn;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation5 extends ContinuationImpl {
    public int label;

    public SessionState L$0;

    public SignIn L$1;

    public int I$0;

    public Object result;

    public final AuthSession2 this$0;

    public StateContinuation5(AuthSession2 $receiver, Continuation $completion) {
        super($completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit marks a resumed call.
        this.label |= Integer.MIN_VALUE;
        // Calls refreshSession again with null and zero arguments, passing this frame so the call
        // can continue.
        return this.this$0.refreshSession(null, 0, null, null, this);
    }
}
