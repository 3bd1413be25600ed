/*
 * Saves the progress of a suspended trySignIn call on SchoolSsoLoginHandler, holding a tag and a
 * count across suspensions beside the resume result and label.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallContinuation3 extends ContinuationImpl {
    public Object result;
    public int label;
    public String tag;
    public int count;
    public final SchoolSsoLoginHandler owner;

    public SuspendCallContinuation3(SchoolSsoLoginHandler schoolSsoLoginHandler, Continuation continuation) {
        super(continuation);
        this.owner = schoolSsoLoginHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the high bit marks this as a resume of trySignIn.
        this.label |= Integer.MIN_VALUE;
        return this.owner.trySignIn(null, false, this);
    }
}
