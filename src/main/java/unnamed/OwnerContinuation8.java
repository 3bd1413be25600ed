package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds state for a suspended call to owner.signIn. Only label, savedValue and result carry
 * over between resumptions.
 */
public final class OwnerContinuation8 extends ContinuationImpl {
    public int label;
    public int savedValue;
    public Object result;
    public final MoodleSessionManager owner;

    public OwnerContinuation8(MoodleSessionManager owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this continuation as being resumed before signIn is
        // called again.
        label |= Integer.MIN_VALUE;
        return owner.signIn(false, this);
    }
}
