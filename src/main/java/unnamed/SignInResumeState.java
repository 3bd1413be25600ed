/*
 * Continuation frame for CourseSync.load: on resume it stores the result, sets the top bit of
 * label and calls load(null, this), returning whatever load returns. signIn and token are not
 * written here.
 */
package unnamed;

import org.landevia.app.tigerduck.shared.account.SignIn;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SignInResumeState extends ContinuationImpl {
    public int label;
    public SignIn signIn;
    public Object token;
    public Object result;

    public final CourseSync helper;

    public SignInResumeState(CourseSync helper, Continuation completion) {
        super(completion);
        this.helper = helper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return helper.load(null, this);
    }
}
