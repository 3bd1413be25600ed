/*
 * Continuation frame for a suspended CourseOverrideSyncer.updateTimestamps call. The L$ fields
 * keep a list, a sign-in, a Long and three other values across suspension points, label records
 * the resume point, and result holds the value delivered on resumption.
 */
package unnamed;

import java.util.List;

import org.landevia.app.tigerduck.shared.account.SignIn;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SignInContinuation17 extends ContinuationImpl {
    public List L$0;

    public SignIn L$1;

    public Long L$2;

    public Object L$3;

    public Object L$4;

    public Object L$5;

    public int label;

    public Object result;

    public final CourseOverrideSyncer this$0;

    public SignInContinuation17(CourseOverrideSyncer $receiver, Continuation $completion) {
        super($completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit marks a resumed call.
        this.label |= Integer.MIN_VALUE;
        // Resumes by calling updateTimestamps again with null arguments, passing this frame as its
        // continuation.
        return this.this$0.updateTimestamps(null, null, null, this);
    }
}
