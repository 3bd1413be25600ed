/*
 * Suspension frame for CourseOverrideSyncer.upsertOverrides. It keeps the state, the account list
 * and the sign-in across suspensions. On resume it re-enters upsertOverrides with two null
 * arguments and this frame.
 */
package unnamed;

import java.util.List;

import org.landevia.app.tigerduck.shared.account.SignIn;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SignInContinuation8 extends ContinuationImpl {
    public int label;
    public SignInState state;
    public Object result;
    public List accounts;
    public SignIn signIn;
    public final CourseOverrideSyncer owner;

    public SignInContinuation8(CourseOverrideSyncer courseOverrideSyncer, Continuation continuation2) {
        super(continuation2);
        this.owner = courseOverrideSyncer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set before re-entry; the lower bits are left as they were.
        this.label |= Integer.MIN_VALUE;
        return this.owner.upsertOverrides(null, null, this);
    }
}
