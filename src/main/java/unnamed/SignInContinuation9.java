/*
 * Continuation for CourseOverrideSyncer.applyChanges that keeps its working values (courses,
 * sign-in, session, username, items) in fields across suspensions. On resume it stores the result,
 * sets the sign bit of state, and calls applyChanges again with nulls for all four parameters and
 * itself.
 */
package unnamed;

import java.util.Collection;

import org.landevia.app.tigerduck.shared.account.SignIn;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SignInContinuation9 extends ContinuationImpl {
    public Object result;
    public int state;
    public Collection courses;
    public SignIn signIn;
    public SessionLock session;
    public String username;
    public Collection items;
    public final CourseOverrideSyncer owner;

    public SignInContinuation9(CourseOverrideSyncer courseOverrideSyncer, Continuation continuation2) {
        super(continuation2);
        this.owner = courseOverrideSyncer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.applyChanges(null, null, null, null, this);
    }
}
