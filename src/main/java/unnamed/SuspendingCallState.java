/*
 * Holds a suspended signInAndFetch call's result and flags between resumptions, and restarts that
 * call on owner when the coroutine resumes.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for {@link SchoolSsoLoginHandler#signInAndFetch}.
 */
public final class SuspendingCallState extends ContinuationImpl {
    public Object resultValue;
    public int resumeFlags;
    public String tag;
    public final SchoolSsoLoginHandler owner;
    public SuspendingCallState(SchoolSsoLoginHandler owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }
    @Override
    public final Object invokeSuspend(Object result) {
        this.resultValue = result;
        // The top bit of resumeFlags marks a resumption. signInAndFetch gets null as its first
        // argument, so what the resumed call needs comes from this object.
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.owner.signInAndFetch(null, this);
    }
}
