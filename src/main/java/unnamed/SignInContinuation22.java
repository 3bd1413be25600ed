/*
 * Saved state for a suspended InboxSyncer.fetchInbox call, keeping the sign-in value, result and
 * label between suspensions.
 */
package unnamed;

import org.landevia.app.tigerduck.shared.account.SignIn;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SignInContinuation22 extends ContinuationImpl {
    public SignIn signIn;
    public Object result;
    public final InboxSyncer syncer;
    public int label;

    public SignInContinuation22(InboxSyncer syncer, Continuation completion) {
        super(completion);
        this.syncer = syncer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label while keeping its low bits, then re-enters fetchInbox with
        // this object as the continuation and null as the first argument.
        this.label |= Integer.MIN_VALUE;
        return this.syncer.fetchInbox(null, this);
    }
}
