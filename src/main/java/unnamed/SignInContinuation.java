/*
 * Continuation frame for PendingCourseSync.syncPendingCourses. Across suspensions it keeps the
 * values the sync works with: the sign-in, client, account sets, an ordered set, a cached result
 * and the session function. invokeSuspend re-enters the sync with this frame.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.jvm.functions.Function2;
import org.landevia.app.tigerduck.shared.account.SignIn;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SignInContinuation extends ContinuationImpl {

    public Set pendingSet;

    public final PendingCourseSync owner;
    public SignIn signIn;

    public PendingRequest2 client;
    public Set accounts;

    public Object callable;

    public Object cachedResult;

    public LinkedHashSet orderedSet;

    public Object resumeValue;

    public Function2 session;
    public int labelBits;

    public SignInContinuation(PendingCourseSync pendingCourseSync, Continuation continuation) {
        super(continuation);
        this.owner = pendingCourseSync;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resumeValue = obj;
        // The sign bit marks a resumption. syncPendingCourses then gets null for all five
        // arguments and this frame as its continuation.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.syncPendingCourses(null, null, null, null, null, this);
    }
}
