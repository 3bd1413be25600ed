/*
 * Holds suspended state for UnsentMarkSyncer.sync. invokeSuspend stores the resumed result, sets
 * label's top bit to mark a resume, and calls sync again with this continuation. The other fields
 * keep saved values.
 */
package unnamed;

import org.landevia.app.tigerduck.shared.account.SignIn;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SignInContinuation26 extends ContinuationImpl
{
    public int label;
    public long J$0;
    public Object result;
    public SignIn signIn;
    public boolean Z$0;
    public final UnsentMarkSyncer syncer;

    public SignInContinuation26(UnsentMarkSyncer syncer, Continuation completion)
    {
        super(completion);
        this.syncer = syncer;
    }

    @Override
    public final Object invokeSuspend(Object result)
    {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.syncer.sync(null, this);
    }

}
