/*
 * Holds the suspended state of ClubDirectoryCache.refresh, namely the label, the resumed result, a
 * Mutex and an index, so refresh can continue from where it suspended.
 */
package unnamed;
import kotlinx.coroutines.sync.Mutex;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ClubDirectoryRefreshContinuation extends ContinuationImpl {

    public int index;

    public Mutex pending;
    public final ClubDirectoryCache owner;
    public Object result;
    public int label;

    public ClubDirectoryRefreshContinuation(ClubDirectoryCache owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // Setting the sign bit tells refresh that it is being resumed, so it reuses this object
        // instead of creating a new continuation.
        this.label |= 0x80000000;
        return this.owner.refresh(this);
    }
}
