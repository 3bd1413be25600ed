/*
 * Keeps the resume state of ClassroomUsage.selectHqCampus across suspensions: credentials and
 * signIn carry values between steps, and invokeSuspend re-enters that method with this object.
 */
package unnamed;

import org.landevia.app.tigerduck.emptyclassroom.ClassroomUsageError;
import org.landevia.app.tigerduck.shared.account.SignIn;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ClassroomUsageContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public Credentials credentials;
    public SignIn signIn;
    public final org.landevia.app.tigerduck.emptyclassroom.ClassroomUsage usage;

    public ClassroomUsageContinuation(org.landevia.app.tigerduck.emptyclassroom.ClassroomUsage usage, Continuation continuation) {
        super(continuation);
        this.usage = usage;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks label as a resumption, so selectHqCampus continues from the saved
        // step instead of starting again.
        this.label |= Integer.MIN_VALUE;
        return this.usage.selectHqCampus(null, null, this);
    }
}
