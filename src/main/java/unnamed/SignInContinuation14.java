/*
 * Holds the suspended state of ClassRefreshController.advance so it can resume where it stopped.
 * The L$ fields keep object locals, the Z$ fields keep boolean locals, and label records the
 * resume point. invokeSuspend stores the outcome and calls advance again with this object.
 */
package unnamed;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.landevia.app.tigerduck.shared.account.SignIn;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SignInContinuation14 extends ContinuationImpl {
    public Object result;

    public int label;
    public SignIn L$0;
    public AccountSession L$1;
    public Set L$2;
    public Map L$3;
    public Date L$4;
    public List L$5;
    public boolean Z$0;
    public boolean Z$1;
    public boolean Z$2;
    public boolean Z$3;

    public final ClassRefreshController this$0;

    public SignInContinuation14(ClassRefreshController outer, Continuation completion) {
        super(completion);
        this.this$0 = outer;
    }

    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // The sign bit tells advance that this is a resumption, while the low bits keep the resume
        // point.
        label = this.label | Integer.MIN_VALUE;
        // The null and false arguments are placeholders; on resume the state comes from the saved
        // fields.
        return this$0.advance(null, false, this);
    }
}
