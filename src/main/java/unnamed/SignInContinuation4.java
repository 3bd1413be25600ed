/*
 * Resumption object for HolidayOverrideSync.uploadOverride. invokeSuspend stores the value it is
 * resumed with in result, sets the high bit of resumeLabel, and calls uploadOverride again with
 * null arguments and this continuation. pending, flag, source and signIn are not read in this
 * class.
 */
package unnamed;

import org.landevia.app.tigerduck.shared.account.SignIn;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SignInContinuation4 extends ContinuationImpl {
    public WriteAnswer pending;
    public boolean flag;
    public HolidayOverride source;
    public SignIn signIn;
    public final HolidayOverrideSync owner;
    public int resumeLabel;

    public SignInContinuation4(HolidayOverrideSync owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    public final Object invokeSuspend(Object actual) {
        this.result = actual;
        this.resumeLabel |= (int) 0x80000000L;
        return owner.uploadOverride(null, null, (Continuation) this);
    }

    public Object result;
}
