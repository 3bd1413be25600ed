/*
 * Holds the resume state for the suspending syncPending call of CourseIgnoreSync, following
 * Kotlin's continuation pattern. When the call resumes, invokeSuspend records the result and calls
 * syncPending again with this object.
 */
package unnamed;

import org.landevia.app.tigerduck.shared.account.SignIn;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SignInContinuation13 extends ContinuationImpl {
    public SignIn account;
    public int label;
    public Object result;
    public final CourseIgnoreSync owner;

    public SignInContinuation13(CourseIgnoreSync courseIgnoreSync, Continuation continuation) {
        super(continuation);
        this.owner = courseIgnoreSync;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the call as a resume, so syncPending can tell it is
        // continuing from this continuation rather than starting fresh.
        this.label |= Integer.MIN_VALUE;
        // The null first argument is passed because syncPending is continuing from this
        // continuation rather than starting a new call.
        return this.owner.syncPending(null, this);
    }
}
