/*
 * Holds the suspended state of CourseDeleteSync.sendWithFloor, with fields for a mutex, a sign-in,
 * a function and a course delete. On resume it re-enters sendWithFloor with itself, so that method
 * continues from this saved state.
 */
package unnamed;

import org.landevia.app.tigerduck.shared.account.SignIn;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.sync.Mutex;
import org.landevia.app.tigerduck.data.CourseDelete;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state for CourseDeleteSync.sendWithLock.
public final class SignInContinuation15 extends ContinuationImpl {
    public int stateBits;
    public Object result;
    public final CourseDeleteSync owner;
    public Mutex tokenStore;
    public SignIn signIn;
    public Function1 signInFlow;
    public CourseDelete session;

    public SignInContinuation15(CourseDeleteSync owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // Setting the top bit marks stateBits as a resume rather than a first call; for example 2
        // becomes 0x80000002.
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.sendWithFloor(null, null, null, this);
    }
}
