/*
 * Holds the suspended state of AuthRepository.attempt and, on resume, re-enters attempt with
 * itself as the continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state for AuthRepository.attempt.
public final class ContinuationState2 extends ContinuationImpl {
    public int label;
    public Object result;
    public final AuthRepository owner;

    public ContinuationState2(AuthRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // Setting the top bit marks label as a resume rather than a first call; for example label
        // 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.owner.attempt(null, null, false, this);
    }
}
