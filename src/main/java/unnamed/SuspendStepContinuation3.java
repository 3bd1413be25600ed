/*
 * Continuation frame for SignInController.performSignIn. It keeps the mutex, sign-in state, key
 * and value between suspensions.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.sync.Mutex;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStepContinuation3 extends ContinuationImpl {
    public Mutex session;
    public SignInState frame;
    public Object result;
    public int stateBits;
    public String key;
    public String value;
    public final SignInController owner;

    public SuspendStepContinuation3(SignInController owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Saves the result, sets the sign bit of stateBits to mark the frame as resuming, and
        // calls performSignIn again. Both arguments are passed as null, with this frame as the
        // continuation.
        this.result = result;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.performSignIn(null, null, this);
    }
}
