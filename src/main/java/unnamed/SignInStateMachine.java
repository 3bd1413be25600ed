/*
 * Continuation frame for ClassTableViewModel.refreshTerm: on resume it stores the result, sets the
 * top bit of label and calls refreshTerm(null, this), returning its value. entries, name, signIn
 * and timestampMillis are not written by this class.
 */
package unnamed;

import java.util.ArrayList;

import org.landevia.app.tigerduck.shared.account.SignIn;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SignInStateMachine extends ContinuationImpl {
    public final ClassTableViewModel helper;

    public int label;
    public ArrayList entries;
    public String name;
    public SignIn signIn;
    public Object result;
    public long timestampMillis;

    public SignInStateMachine(ClassTableViewModel helper, Continuation completion) {
        super(completion);
        this.helper = helper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return helper.refreshTerm(null, this);
    }
}
