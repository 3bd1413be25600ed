/*
 * A ValueCollector whose emitValue returns false at once, ignoring both arguments.
 */
package unnamed;
import kotlin.coroutines.Continuation;

public final class FalseResultProvider implements ValueCollector {

    @Override
    public final Object emitValue(SyncContext syncContext, Continuation continuation) {
        return false;
    }
}
