/*
 * Holds the suspended state of CourseSyncRepository2.reconcileIgnores, with fields that carry
 * values such as the session lock, page cache and pending request between resumptions.
 */
package unnamed;

import org.landevia.app.tigerduck.shared.account.SignIn;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SignInContinuation25 extends ContinuationImpl {
    public final CourseSyncRepository2 owner;
    public ServerIgnores pageCache;
    public SessionLock session;
    public Object result;
    public Object data;
    public PendingRequest2 holder;
    public SignIn holderIdentity;
    public int label;

    public SignInContinuation25(CourseSyncRepository2 courseSyncRepository2, Continuation continuation) {
        super(continuation);
        this.owner = courseSyncRepository2;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Sets the sign bit of label, then re-enters reconcileIgnores with null arguments and this
        // continuation as its last argument.
        this.label |= Integer.MIN_VALUE;
        return this.owner.reconcileIgnores(null, null, this);
    }
}
