/*
 * Shared FlowCollector whose emit ignores the value and returns UnitValue.INSTANCE at once,
 * without suspending.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class NoOpCollector implements FlowCollector {
    public static final NoOpCollector INSTANCE = new NoOpCollector();

    public final Object emit(Object collector, Continuation c) {
        return UnitValue.INSTANCE;
    }
}
