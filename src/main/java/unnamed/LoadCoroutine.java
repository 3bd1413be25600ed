package unnamed;
import kotlin.coroutines.Continuation;

/**
 * Continuation object for processDragSuspend.
 */
public final class LoadCoroutine extends BaseContinuation {
    public StateHolder state;
    public PointerScope repository;
    public ScopeHolder scope;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label, then re-enters with this as continuation.
        label = label | Integer.MIN_VALUE;
        return TimetableUiKt.processDragSuspend(null, null, null, null, this);
    }
    public LoadCoroutine(Continuation continuation) {
        super(continuation);
    }
}
