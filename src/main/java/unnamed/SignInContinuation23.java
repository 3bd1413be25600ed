/*
 * Continuation for ScheduleRefresher.refreshCourses that holds its locals between suspension
 * points. On resume it stores the result, sets the sign bit of label while keeping the state
 * number in the lower bits, and calls refreshCourses again with itself.
 */
package unnamed;

import java.util.List;

import org.landevia.app.tigerduck.shared.account.SignIn;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SignInContinuation23 extends ContinuationImpl {
    public Object result;
    public String username;
    public SignIn signIn;
    public List signInList;
    public int page;
    public int label;
    public final ScheduleRefresher owner;

    public SignInContinuation23(ScheduleRefresher owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.refreshCourses(0, this);
    }
}
