/*
 * Resumption state for CourseAddStore.signIn: a ContinuationImpl that wraps the caller's
 * continuation and holds sign-in values plus the last result.
 */
package unnamed;

import org.landevia.app.tigerduck.shared.account.SignIn;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.sync.Mutex;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SignInSuspendContinuation extends ContinuationImpl {
    public Function1 callback;
    public SignIn loginState;
    public ClockSourceData loginResult;
    public Object result;
    public Mutex signInRequest;
    public Mutex accountLock;
    public String user;
    public final CourseAddStore owner;
    public int label;

    public SignInSuspendContinuation(CourseAddStore mapMaker, Continuation continuation) {
        super(continuation);
        this.owner = mapMaker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // On resume, stores the result and sets label's top bit while keeping the lower bits. It
        // then re-enters signIn with null arguments and this continuation, returning whatever
        // signIn returns.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.signIn(null, null, null, null, null, this);
    }
}
