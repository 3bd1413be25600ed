/*
 * Continuation state for CourseOverrideSyncer.sync. On resume it stores the result, sets the top
 * bit of state, and calls sync again with itself as the continuation, so sync can pick up where it
 * suspended.
 */
package unnamed;

import org.landevia.app.tigerduck.shared.account.SignIn;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SignInContinuation10 extends ContinuationImpl {
    public int state;
    public SignIn account;
    public Object result;
    public final CourseOverrideSyncer syncer;

    public SignInContinuation10(CourseOverrideSyncer courseOverrideSyncer, Continuation continuation) {
        super(continuation);
        this.syncer = courseOverrideSyncer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.syncer.sync(null, this);
    }
}
