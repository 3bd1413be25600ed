/*
 * Continuation that lets ClassroomUsage.loadUsage suspend and later resume: label and signIn keep
 * its progress between steps, and invokeSuspend re-enters loadUsage with this object.
 */
package unnamed;

import org.landevia.app.tigerduck.emptyclassroom.ClassroomUsage;
import org.landevia.app.tigerduck.emptyclassroom.ClassroomUsageError;
import org.landevia.app.tigerduck.shared.account.SignIn;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ClassroomUsageContinuation2 extends ContinuationImpl {
    public int label;
    public SignIn signIn;
    public Object result;
    public final ClassroomUsage usage;

    public ClassroomUsageContinuation2(ClassroomUsage usage, Continuation completion) {
        super(completion);
        this.usage = usage;
    }

    @Override
    public final Object invokeSuspend(Object result) throws ClassroomUsageError.SignedOut, ClassroomUsageError.Unreadable {
        this.result = result;
        // The sign bit marks the call as a resumption; loadUsage gets null for every other
        // argument, so whatever it needs must come from this object's fields.
        this.label |= Integer.MIN_VALUE;
        return this.usage.loadUsage(null, null, null, null, this);
    }
}
