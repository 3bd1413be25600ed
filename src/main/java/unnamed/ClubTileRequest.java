/*
 * A SuspendingCoroutine that also serves as a DeferredValue: resolve suspends through awaitResult
 * and getDispatcher hands out awaitClause; both constructor arguments go straight to the
 * superclass.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public class ClubTileRequest extends SuspendingCoroutine implements DeferredValue {
    @Override
    public final Object resolve(Continuation continuation) {
        return awaitResult(continuation);
    }

    @Override
    public final TaggedPayload getDispatcher() {
        return awaitClause();
    }

    public ClubTileRequest(CoroutineContext observable2, boolean active) {
        super(observable2, active);
    }
}
