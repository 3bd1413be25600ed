/*
 * Resumable frame for the checker's syncDueDate suspend call: it keeps that call's locals
 * (session, retry count, start time, username, sign-in and login flag) as fields so they survive a
 * suspension.
 */
package unnamed;

import org.landevia.app.tigerduck.shared.account.SignIn;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SignInContinuation5 extends ContinuationImpl {

    public boolean loggedIn;
    public Object result;
    public int label;
    public ReminderAssignments session;
    public int retryCount;
    public long startTime;
    public String username;
    public SignIn signIn;
    public final AssignmentReminderChecker owner;

    public SignInContinuation5(AssignmentReminderChecker checker, Continuation continuation) {
        super(continuation);
        this.owner = checker;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        this.label |= Integer.MIN_VALUE;
        // Only this frame carries state into the call; the other arguments are fixed null and zero
        // values.
        return this.owner.syncDueDate(null, 0, null, 0L, null, this);
    }

}
