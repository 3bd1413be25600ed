/*
 * Holds the suspended state of SyncRepository.isOfflineMode and re-enters that method with itself
 * when resumed.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OfflineModeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SyncRepository owner;

    public OfflineModeContinuation(SyncRepository syncRepository, Continuation continuation) {
        super(continuation);
        this.owner = syncRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set before re-entry, keeping the lower bits, and the resumed
        // value is kept in result.
        this.label |= Integer.MIN_VALUE;
        return this.owner.isOfflineMode(this);
    }
}
