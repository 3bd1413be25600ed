package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Keeps the resume result and state for ModeCollector.collect, which it re-enters with this object
 * as its continuation.
 */
public final class StateContinuation4 extends ContinuationImpl {
    public Object result;
    public int resumeState;
    public final ModeCollector owner;

    public StateContinuation4(ModeCollector stateCollector, Continuation continuation) {
        super(continuation);
        this.owner = stateCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // high bit marks a resumed call so the suspend function continues from its saved state
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
