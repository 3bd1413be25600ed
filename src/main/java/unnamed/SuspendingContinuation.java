/*
 * Carries the local state of SignInSessionGuard.resolveSignInState across suspensions; the fields
 * hold the values it saves before it suspends.
 */
package unnamed;
import kotlin.jvm.internal.Ref;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation extends ContinuationImpl {
    public int labelState;
    public Object buffer;
    public Object decoder;
    public String primaryKey;
    public String secondaryKey;
    public Ref.ObjectRef pendingSource;
    public Ref.ObjectRef pendingTarget;
    public Object resumeValue;
    public final SignInSessionGuard worker;

    public SuspendingContinuation(SignInSessionGuard worker, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.resumeValue = result;
        // The sign bit marks this call as a resumption, while the lower bits keep the saved label.
        this.labelState |= Integer.MIN_VALUE;
        return this.worker.resolveSignInState(null, null, null, null, this);
    }
}
