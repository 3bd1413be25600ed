/*
 * Continuation frame for CourseRepository.n. Its fields keep the locals that must outlive a
 * suspension: the mutex, the SignIn, the counters, the flag and a pending value. On resume it
 * stores the result, sets the sign bit of labelBits and re-enters n with itself.
 */
package unnamed;

import org.landevia.app.tigerduck.shared.account.SignIn;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.sync.Mutex;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SignInContinuation28 extends ContinuationImpl {
    public Object pendingValue;
    public Mutex session;
    public int attempt;
    public SignIn signIn;
    public int stepCount;
    public int retryCount;
    public boolean isSignedIn;
    public Object result;
    public final CourseRepository owner;
    public int labelBits;

    public SignInContinuation28(CourseRepository repository, Continuation continuation) {
        super(continuation);
        this.owner = repository;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        // Re-entry always passes false as the first argument; the saved label and fields decide
        // where n continues.
        return this.owner.n(false, this);
    }
}
