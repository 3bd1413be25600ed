/*
 * Suspension frame for CourseSyncer2.syncSemesters that keeps the password, sign-in, account id,
 * account list and iterator across suspension points. On resume it stores the result, sets the
 * high bit of label and calls syncSemesters again with this frame and null arguments.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

import org.landevia.app.tigerduck.shared.account.SignIn;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SignInContinuation21 extends ContinuationImpl {
    public String password;
    public SignIn signIn;
    public String accountId;

    public Iterator iterator;
    public ArrayList accounts;

    public final CourseSyncer2 owner;
    public Object result;
    public int label;

    public SignInContinuation21(CourseSyncer2 owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label = label | Integer.MIN_VALUE;
        return owner.syncSemesters(null, null, null, null, this);
    }
}
