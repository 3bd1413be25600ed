/*
 * Coroutine frame for a suspending EntryDispatcher call: label, signIn and iterator keep its
 * progress across suspensions, and resuming re-enters dispatcher.dispatchCurrent with this frame.
 */
package unnamed;

import java.util.Iterator;

import org.landevia.app.tigerduck.shared.account.SignIn;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SignInContinuation30 extends ContinuationImpl {
    public Object result;
    public int label;
    public SignIn signIn;
    public Iterator iterator;
    public final EntryDispatcher dispatcher;

    public SignInContinuation30(EntryDispatcher entry, Continuation continuation) {
        super(continuation);
        this.dispatcher = entry;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the frame as resumed, so dispatchCurrent continues from label
        // instead of starting anew.
        this.label |= Integer.MIN_VALUE;
        return this.dispatcher.dispatchCurrent(null, this);
    }
}
