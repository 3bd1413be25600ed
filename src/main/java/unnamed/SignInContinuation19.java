/*
 * Continuation for CourseRepository.signIn that keeps the function's saved state and, when
 * resumed, calls back into signIn with itself.
 */
package unnamed;

import org.landevia.app.tigerduck.shared.account.SignIn;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SignInContinuation19 extends ContinuationImpl {
    public int continuationLabel;
    public boolean finished;
    public SignIn original;
    public Object result;
    public boolean started;
    public Throwable stopped;
    public final CourseRepository repository;

    public SignInContinuation19(CourseRepository courseRepository, Continuation continuation2) {
        super(continuation2);
        this.repository = courseRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit flags the call as a resume, and the result stored above is what
        // signIn reads back.
        this.continuationLabel |= Integer.MIN_VALUE;
        return this.repository.signIn(null, this);
    }
}
